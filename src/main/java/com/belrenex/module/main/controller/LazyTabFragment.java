/*
 * Concrete WanderChildFragment that supplies its views and service and moves its display callbacks
 * onto the main thread. onCreate registers this fragment with its own view-change notifier and
 * builds the service. onCreateView inflates the layout when the parent returns no view, and
 * onViewCreated then fires the notifier. Its onViewChanged looks up the views, wires the back
 * button and calls setupViews. The overridden display callbacks each post the parent's version to
 * the main looper, so they may be invoked from any thread but run later, in posting order.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.main.logic.WanderChildServiceBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class LazyTabFragment extends WanderChildFragment implements HasViews, OnViewChangedListener {
  private View rootView;

  /**
   * Collects the listeners registered during onCreate; it is fired from onViewCreated to bind the
   * views.
   */
  private final OnViewChangedNotifier binder = new OnViewChangedNotifier();

  // Service callbacks are forwarded to the main thread.
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static current notifier is swapped for this fragment's binder so that
    // registerOnViewChangedListener attaches to it; the previous notifier is restored after
    // super.onCreate.
    OnViewChangedNotifier activityBinder = OnViewChangedNotifier.replaceNotifier(binder);
    initDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(activityBinder);
  }

  private void initDependencies(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    service = WanderChildServiceBuilder.create(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Uses a view from the parent if there is one; otherwise inflates fragment_lazy_tab without
    // attaching it to the container.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_lazy_tab, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewChanged(HasViews finder) {
    contentLayout = (RelativeLayout) finder.findViewById(R.id.loading_view);
    errorStub = (ViewStub) finder.findViewById(R.id.error_stub);
    titleView = (TextView) finder.findViewById(R.id.title_view);
    backView = (ImageView) finder.findViewById(R.id.back_view);
    listView = (PullToRefreshListView) finder.findViewById(R.id.normal_list_view);
    // The null check lets a layout without back_view run without a back handler.
    View backButton =  finder.findViewById(R.id.back_view);
    if (backButton != null) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override 
                    public void onClick(View v) {
                        returnToMain();
                    }
                });
            }
    // Runs last, after every view field is assigned, because setupViews uses listView.
    setupViews();
     
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binder.notifyViewChanged(this);
  }

  @Override
  public View findViewById(int id) {
    // Acts as the HasViews finder and returns null until onCreateView has set rootView.
    return rootView == null ? null : rootView.findViewById(id);
  }   

  @Override
  public void hideErrorView() {
    // Posting defers the work even when already on the main thread, so the view change happens
    // only after the current call returns.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        LazyTabFragment.super.hideErrorView();
      }
    });
  }

  @Override
  public void hideLoading() {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        LazyTabFragment.super.hideLoading();
      }
    });
  }

  @Override
  public void showErrorView(final String message) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        LazyTabFragment.super.showErrorView(message);
      }
    });
  }

  @Override
  public void onDataLoaded(final boolean success) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        LazyTabFragment.super.onDataLoaded(success);
      }
    });
  }

  @Override
  public void showProducts(final List products) {
    mainHandler.post(new Runnable() {
        @Override
      public void run() {
        LazyTabFragment.super.showProducts(products);
      }
    });
  }
}
