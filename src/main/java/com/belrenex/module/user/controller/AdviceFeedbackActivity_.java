package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdviceFeedbackActivity_
    extends AdviceFeedbackActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = com.belrenex.module.user.account.AdviceFeedbackLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        super.errorStub = (ViewStub) finder.findViewById(2131165327);
        super.backButton = (ImageView) finder.findViewById(2131165511);
        super.loadingLayout = (RelativeLayout) finder.findViewById(2131165505);
        super.titleText = (TextView) finder.findViewById(2131165508);
        super.feedbackEdit = (EditText) finder.findViewById(2131165363);
        super.phoneText = (TextView) finder.findViewById(2131165366);
        super.qqEdit = (EditText) finder.findViewById(2131165368);
        super.emailEdit = (EditText) finder.findViewById(2131165365);
        super.phoneEdit = (EditText) finder.findViewById(2131165369);
        super.submitButton = (Button) finder.findViewById(2131165370);
        View back = finder.findViewById(2131165511);
        if (back != null) {
            back.setOnClickListener(new AdviceFeedbackSubmitListener(this));
        }
        View backButton = finder.findViewById(2131165511);
        if (backButton != null) {
            backButton.setOnClickListener(new AdviceFeedbackClickForwarderA(this));
        }
        View feedbackEditText = finder.findViewById(2131165363);
        if (feedbackEditText != null) {
            feedbackEditText.setOnClickListener(new AdviceFeedbackClickForwarderB(this));
        }
        View phoneTextView = finder.findViewById(2131165366);
        if (phoneTextView != null) {
            phoneTextView.setOnClickListener(new AdviceFeedbackClickForwarderC(this));
        }
        View submitButtonClick = finder.findViewById(2131165370);
        if (submitButtonClick != null) {
            submitButtonClick.setOnClickListener(new AdviceFeedbackClickForwarderD(this));
        }
        super.initViews();
    }

    @Override
    public void showLoading(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdviceFeedbackActivity_.super.showLoading(text);
            }
        });
    }

    @Override
    public void showErrorView(final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdviceFeedbackActivity_.super.showErrorView(error);
            }
        });
    }

    @Override
    public void hideErrorView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdviceFeedbackActivity_.super.hideErrorView();
            }
        });
    }

    @Override
    public void hideLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdviceFeedbackActivity_.super.hideLoading();
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdviceFeedbackActivity_.super.hideLoadingDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        setContentView(2130903076);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed() is not dispatched automatically before API level 5
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                case 4:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

}
