/*
 * Subclass of HomeFragment that binds the flash-sale layout, creates its presenter and runs
 * presenter-facing UI updates on the main thread. onCreate installs this fragment's view-change
 * notifier around the presenter binding and the base onCreate. onViewCreated fires the notifier,
 * so onViewChanged looks up the views, routes the back button to returnToMain, routes the four tab
 * buttons to onTabChecked and runs setupView. showHomeData, showErrorView, onDataLoaded,
 * hideLoading and hideErrorView post the base implementation to a main-looper handler. Callers on
 * any thread return at once while the update runs later in posting order.
 */
package com.belrenex.module.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.main.logic.FlashSaleLogicService;
import com.belrenex.widget.GridViewOfNoScroll;
import com.belrenex.widget.ListViewForScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.HashMap;
import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ThreadSafeHomeFragment extends HomeFragment implements HasViews, OnViewChangedListener
{
  /**
   * The main-looper handler that every thread-switching override below posts to.
   */
  private final OnViewChangedNotifier viewHelper; private Handler handler = new Handler(Looper.getMainLooper());

  public ThreadSafeHomeFragment() { this.viewHelper = new OnViewChangedNotifier();
  }

  /**
   * Runs while viewHelper is the current notifier, so this fragment is registered with viewHelper
   * and receives onViewChanged.
   */
  private void bindPresenter(Bundle savedInstanceState) { OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    this.presenter = FlashSaleLogicService.create(getActivity()); }

  public void hideErrorView()
  {
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeHomeFragment.super.hideErrorView();
      }
    });
  }

  public void hideLoading() {
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeHomeFragment.super.hideLoading();
      }
    });
  }

  private View contentView;
  /**
   * Prefers the base class's view and otherwise inflates flash_sale_fragment; findViewById depends
   * on this stored view.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
	  this.contentView = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.flash_sale_fragment, container, false);
		}
	  return contentView;
  }

  public void onViewChanged(HasViews finder)
  {
    // The order of these lookups does not matter, but all of them must finish before setupView at
    // the end. An id absent from the layout leaves its field null, and the listener blocks below
    // skip it.
    contentLayout = (RelativeLayout) finder.findViewById(R.id.rl_view_container);
    this.backButton = ((ImageView)finder.findViewById(R.id.iv_category_and_search));
    errorStub = (ViewStub) finder.findViewById(R.id.vs_view_fail);
    this.titleView = ((TextView)finder.findViewById(R.id.tv_title));
    this.tabButton4 = ((RadioButton)finder.findViewById(R.id.rb4));
    this.titleText = ((TextView)finder.findViewById(R.id.tv_current_term));
    this.imageView = ((ImageView)finder.findViewById(R.id.iv_banner));
    this.scrollView = ((PullToRefreshScrollView)finder.findViewById(R.id.ptr_scrollview));
    this.gridView = ((GridViewOfNoScroll)finder.findViewById(R.id.extra_gridview));
    this.listView = ((ListViewForScrollView)finder.findViewById(R.id.advance_listview));
    this.tabButton1 = ((RadioButton)finder.findViewById(R.id.rb1));
    this.tabButton3 = ((RadioButton)finder.findViewById(R.id.rb3));
    this.container = ((LinearLayout)finder.findViewById(R.id.ll_current_rushbuy));
    this.tabButton2 = ((RadioButton)finder.findViewById(R.id.rb2));
    View view0 = finder.findViewById(R.id.iv_category_and_search);
    if (view0 != null) {
      // The back button returns to the main screen instead of closing the fragment.
      view0.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(android.view.View paramView) {
          ThreadSafeHomeFragment.this.returnToMain();
        }
      });
    }
    // One variable is reused for all four tab buttons. Each gets a listener that forwards both
    // checks and unchecks to onTabChecked, which ignores unchecks.
    CompoundButton componentbutton3 = (CompoundButton)finder.findViewById(R.id.rb1);
    if (componentbutton3 != null) {
      componentbutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
        @Override
        public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
		ThreadSafeHomeFragment.this.onTabChecked(paramCompoundButton, paramBoolean);
        }
      });
    }
    componentbutton3 = (CompoundButton)finder.findViewById(R.id.rb2);
    if (componentbutton3 != null) {
      componentbutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
        @Override
        public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
		ThreadSafeHomeFragment.this.onTabChecked(paramCompoundButton, paramBoolean);
        }
      });
    }
    componentbutton3 = (CompoundButton)finder.findViewById(R.id.rb3);
    if (componentbutton3 != null) {
      componentbutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
        @Override
        public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
		ThreadSafeHomeFragment.this.onTabChecked(paramCompoundButton, paramBoolean);
        }
      });
    }
    componentbutton3 = (CompoundButton)finder.findViewById(R.id.rb4);
    if (componentbutton3 != null) {
      componentbutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
        @Override
        public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
		ThreadSafeHomeFragment.this.onTabChecked(paramCompoundButton, paramBoolean);
        }
      });
    }
    // setupView starts the first goods fetch, so the views above must already be bound.
    setupView();
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.viewHelper.notifyViewChanged((HasViews) this);
  }

  public void showHomeData(final String data_title, final List<HashMap<String, Object>> banners, final List<HashMap<String, Object>> items1, final List<String> titles, final List<HashMap<String, Object>> items2, final List<HashMap<String, Object>> items3, final List<HashMap<String, Object>> items4, final List<HashMap<String, Object>> items5) {
    // The lists are captured by reference, so the posted call sees changes made to them before it
    // runs, and the base method pads items1 in place. The hideLoading it calls is posted again, so
    // it runs one step later still.
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeHomeFragment.super.showHomeData(data_title, banners, items1, titles, items2, items3, items4, items5);
      }
    });
  }

  public void onCreate(Bundle savedInstanceState) {
    // Own notifier in place during binding and the base onCreate, previous one restored
    // afterwards.
    OnViewChangedNotifier prevBinder = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    this.bindPresenter(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(prevBinder);
  }

  public void showErrorView(final String message) {
    // The posted call goes through HomeFragment.showErrorView, which hides the scroll view before
    // the base error view appears.
    this.handler.post(new Runnable() {
      public void run() {
        ThreadSafeHomeFragment.super.showErrorView(message);
      }
    });
  }

  @Override
  public void onDataLoaded(final boolean success) {
    // The add-to-cart result usually comes from the presenter, so hiding the dialog and updating
    // the badge are posted to the UI thread.
    handler.post(new Runnable() {
      public void run() {
        ThreadSafeHomeFragment.super.onDataLoaded(success);
      }
    });
  }

  public View findViewById(int id) {
    // Returns null until onCreateView has stored the content view.
    return this.contentView == null ? null : this.contentView.findViewById(id);
  }
}
