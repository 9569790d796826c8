/*
 * Sends the product-comment requests for ProductAssessDetailActivity through the app session,
 * tagged with that activity's className, so activity must be set before either call. Both methods
 * hit productCommentListUrl: one with comment_id, the other with sku and page, each with a
 * different callback that holds this loader.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.ProductAssessDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssessDataLoader {
   ProductAssessDetailActivity activity;
   int pageIndex = 0;
   List comments = new ArrayList();

   public void loadCommentDetail(String commentId) {
      HashMap params = new HashMap();
      params.put("comment_id", commentId);
      MyApplication.getInstance().getSession().request(this.activity.className, ApiUrls.productCommentListUrl, params, new ToggleLoadingCallback(this));
   }

   public void loadAssessList(String sku, String page) {
      HashMap params = new HashMap();
      params.put("sku", sku);
      params.put("page", page);
      MyApplication.getInstance().getSession().request(this.activity.className, ApiUrls.productCommentListUrl, params, new CommentListCallback(this));
   }
}
