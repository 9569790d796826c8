package com.belrenex.module.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belrenex.module.main.logic.BrandServiceBuilder;
import com.zentavia.widget.listview.IndexableStickyHeaderListView;

import java.util.List;

import injection.api.view.binding.ActivityBinder;
import injection.api.view.binding.InjectionTarget;
import injection.api.view.binding.ViewFinder;

public final class BrandListFragmentImpl extends BrandListFragment
        implements ViewFinder, InjectionTarget
{
    private final ActivityBinder eventRegistry = new ActivityBinder();
    private View rootView;
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initPresenter(android.os.Bundle savedInstanceState) {
        ActivityBinder.register(this);
        this.brandService = BrandServiceBuilder.create(this.d());
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null) {
            rootView = layoutinflater.inflate(2130903123, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public void bindViews(ViewFinder viewfinder) {
        brandIndexList = (IndexableStickyHeaderListView)viewfinder.findViewById(2131165578);
        loadingLayout = (RelativeLayout)viewfinder.findViewById(2131165505);

        this.loadBrands();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        eventRegistry.notifyViews(this);
    }

    @Override
    public void showBrands(final List brands)
    {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BrandListFragmentImpl.super.showBrands(brands);
            }
        });
    }

    @Override
    public void d(Bundle bundle)
    {
        // Make this fragment's binder current while its fields are initialised, then restore the previous one
        ActivityBinder previous = ActivityBinder.setCurrent(eventRegistry);
        initPresenter(bundle);
        super.d(bundle);
        ActivityBinder.setCurrent(previous);
    }

    @Override
    public View findViewById(int id)
    {
        return rootView != null ? rootView.findViewById(id) : null;
    }
}
