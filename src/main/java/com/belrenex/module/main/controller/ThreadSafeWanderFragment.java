/*
 * Concrete WanderFragment that creates its service, binds the title, back, error, tab strip and
 * pager views, and reposts its display callbacks to the main thread. onCreate attaches this
 * fragment to its own notifier while the service is built. onViewCreated fires that notifier, so
 * onViewChanged runs with rootView in place: it assigns the view fields, wires the back button and
 * calls setupViews, which styles the tabs and requests floors. hideErrorView, hideLoading,
 * showFloors and showErrorView each post the parent's method to the main looper, so they may be
 * called from any thread.
 */
package com.belrenex.module.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.belrenex.R;
import com.belrenex.module.main.logic.WanderServiceBuilder;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class ThreadSafeWanderFragment extends WanderFragment implements HasViews, OnViewChangedListener {
  private View rootView;

  private final OnViewChangedNotifier binder = new OnViewChangedNotifier();

  // Service callbacks are forwarded to the main thread.
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was current before; keeping it lets the swap be
    // undone after super.onCreate, so later fragments register on their own binders.
    OnViewChangedNotifier activityBinder = OnViewChangedNotifier.replaceNotifier(binder);
    initDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(activityBinder);
  }

  private void initDependencies(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    service = WanderServiceBuilder.create(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // thread_safe_fragment_wander is used only when the parent returns no view; attachToRoot is
      // false because the fragment manager adds the view itself.
      rootView = inflater.inflate(R.layout.thread_safe_fragment_wander, container, false);
    }
    return rootView;
  } 

  @Override
  public void onViewChanged(HasViews finder) {
    contentLayout = (RelativeLayout) finder.findViewById(R.id.loading_view);
    titleView = (TextView) finder.findViewById(R.id.title_view);
    backView = (ImageView) finder.findViewById(R.id.back_view);
    errorStub = (ViewStub) finder.findViewById(R.id.error_stub);
    tabStrip = (PagerSlidingTabStrip) finder.findViewById(R.id.tab_strip);
    viewPager = (ViewPager) finder.findViewById(R.id.view_pager);
    // A null check lets a layout without back_view skip the back handler instead of failing.
    View backButton =  finder.findViewById(R.id.back_view);
    if (backButton != null) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override 
                    public void onClick(View v) {
                        returnToMain();
                    }
                });
            }
    // Must follow the assignments: setupViews writes to titleView and tabStrip and would fail on
    // null fields.
    setupViews();
     
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binder.notifyViewChanged(this);
  }

  @Override
  public View findViewById(int id) {
    // Serves as the HasViews finder; until onCreateView sets rootView, every lookup returns null.
    return rootView == null ? null : rootView.findViewById(id);
  }   

  @Override
  public void hideErrorView() {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        ThreadSafeWanderFragment.super.hideErrorView();
      }
    });
  }

  @Override
  public void hideLoading() {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        ThreadSafeWanderFragment.super.hideLoading();
      }
    });
  }

  @Override
  public void showFloors(final List labels, final List floors) {
    // Both lists are captured by reference, so any changes made to them before the post runs are
    // seen by showFloors.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        ThreadSafeWanderFragment.super.showFloors(labels, floors);
      }
    });
  }

  @Override
  public void showErrorView(final String message) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        ThreadSafeWanderFragment.super.showErrorView(message);
      }
    });
  }
}
