/*
 * Concrete CategoryFragment that builds its category service, binds loadingView and
 * expandableList, and moves showCategories onto the main thread. onCreate registers this fragment
 * with its own notifier while the service is created. onViewCreated fires that notifier, and its
 * onViewChanged finds the two views inside rootView and calls setupViews, which starts the
 * category load.
 */
package com.belrenex.module.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belrenex.R;
import com.belrenex.module.main.logic.CategoryServiceBuilder;
import com.belrenex.widget.AnimatedExpandableListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class MainTabOneFragment extends CategoryFragment implements HasViews, OnViewChangedListener {
  private View rootView;

  private final OnViewChangedNotifier binder = new OnViewChangedNotifier();

  // Service callbacks are forwarded to the main thread.
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping the static notifier makes the registration in initDependencies land on binder; the
    // previous notifier is restored once super.onCreate returns.
    OnViewChangedNotifier activityBinder = OnViewChangedNotifier.replaceNotifier(binder);
    initDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(activityBinder);
  }

  private void initDependencies(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    service = CategoryServiceBuilder.create(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Falls back to fragment_tab_one when the parent supplies no view, without attaching it to
      // the container.
      rootView = inflater.inflate(R.layout.fragment_tab_one, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewChanged(HasViews finder) {
    loadingView = (RelativeLayout) finder.findViewById(R.id.loading_view);
    expandableList = (AnimatedExpandableListView) finder.findViewById(R.id.expandable_list);
    // Called only after both fields are set, because setupViews adds the header to expandableList
    // and the later showCategories hides loadingView.
    setupViews();
    
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binder.notifyViewChanged(this);
  }

  @Override
  public View findViewById(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }   

  @Override
  public void showCategories(final List categories) {
    // Posts to the main looper, so a call from any thread still updates views on the UI thread;
    // only the list reference is captured.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        MainTabOneFragment.super.showCategories(categories);
      }
    });
  }
}
