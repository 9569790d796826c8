/*
 * Subclass of BannerHomeFragment that binds its views and presenter and moves presenter-facing UI
 * updates onto the main thread. onCreate installs this fragment's own view-change notifier while
 * the presenter is created. onCreateView supplies the home_fragment layout, and onViewCreated
 * fires the notifier so onViewChanged can look up the views and run setupView. The display and
 * loading overrides post the base work to a main-looper handler, so they may be called from any
 * thread but return before the update happens.
 */
package com.belrenex.module.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.main.logic.HomeLogicService;
import com.belrenex.module.main.model.ProductOption;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.HashMap;
import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ThreadSafeBannerHomeFragment extends BannerHomeFragment implements HasViews, OnViewChangedListener
{
  /**
   * Runnables posted here run in posting order on the UI thread, and are still deferred when the
   * caller is already on it.
   */
  private final OnViewChangedNotifier viewHelper; private Handler handler = new Handler(Looper.getMainLooper());

  public ThreadSafeBannerHomeFragment() { this.viewHelper = new OnViewChangedNotifier();
  }

  /**
   * Registers with whichever notifier is current, which onCreate has just made viewHelper, so the
   * later notifyViewChanged reaches onViewChanged.
   */
  private void bindPresenter(Bundle savedInstanceState) { OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    this.presenter = HomeLogicService.create(getActivity()); }

  public void hideErrorView()
  {
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeBannerHomeFragment.super.hideErrorView();
      }
    });
  }

  public void hideLoading() {
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeBannerHomeFragment.super.hideLoading();
      }
    });
  }

  private View contentView;
  /**
   * Prefers the base class's view and falls back to inflating home_fragment; the result is kept
   * for findViewById.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	  this.contentView = super.onCreateView(inflater, container, savedInstanceState);
	    if (contentView == null) {
	      contentView = inflater.inflate(R.layout.home_fragment, container, false);
	    }
	  return contentView;  
  }

  public void onViewChanged(HasViews finder)
  {
	// All fields must be set before setupView below reads them; an id absent from the layout
	// leaves its field null.
	contentLayout = (RelativeLayout) finder.findViewById(R.id.rl_view_container);
    errorStub = (ViewStub) finder.findViewById(R.id.vs_view_fail);
    this.backButton = ((ImageView)finder.findViewById(R.id.iv_category_and_search));
    this.titleView = ((TextView)finder.findViewById(R.id.tv_title));
    this.bannerIndicator = ((EndlessViewPagerCircleIndicator)finder.findViewById(R.id.indicator_banner));
    this.bannerPager = ((EndlessViewPager)finder.findViewById(R.id.viewpager_banner));
    this.scrollView = ((PullToRefreshScrollView)finder.findViewById(R.id.ptr_scrollview));
    this.moduleContainer = ((LinearLayout)finder.findViewById(R.id.ll_floor));
    View view0 = finder.findViewById(R.id.iv_category_and_search);
    if (view0 != null) {
      view0.setOnClickListener(new ForwardingClickListener(this));
    }
    // setupView calls hideLoading, which here only posts, so loading clears on a later pass of the
    // main loop.
    setupView();
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.viewHelper.notifyViewChanged((HasViews) this);
  }

  public void showBanners(final List<HashMap<String, Object>> banners) {
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeBannerHomeFragment.super.showBanners(banners);
      }
    });
  }

  public void showModules(final List<ProductOption> modules) {
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeBannerHomeFragment.super.showModules(modules);
      }
    });
  }

  public void onCreate(Bundle savedInstanceState) {
    // The swap brackets the presenter binding and the base onCreate, then puts the previous
    // notifier back.
    OnViewChangedNotifier prevBinder = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    this.bindPresenter(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(prevBinder);
  }

  @Override
  public void showErrorView(String message) {
    handler.post(new DeferredStringCall(this, message));
  }

  // The posted Deferred* runnables reach the BannerHomeFragment implementations through these
  void superShowErrorView(String message) { super.showErrorView(message); }
  void superHideErrorView() { super.hideErrorView(); }
  void superHideLoading() { super.hideLoading(); }
  void superShowBanners(List banners) { super.showBanners(banners); }
  void superShowModules(List modules) { super.showModules(modules); }

  public View findViewById(int id) {
    // Returns null until onCreateView has stored the content view.
    return this.contentView == null ? null : this.contentView.findViewById(id);
  }
}
