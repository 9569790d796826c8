/*
 * Shows the assessments for one order in a list. The order number comes from the launching intent,
 * and all loading is left to assessLogic, which hands its results back through setAdapter.
 */
package com.belrenex.module.product.controller;

import android.view.View;
import android.widget.ListView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.product.logic.ProductAssessLoader;

public class AssessActivity extends BaseActivity {
   ListView assessList;
   ProductAssessLoader assessLogic;

   public void setAdapter(AssessResult adapter) {
      this.assessList.setAdapter(adapter);
   }

   @Override
   public void hideErrorView() {
      super.hideErrorView();
      // Dismissing the error view doubles as a retry, because it reloads the assessments.
      this.assessLogic.loadAssessments();
   }

   void initData() {
      this.titleText.setText(this.getString(R.string.title_assess));
      // getExtras() must be non-null, so the starting intent has to carry an extras bundle holding
      // "order_number".
      String orderNumber = this.getIntent().getExtras().getString("order_number");
      this.assessLogic.setOrderNumber(orderNumber);
      this.assessLogic.loadAssessments();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.loadingLayout.setVisibility(View.VISIBLE);
      this.assessLogic.loadAssessments();
   }
}
