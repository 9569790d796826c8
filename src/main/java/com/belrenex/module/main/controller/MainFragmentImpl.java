/*
 * Binds MainFragment to the fragment_main layout, wires its back and menu buttons, and runs its UI
 * updates on the main thread. onCreate creates userInfoLoader while eventRegistry is current, and
 * onCreateView inflates the layout when the superclass returns no view. onViewCreated then
 * triggers onViewChanged, which looks up the views, attaches listeners and calls initTitle.
 * showUserInfo, showErrorView, hideErrorView and hideLoading are reposted through a main-looper
 * Handler, so they may be called from any thread.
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
import com.belrenex.module.main.logic.PersonalLogicService;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainFragmentImpl extends MainFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier eventRegistry = new OnViewChangedNotifier();
    private View rootView;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only called from onCreate between the notifier swaps, so registration targets eventRegistry
     * and userInfoLoader exists before updateLoginState uses it in onResume.
     */
    private void initPresenter(android.os.Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        userInfoLoader = PersonalLogicService.create(getActivity());
    }

    @Override
    public void hideErrorView()
    {
        // The superclass method runs later on the main thread, after this call returns.
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                MainFragmentImpl.super.hideErrorView();
            }
        });
    }

    @Override
    public void hideLoading()
    {
        // Same deferral as hideErrorView; the loading state changes only when the main looper
        // reaches the posted runnable.
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                MainFragmentImpl.super.hideLoading();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // When the superclass yields no view, fragment_main is inflated without attaching it to
        // the container.
        if (rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_main, viewgroup, false);
        return rootView;
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        // These lookups go through findViewById below, which reads rootView, so they work only
        // after onCreateView.
        errorStub = (ViewStub)viewfinder.findViewById(R.id.error_stub);
        titleView = (TextView)viewfinder.findViewById(R.id.title_txt);
        backButton = (ImageView)viewfinder.findViewById(R.id.title_back_btn);
        contentLayout = (RelativeLayout)viewfinder.findViewById(R.id.content_layout);
        titleText = (TextView)viewfinder.findViewById(R.id.award_level_txt);
        // iconView and the settings listener below share the setting_btn id. That one view is
        // shown or hidden by login state and also opens settings.
        iconView = (ImageView)viewfinder.findViewById(R.id.setting_btn);
        nameText = (TextView)viewfinder.findViewById(R.id.hi_name_txt);
        levelText = (TextView)viewfinder.findViewById(R.id.level_txt);
        loggedOutLayout = (LinearLayout)viewfinder.findViewById(R.id.logged_out_layout);
        // Each listener is attached only if its view exists in the layout.
        View backView = viewfinder.findViewById(R.id.title_back_btn);
        if (backView != null)
            backView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // returnToMain is not declared in MainFragment, so it comes from a superclass.
                    returnToMain();
                }
            });
        View pendingOrderView = viewfinder.findViewById(R.id.pending_order_btn);
        if (pendingOrderView != null)
            pendingOrderView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Every menu button forwards to onMenuClick, which checks login and then
                    // dispatches on the clicked view's id.
                    onMenuClick(v);
                }
            });
        View paymentOrderView = viewfinder.findViewById(R.id.payment_order_btn);
        if (paymentOrderView != null)
            paymentOrderView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View finishedOrderView = viewfinder.findViewById(R.id.finished_order_btn);
        if (finishedOrderView != null)
            finishedOrderView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View allOrderView = viewfinder.findViewById(R.id.view_all_order_btn);
        if (allOrderView != null)
            allOrderView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View feiCoinView = viewfinder.findViewById(R.id.feicoin_btn);
        if (feiCoinView != null)
            feiCoinView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View couponView = viewfinder.findViewById(R.id.coupon_btn);
        if (couponView != null)
            couponView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View redPacketView = viewfinder.findViewById(R.id.red_packet_btn);
        if (redPacketView != null)
            redPacketView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View favoriteView = viewfinder.findViewById(R.id.favorite_btn);
        if (favoriteView != null)
            favoriteView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View addressView = viewfinder.findViewById(R.id.address_btn);
        if (addressView != null)
            addressView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        View feedbackView = viewfinder.findViewById(R.id.feedback_btn);
        if (feedbackView != null)
            feedbackView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        // setting_btn is routed through onMenuClick too, so opening settings also requires login.
        View settingView = viewfinder.findViewById(R.id.setting_btn);
        if (settingView != null) {
            settingView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onMenuClick(v);
                }
            });
        }

        // initTitle runs last because it writes to titleView, which is bound above.
        this.initTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        eventRegistry.notifyViewChanged(this);
    }

    @Override
    public void showUserInfo(final String integral, final String level)
    {
        // integral and level are captured final, so the posted runnable applies the values passed
        // at call time.
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                MainFragmentImpl.super.showUserInfo(integral, level);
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
    public void showErrorView(final String message)
    {
        // The message is captured final and shown by the superclass once the main thread runs the
        // post.
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                MainFragmentImpl.super.showErrorView(message);
            }
        });
    }

    @Override
    public View findViewById(int i)
    {
        // Null until onCreateView has stored rootView; any earlier lookup gets null.
        return rootView != null ? rootView.findViewById(i) : null;
    }

}
