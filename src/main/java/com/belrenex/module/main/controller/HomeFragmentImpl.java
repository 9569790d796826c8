/*
 * Binds the cart screen's views, click handlers and cart presenter onto CartFragment, and forces
 * each UI update it overrides onto the main thread. onCreate makes eventRegistry current while the
 * presenter is created, and onCreateView inflates fragment_cart when the superclass returns no
 * view. onViewCreated then triggers onViewChanged, which looks up every widget, attaches listeners
 * and calls setupViews. The overridden view-update methods post to a main-looper Handler, and the
 * named runnables get this fragment so they can reach the superclass code through the
 * package-private helpers at the end.
 */
package com.belrenex.module.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.main.logic.CartLogicService;
import com.belrenex.widget.RiseNumberTextView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeFragmentImpl extends CartFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier eventRegistry = new OnViewChangedNotifier();
    private View rootView;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Called only from onCreate between the two notifier swaps, so this fragment is registered on
     * eventRegistry and cartPresenter exists before super.onCreate runs.
     */
    private void initPresenter(android.os.Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        cartPresenter = CartLogicService.create(getActivity());
    }

    @Override
    public void hideErrorView()
    {
        // Passes this fragment so the runnable can call back into it on the main thread.
        handler.post(new HideErrorRunnable(this));
    }

    @Override
    public void hideLoading()
    {
        handler.post(new HideLoadingRunnable(this));
    }

    @Override
    public void refreshCart()
    {
        // Deferred to the main thread, so the refresh happens after this call returns even when
        // the caller is already on that thread.
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                HomeFragmentImpl.super.refreshCart();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // CartFragment's own onCreateView takes precedence; the cart layout is inflated only when
        // it yields null.
        if (rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_cart, viewgroup, false);
        return rootView;
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        backButton = (ImageView)viewfinder.findViewById(R.id.title_back_btn);
        errorStub = (ViewStub)viewfinder.findViewById(R.id.error_stub);
        titleView = (TextView)viewfinder.findViewById(R.id.title_txt);
        contentLayout = (RelativeLayout)viewfinder.findViewById(R.id.content_layout);
        checkoutButton = (Button)viewfinder.findViewById(R.id.checkout_btn);
        notLoggedInView = (LinearLayout)viewfinder.findViewById(R.id.cart_not_logged_in_view);
        totalPriceView = (RiseNumberTextView)viewfinder.findViewById(R.id.total_price_txt);
        itemContainer = (LinearLayout)viewfinder.findViewById(R.id.cart_item_container);
        editButton = (TextView)viewfinder.findViewById(R.id.title_menu_btn);
        scrollView = (PullToRefreshScrollView)viewfinder.findViewById(R.id.cart_item_scroll);
        bottomBar = (RelativeLayout)viewfinder.findViewById(R.id.cart_info_bar);
        emptyView = (RelativeLayout)viewfinder.findViewById(R.id.error_empty_view);
        progressBar = (ProgressBar)viewfinder.findViewById(R.id.cart_progress_bar);
        // Listeners are attached only to views present in the inflated layout, so a missing id
        // just skips that handler. The shopping button is not kept in a field and is reached only
        // through its listener.
        View backView = viewfinder.findViewById(R.id.title_back_btn);
        if (backView != null)
            backView.setOnClickListener(new ReturnToMainClickListener(this));
        View checkoutView = viewfinder.findViewById(R.id.checkout_btn);
        if (checkoutView != null)
            checkoutView.setOnClickListener(new HandleClickListener(this));
        View menuView = viewfinder.findViewById(R.id.title_menu_btn);
        if (menuView != null)
            menuView.setOnClickListener(new HandleClickListener2(this));
        View shoppingView = viewfinder.findViewById(R.id.goto_shopping_btn);
        if (shoppingView != null)
            shoppingView.setOnClickListener(new HandleClickListener3(this));

        // setupViews runs last, after every field above is assigned.
        this.setupViews();
    }


    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        eventRegistry.notifyViewChanged(this);
    }

    @Override
    public void renderCart(final List groups, final int count, final float money)
    {
        // The list, count and money are captured final, so the posted runnable renders the values
        // given at call time.
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                HomeFragmentImpl.super.renderCart(groups, count, money);
            }
        });
    }

    @Override
    public void onCreate(android.os.Bundle bundle)
    {
        // Make this fragment's binder current while its fields are initialised, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(eventRegistry);
        initPresenter(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void showErrorView(String s)
    {
        // The message is stored in the runnable along with this fragment.
        handler.post(new ShowErrorRunnable(this, s));
    }

    @Override
    public void setLoading(boolean flag)
    {
        // Same pattern as showErrorView: the flag travels with the posted runnable.
        handler.post(new SetLoadingRunnable(this, flag));
    }

    // The posted runnables reach the CartFragment implementations through these
    void hideError()
    {
        super.hideErrorView();
    }

    void hideLoadingNow()
    {
        super.hideLoading();
    }

    void showError(String s)
    {
        super.showErrorView(s);
    }

    void setRefreshing(boolean flag)
    {
        super.setLoading(flag);
    }

    @Override
    public View findViewById(int i)
    {
        // Returns null before onCreateView has run, so binding waits for onViewCreated.
        return rootView != null ? rootView.findViewById(i) : null;
    }

}
