/*
 * Subclass of AssessActivity that finds its views by id once a layout is set and moves its UI
 * calls onto the main thread. onCreate installs this activity's OnViewChangedNotifier and creates
 * assessLogic. setContentView then fires onViewChanged, which binds the views, wires the back
 * button and finally runs initData. setAdapter, showErrorView, hideErrorView and hideLoading only
 * post a task to mainHandler, so any thread may call them, and the static callSuper helpers reach
 * the AssessActivity versions.
 */
package com.belrenex.module.product.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.module.product.logic.AssessLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AssessActivity_ extends AssessActivity implements HasViews, OnViewChangedListener {

   /**
    * Holds this activity as a view-changed listener from onCreate onward and calls onViewChanged
    * each time content is set.
    */
   private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
   private Handler mainHandler;


   public AssessActivity_() {
      Looper mainLooper = Looper.getMainLooper();
      // Bound to the main looper, so every posted task runs on the UI thread, whichever thread
      // posts it.
      this.mainHandler = new Handler(mainLooper);
   }

   private void initInjection(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      // Created before super.onCreate and before any layout is set, so initData, reached through
      // onViewChanged, already finds assessLogic.
      this.assessLogic = AssessLogicService.create(this);
   }

   // Entry points for the posted tasks to reach the base implementations.
   static void callSuperHideLoading(AssessActivity_ activity) {
      activity.superHideLoading();
   }

   static void callSuperSetAdapter(AssessActivity_ activity, AssessResult adapter) {
      activity.superSetAdapter(adapter);
   }

   static void callSuperShowErrorView(AssessActivity_ activity, String message) {
      activity.superShowErrorView(message);
   }

   static void callSuperHideErrorView(AssessActivity_ activity) {
      activity.superHideErrorView();
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.loadingLayout = (RelativeLayout)hasViews.findViewById(R.id.rl_loading);
      this.backButton = (ImageView)hasViews.findViewById(R.id.iv_back);
      this.errorStub = (ViewStub)hasViews.findViewById(R.id.error_layout);
      this.titleText = (TextView)hasViews.findViewById(R.id.tv_title);
      this.assessList = (ListView)hasViews.findViewById(R.id.products_listview);
      View backView = hasViews.findViewById(R.id.iv_back);
      if(backView != null) {
         backView.setOnClickListener(new AssessClickListener(this));
      }

      // Runs last so that initData sees titleText and the list already bound.
      this.initData();
   }

   @Override
   public void setAdapter(final AssessResult adapter) {
      this.mainHandler.post(new AssessResultTask(this, adapter));
   }

   @Override
   public void showErrorView(final String message) {
      this.mainHandler.post(new AssessTextTask(this, message));
   }

   @Override
   public void hideErrorView() {
      this.mainHandler.post(new AssessRefreshTask(this));
   }

   @Override
   public void hideLoading() {
      this.mainHandler.post(new AssessLoadRunnable(this));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The static notifier is swapped for injectionHelper while injecting, so
      // registerOnViewChangedListener(this) lands there. The previous notifier is put back right
      // after.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
      this.initInjection(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      this.setContentView(R.layout.assess_activity);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Below API level 5 the platform does not route the back key to onBackPressed. So a first,
      // non-repeated press of key code 4, the back key, calls it here, and the event still goes on
      // to super.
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
      // Each setContentView form notifies, so the views are bound again after any content change.
      this.injectionHelper.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.injectionHelper.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.injectionHelper.notifyViewChanged(this);
   }

   private void superHideLoading() {
      super.hideLoading();
   }

   private void superSetAdapter(AssessResult adapter) {
      super.setAdapter(adapter);
   }

   private void superShowErrorView(String message) {
      super.showErrorView(message);
   }

   private void superHideErrorView() {
      super.hideErrorView();
   }
}
