/*
 * Wires the feedback screen onto AdviceFeedbackActivity. onCreate creates the presenter and
 * registers this activity with viewInjector, then inflates activity_feedback. The resulting
 * view-change callback casts the layout views into the parent's fields, attaches click listeners
 * to the back, reason, hotline and submit views, and calls the parent's initViews. The loading,
 * error and dialog overrides post the parent's work to a main-looper Handler, so the presenter may
 * call them from any thread.
 */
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
import com.belrenex.R;

public final class AdviceFeedbackActivity_
    extends AdviceFeedbackActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives this activity during initPresenter and calls onViewChanged from each setContentView
     * overload.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Posted runnables execute on the UI thread, after the current message, even when the caller
     * is already on that thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only effective while viewInjector is the installed notifier, as arranged in onCreate.
     */
    private void initPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before super.onCreate. initViews calls presenter.setupView and onClicked calls
        // presenter.submit, so this must come first.
        presenter = com.belrenex.module.user.account.AdviceFeedbackLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A missing id leaves the field null. A cast fails only if the id maps to a view of
        // another type.
        super.errorStub = (ViewStub) finder.findViewById(R.id.error_layout);
        super.backButton = (ImageView) finder.findViewById(R.id.iv_back);
        super.loadingLayout = (RelativeLayout) finder.findViewById(R.id.rl_loading);
        super.titleText = (TextView) finder.findViewById(R.id.tv_title);
        super.feedbackEdit = (EditText) finder.findViewById(R.id.et_advise_reason);
        super.phoneText = (TextView) finder.findViewById(R.id.tv_hotline);
        // The EditText fields bind to ids edt_your_name, edt_advise and edt_photo as written here.
        super.qqEdit = (EditText) finder.findViewById(R.id.edt_your_name);
        super.emailEdit = (EditText) finder.findViewById(R.id.edt_advise);
        super.phoneEdit = (EditText) finder.findViewById(R.id.edt_photo);
        super.submitButton = (Button) finder.findViewById(R.id.btn_submit);
        // Each lookup is null-checked, so a layout without that id skips the listener rather than
        // throwing.
        View back = finder.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new AdviceFeedbackSubmitListener(this));
        }
        View backButton = finder.findViewById(R.id.iv_back);
        if (backButton != null) {
            backButton.setOnClickListener(new AdviceFeedbackClickForwarderA(this));
        }
        View feedbackEditText = finder.findViewById(R.id.et_advise_reason);
        if (feedbackEditText != null) {
            // The reason field gets a click listener, so tapping it reaches the handler that opens
            // pickerDialog instead of only focusing the text.
            feedbackEditText.setOnClickListener(new AdviceFeedbackClickForwarderB(this));
        }
        View phoneTextView = finder.findViewById(R.id.tv_hotline);
        if (phoneTextView != null) {
            phoneTextView.setOnClickListener(new AdviceFeedbackClickForwarderC(this));
        }
        View submitButtonClick = finder.findViewById(R.id.btn_submit);
        if (submitButtonClick != null) {
            submitButtonClick.setOnClickListener(new AdviceFeedbackClickForwarderD(this));
        }
        // Called after every field above is bound, because the parent's initViews writes to
        // titleText straight away.
        super.initViews();
    }

    @Override
    public void showLoading(final String text) {
        // text is captured at call time. The parent shows the dialog and sets its message only
        // when the runnable runs.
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
        // The hide is queued behind any earlier posted show, so the calls take effect in the order
        // they were posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdviceFeedbackActivity_.super.hideLoadingDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Returns the current notifier so it can be put back after super.onCreate. Registrations
        // between the two calls go to viewInjector.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Inflation after the restore still reaches viewInjector, because the override below
        // notifies it directly.
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed() is not dispatched automatically before API level 5
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                // 4 is KeyEvent.KEYCODE_BACK. A repeat count of 0 limits this to the first press.
                case 4:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        // The event continues to super, so the parent's onKeyDown still sees the back key and
        // finishes.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Each content change re-runs onViewChanged, which rebinds fields and calls initViews
        // again.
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
