/*
 * Subclass of AssessOneProductActivity that binds its widgets by id once a layout is set, attaches
 * click listeners and moves every UI setter onto the main thread. onCreate installs
 * annotationHelper, gets assessLogic from AssessOneProductLogicService, restores the previous
 * notifier and sets the layout, which triggers onViewChanged. That method binds all fields, wires
 * the listeners and then runs initData. The photo, label, error and loading methods only post a
 * task to mainHandler, and the static callSuper helpers let those tasks reach the base versions.
 */
package com.belrenex.module.product.controller;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.logic.AssessOneProductLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AssessOneProductActivity_ extends AssessOneProductActivity implements HasViews, OnViewChangedListener {

   private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
   /**
    * Bound to the main looper when the activity is constructed, so posted tasks run on the UI
    * thread for any caller.
    */
   private Handler mainHandler = new Handler(Looper.getMainLooper());


   private void initInjection(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      // Set before super.onCreate and before any layout, so initData later finds it.
      this.assessLogic = AssessOneProductLogicService.getInstance(this);
   }

   // Entry points for the posted tasks to reach the base implementations.
   static void callSuperHideErrorView(AssessOneProductActivity_ activity) {
      activity.superHideErrorView();
   }

   static void callSuperSetPhotoBitmap(AssessOneProductActivity_ activity, int index, Bitmap bitmap) {
      activity.superSetPhotoBitmap(index, bitmap);
   }

   static void callSuperShowErrorView(AssessOneProductActivity_ activity, String message) {
      activity.superShowErrorView(message);
   }

   static void callSuperHideLoading(AssessOneProductActivity_ activity) {
      activity.superHideLoading();
   }

   static void callSuperSetSatisfactionOne(AssessOneProductActivity_ activity, String text) {
      activity.superSetSatisfactionOne(text);
   }

   static void callSuperSetSatisfactionTwo(AssessOneProductActivity_ activity, String text) {
      activity.superSetSatisfactionTwo(text);
   }

   static void callSuperSetSatisfactionThree(AssessOneProductActivity_ activity, String text) {
      activity.superSetSatisfactionThree(text);
   }

   @Override
   public void setPhotoBitmap(final int index, final Bitmap bitmap) {
      // Lets bitmaps be delivered from a worker thread. The index and bitmap travel inside the
      // task and are applied only when the main thread runs it.
      this.mainHandler.post(new AssessOneProductBitmapTask(this, index, bitmap));
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.loadingLayout = (RelativeLayout)hasViews.findViewById(R.id.rl_loading);
      this.backButton = (ImageView)hasViews.findViewById(R.id.iv_back);
      this.titleText = (TextView)hasViews.findViewById(R.id.tv_title);
      this.errorStub = (ViewStub)hasViews.findViewById(R.id.error_layout);
      // Labels and bars pair up by layout id. satisfactionOne and ratingOne use the prd views,
      // satisfactionTwo and ratingTwo the shipping views, and satisfactionThree and ratingThree
      // the speed views. priceView is item_total.
      this.satisfactionOne = (TextView)hasViews.findViewById(R.id.prdtxt);
      this.ratingThree = (RatingBar)hasViews.findViewById(R.id.ratingbar_speed);
      this.photoFour = (ImageView)hasViews.findViewById(R.id.img4);
      this.productNameView = (TextView)hasViews.findViewById(R.id.name);
      this.subtitleView = (TextView)hasViews.findViewById(R.id.subtitle);
      this.satisfactionTwo = (TextView)hasViews.findViewById(R.id.shippingtxt);
      this.photoThree = (ImageView)hasViews.findViewById(R.id.img3);
      this.quantityView = (TextView)hasViews.findViewById(R.id.quantity);
      this.photoTwo = (ImageView)hasViews.findViewById(R.id.img2);
      this.ratingOne = (RatingBar)hasViews.findViewById(R.id.ratingbar_prd);
      this.satisfactionThree = (TextView)hasViews.findViewById(R.id.speedtxt);
      this.ratingTwo = (RatingBar)hasViews.findViewById(R.id.ratingbar_shipping);
      this.productImage = (ImageView)hasViews.findViewById(R.id.img);
      this.photoFive = (ImageView)hasViews.findViewById(R.id.img5);
      this.priceView = (TextView)hasViews.findViewById(R.id.item_total);
      this.photoOne = (ImageView)hasViews.findViewById(R.id.img1);
      this.commentInput = (EditText)hasViews.findViewById(R.id.et_comment);
      // A listener is attached only if its view exists in the layout, so a missing id leaves that
      // view without a click handler instead of crashing.
      View backView = hasViews.findViewById(R.id.iv_back);
      if(backView != null) {
         backView.setOnClickListener(new AssessOneProductClickListener(this));
      }

      // The five photo slots and the comment button each get their own listener object built on
      // this activity; what a click does is set by that listener's class.
      View photoOneView = hasViews.findViewById(R.id.img1);
      if(photoOneView != null) {
         photoOneView.setOnClickListener(new AssessOneProductImageClickListener(this));
      }

      View photoTwoView = hasViews.findViewById(R.id.img2);
      if(photoTwoView != null) {
         photoTwoView.setOnClickListener(new AssessOneProductPhotoClickListener(this));
      }

      View photoThreeView = hasViews.findViewById(R.id.img3);
      if(photoThreeView != null) {
         photoThreeView.setOnClickListener(new AssessOneProductRatingClickListener(this));
      }

      View photoFourView = hasViews.findViewById(R.id.img4);
      if(photoFourView != null) {
         photoFourView.setOnClickListener(new AssessOneProductSubmitClickListener(this));
      }

      View photoFiveView = hasViews.findViewById(R.id.img5);
      if(photoFiveView != null) {
         photoFiveView.setOnClickListener(new AssessOneProductTagClickListener(this));
      }

      View submitView = hasViews.findViewById(R.id.btn_comment);
      if(submitView != null) {
         submitView.setOnClickListener(new AssessOneProductNextClickListener(this));
      }

      // Runs after binding. Its calls to setSatisfactionOne, Two and Three reach the overrides
      // below, so the first label texts are posted, not set at once.
      this.initData();
   }

   @Override
   public void setSatisfactionOne(final String text) {
      // Only posts the text to the main thread inside a task; nothing changes on screen until the
      // looper runs that task.
      this.mainHandler.post(new AssessOneProductUpdateTask(this, text));
   }

   @Override
   public void setSatisfactionTwo(final String text) {
      this.mainHandler.post(new AssessOneProductRefreshTask(this, text));
   }

   @Override
   public void showErrorView(final String message) {
      this.mainHandler.post(new AssessOneProductStringTask(this, message));
   }

   @Override
   public void setSatisfactionThree(final String text) {
      this.mainHandler.post(new AssessOneProductLoadTask(this, text));
   }

   @Override
   public void hideErrorView() {
      this.mainHandler.post(new AssessOneProductInitTask(this));
   }

   @Override
   public void hideLoading() {
      this.mainHandler.post(new AssessOneProductReloadTask(this));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // While injecting, the static notifier is replaced by annotationHelper so that
      // registerOnViewChangedListener(this) registers with it. The previous notifier is restored
      // before setContentView triggers the notification.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
      this.initInjection(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      this.setContentView(R.layout.assess_one_product_activity);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Below API level 5 the back key is not routed to onBackPressed by the platform. So a first,
      // non-repeated press of key code 4 calls it here, before super also handles the key.
      if(SdkVersionHelper.getSdkInt() < 5) {
         if(keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void setContentView(int layoutResId) {
      super.setContentView(layoutResId);
      // Every setContentView form notifies, so fields are bound again and listeners reattached
      // whenever content is replaced; initData also runs again each time.
      this.annotationHelper.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.annotationHelper.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.annotationHelper.notifyViewChanged(this);
   }

   private void superHideErrorView() {
      super.hideErrorView();
   }

   private void superSetPhotoBitmap(int index, Bitmap bitmap) {
      super.setPhotoBitmap(index, bitmap);
   }

   private void superShowErrorView(String message) {
      super.showErrorView(message);
   }

   private void superHideLoading() {
      super.hideLoading();
   }

   private void superSetSatisfactionOne(String text) {
      super.setSatisfactionOne(text);
   }

   private void superSetSatisfactionTwo(String text) {
      super.setSatisfactionTwo(text);
   }

   private void superSetSatisfactionThree(String text) {
      super.setSatisfactionThree(text);
   }
}
