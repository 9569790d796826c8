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

import com.belrenex.module.product.logic.AssessOneProductLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AssessOneProductActivity_ extends AssessOneProductActivity implements HasViews, OnViewChangedListener {

   private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
   private Handler mainHandler = new Handler(Looper.getMainLooper());


   private void initInjection(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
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
      this.mainHandler.post(new AssessOneProductBitmapTask(this, index, bitmap));
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.loadingLayout = (RelativeLayout)hasViews.findViewById(2131165505);
      this.backButton = (ImageView)hasViews.findViewById(2131165511);
      this.titleText = (TextView)hasViews.findViewById(2131165508);
      this.errorStub = (ViewStub)hasViews.findViewById(2131165327);
      this.satisfactionOne = (TextView)hasViews.findViewById(2131165447);
      this.ratingThree = (RatingBar)hasViews.findViewById(2131165452);
      this.photoFour = (ImageView)hasViews.findViewById(2131165457);
      this.productNameView = (TextView)hasViews.findViewById(2131165444);
      this.subtitleView = (TextView)hasViews.findViewById(2131165440);
      this.satisfactionTwo = (TextView)hasViews.findViewById(2131165450);
      this.photoThree = (ImageView)hasViews.findViewById(2131165456);
      this.quantityView = (TextView)hasViews.findViewById(2131165441);
      this.photoTwo = (ImageView)hasViews.findViewById(2131165455);
      this.ratingOne = (RatingBar)hasViews.findViewById(2131165446);
      this.satisfactionThree = (TextView)hasViews.findViewById(2131165453);
      this.ratingTwo = (RatingBar)hasViews.findViewById(2131165449);
      this.productImage = (ImageView)hasViews.findViewById(2131165389);
      this.photoFive = (ImageView)hasViews.findViewById(2131165458);
      this.priceView = (TextView)hasViews.findViewById(2131165442);
      this.photoOne = (ImageView)hasViews.findViewById(2131165454);
      this.commentInput = (EditText)hasViews.findViewById(2131165459);
      View backView = hasViews.findViewById(2131165511);
      if(backView != null) {
         backView.setOnClickListener(new AssessOneProductClickListener(this));
      }

      View photoOneView = hasViews.findViewById(2131165454);
      if(photoOneView != null) {
         photoOneView.setOnClickListener(new AssessOneProductImageClickListener(this));
      }

      View photoTwoView = hasViews.findViewById(2131165455);
      if(photoTwoView != null) {
         photoTwoView.setOnClickListener(new AssessOneProductPhotoClickListener(this));
      }

      View photoThreeView = hasViews.findViewById(2131165456);
      if(photoThreeView != null) {
         photoThreeView.setOnClickListener(new AssessOneProductRatingClickListener(this));
      }

      View photoFourView = hasViews.findViewById(2131165457);
      if(photoFourView != null) {
         photoFourView.setOnClickListener(new AssessOneProductSubmitClickListener(this));
      }

      View photoFiveView = hasViews.findViewById(2131165458);
      if(photoFiveView != null) {
         photoFiveView.setOnClickListener(new AssessOneProductTagClickListener(this));
      }

      View submitView = hasViews.findViewById(2131165443);
      if(submitView != null) {
         submitView.setOnClickListener(new AssessOneProductNextClickListener(this));
      }

      this.initData();
   }

   @Override
   public void setSatisfactionOne(final String text) {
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
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
      this.initInjection(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      this.setContentView(2130903093);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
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
