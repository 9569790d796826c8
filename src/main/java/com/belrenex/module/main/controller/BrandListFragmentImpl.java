/*
 * Binds BrandListFragment to its layout and service, and moves its list rendering onto the main
 * thread. onCreate creates the service while this fragment's notifier is current. onCreateView
 * inflates the brand layout, and onViewCreated fires onViewChanged, which looks up the list and
 * loading views and starts loadBrands. showBrands is reposted through a main-looper Handler, so
 * results may arrive on any thread.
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
import com.belrenex.module.main.logic.BrandServiceBuilder;
import com.zentavia.widget.listview.IndexableStickyHeaderListView;

import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrandListFragmentImpl extends BrandListFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier eventRegistry = new OnViewChangedNotifier();
    private View rootView;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs only inside onCreate, so the listener registration lands on eventRegistry, whose
     * notifyViewChanged later calls onViewChanged.
     */
    private void initPresenter(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.brandService = BrandServiceBuilder.create(this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // The superclass supplies no view here, so fragment_search_kind_brand is inflated without
        // attaching it to the container.
        if (rootView == null) {
            rootView = layoutinflater.inflate(R.layout.fragment_search_kind_brand, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public void onViewChanged(HasViews viewfinder) {
        brandIndexList = (IndexableStickyHeaderListView)viewfinder.findViewById(R.id.brand_listview);
        loadingLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_loading);

        // Loading starts only once both views are bound, since showBrands writes to them.
        this.loadBrands();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        eventRegistry.notifyViewChanged(this);
    }

    @Override
    public void showBrands(final List brands)
    {
        // Posting defers the superclass call to the main thread even when already on it, so the
        // views update after this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                BrandListFragmentImpl.super.showBrands(brands);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Make this fragment's binder current while its fields are initialised, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(eventRegistry);
        initPresenter(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View findViewById(int id)
    {
        // Returns null until onCreateView has stored rootView, which is why view binding waits for
        // onViewCreated.
        return rootView != null ? rootView.findViewById(id) : null;
    }
}
