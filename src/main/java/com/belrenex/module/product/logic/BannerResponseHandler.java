/*
 * Callback for a LightingLogic banner request. On success it rebuilds logic.items from the
 * "result" array and passes them to the activity; on failure it reacts by error code.
 */
package com.belrenex.module.product.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

class BannerResponseHandler extends ResultCallback {

   final LightingLogic logic;

   BannerResponseHandler(LightingLogic logic) {
      this.logic = logic;
   }

   @Override
   public void onError(int code, String error) {
      // Codes 1 and 2 only show a toast, 0 shows the timeout error view, and any other code is
      // ignored.
      switch(code) {
      case 2:
         NetUtils.showToastWithBackground(this.logic.activity.getString(R.string.error_other));
         return;
      case 1:
         NetUtils.showToastWithBackground(this.logic.activity.getString(R.string.error_network));
         return;
      case 0:
         this.logic.activity.showErrorView(this.logic.activity.getString(R.string.error_timeout));
         return;
      default:
      }
   }

   @Override
   public void onSuccess(JSONObject result) throws JSONException {
      // Cleared first so that a reload replaces the banners. A missing field makes getString throw
      // JSONException partway through, leaving items partly filled and showBanners uncalled.
      this.logic.items.clear();
      JSONArray bannerArray = result.getJSONArray("result");

      for(int i = 0; i < bannerArray.length(); ++i) {
         JSONObject bannerObj = bannerArray.getJSONObject(i);
         HashMap map = new HashMap();
         map.put("image", bannerObj.getString("image"));
         String link = "";
         // Only banners of type "href" carry a link; any other type stores an empty href.
         if(bannerObj.getString("type").equals("href")) {
            link = bannerObj.getString("href");
         }

         map.put("href", link);
         map.put("title", bannerObj.getString("title"));
         this.logic.items.add(map);
      }

      this.logic.activity.showBanners(this.logic.items);
   }
}
