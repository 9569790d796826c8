/*
 * Wires the reset form onto ForgetPasswordActivity. onCreate creates the presenter and registers
 * this activity with viewInjector, then inflates forget_password_activity. The view-change
 * callback casts the layout views into the parent's fields and attaches listeners: clicks for back
 * and next, a touch listener on the type field, and a text watcher for each of the four inputs. It
 * then calls initViews. Every state-changing method the presenter calls is overridden to post the
 * parent's work to a main-looper Handler, so worker threads can drive the form.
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

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.belrenex.R;

public final class ForgetPasswordActivity_
    extends ForgetPasswordActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects this activity during initPresenter and calls onViewChanged from each setContentView
     * overload.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Posted runnables execute in order on the UI thread, after the current message.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Must run while viewInjector is the installed notifier, which onCreate arranges.
     */
    private void initPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before views exist. initViews calls presenter.showStepError, and the watchers
        // forward to the presenter as soon as text changes.
        presenter = com.belrenex.module.user.account.ForgetPasswordLogicService.create(this);
    }

    @Override
    public void updateView(final int codeInput, final int phoneInput, final String phoneEntry, final boolean isClickable) {
        // Arguments are captured as finals, so the parent receives the values from the time of the
        // call, applied later on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.updateView(codeInput, phoneInput, phoneEntry, isClickable);
            }
        });
    }

    @Override
    public void onViewChanged(HasViews finder) {
        super.titleText = (TextView) finder.findViewById(R.id.tv_title);
        super.errorStub = (ViewStub) finder.findViewById(R.id.error_layout);
        super.loadingLayout = (RelativeLayout) finder.findViewById(R.id.rl_loading);
        super.backButton = (ImageView) finder.findViewById(R.id.iv_back);
        // A missing id leaves its field null. A cast fails only if the id maps to a different view
        // type.
        super.passwordEdit = (EditText) finder.findViewById(R.id.new_pwd);
        super.confirmEdit = (EditText) finder.findViewById(R.id.new_pwd2);
        super.timerLabel = (TextView) finder.findViewById(R.id.valid_verify_code);
        super.submitButton = (Button) finder.findViewById(R.id.btn_next);
        super.codeEdit = (EditText) finder.findViewById(R.id.verify_code);
        super.typeLabel = (TextView) finder.findViewById(R.id.valid_username);
        super.countryEdit = (EditText) finder.findViewById(R.id.et_verify_type);
        super.hintLabel = (TextView) finder.findViewById(R.id.check_verify_code);
        super.tipLabel = (TextView) finder.findViewById(R.id.different_password);
        super.phoneEdit = (EditText) finder.findViewById(R.id.user_name);
        // Lookups are null-checked, so a layout lacking an id skips that listener instead of
        // throwing.
        View back = finder.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new ForgetPasswordSubmitListener(this));
        }
        View submitButtonClick = finder.findViewById(R.id.btn_next);
        if (submitButtonClick != null) {
            submitButtonClick.setOnClickListener(new ForgetPasswordClickListener(this));
        }
        View countryEditTouch = finder.findViewById(R.id.et_verify_type);
        if (countryEditTouch != null) {
            // A touch listener rather than a click listener, so the parent's showDialogOnTouch
            // receives the raw MotionEvent and filters on the down action.
            countryEditTouch.setOnTouchListener(new ForgetPasswordTouchListener(this));
        }
        TextView phoneEditWatcher = (TextView) finder.findViewById(R.id.user_name);
        if (phoneEditWatcher != null) {
            // Each watcher is built with the field it watches, so one watcher class can report any
            // of the four inputs.
            phoneEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, phoneEditWatcher));
        }
        TextView codeEditWatcher = (TextView) finder.findViewById(R.id.verify_code);
        if (codeEditWatcher != null) {
            codeEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, codeEditWatcher));
        }
        TextView passwordEditWatcher = (TextView) finder.findViewById(R.id.new_pwd);
        if (passwordEditWatcher != null) {
            passwordEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, passwordEditWatcher));
        }
        TextView confirmEditWatcher = (TextView) finder.findViewById(R.id.new_pwd2);
        if (confirmEditWatcher != null) {
            confirmEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, confirmEditWatcher));
        }
        // Runs last, so the parent's setup and the presenter see every bound field.
        super.initViews();
    }

    @Override
    public void showAccountTypes(final boolean isEditable, final int labelVisibility, final List accountTypes) {
        // The list is captured by reference, so the parent sees any change made to it before the
        // runnable runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.showAccountTypes(isEditable, labelVisibility, accountTypes);
            }
        });
    }

    @Override
    public void updateFields(final boolean codeEnabled, final int timerVisibility, final int passwordVisibility, final int confirmVisibility, final String buttonText, final boolean buttonEnabled) {
        // All six values are applied together in one UI-thread pass, in the order they were posted
        // relative to the other setters.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.updateFields(codeEnabled, timerVisibility, passwordVisibility, confirmVisibility, buttonText, buttonEnabled);
            }
        });
    }

    @Override
    public void setTipVisibility(final int visibility) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.setTipVisibility(visibility);
            }
        });
    }

    @Override
    public void setButtonText(final String text) {
        // setButtonText and setButtonEnabled share this queue, so a text change posted before an
        // enable takes effect first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.setButtonText(text);
            }
        });
    }

    @Override
    public void setButtonEnabled(final boolean enabled) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.setButtonEnabled(enabled);
            }
        });
    }

    @Override
    public void showLoading(final String text) {
        // The parent shows the dialog and then sets its message, both on the UI thread when this
        // runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.showLoading(text);
            }
        });
    }

    @Override
    public void showErrorView(final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.showErrorView(error);
            }
        });
    }

    @Override
    public void hideErrorView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.hideErrorView();
            }
        });
    }

    @Override
    public void hideLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.hideLoading();
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        // Queued behind any earlier showLoading post, so a show followed by a hide ends hidden.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.hideLoadingDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves the current notifier for restoring after super.onCreate. Registrations made
        // between the two calls go to viewInjector.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Inflation notifies viewInjector through the override below, triggering onViewChanged and
        // initViews.
        setContentView(R.layout.forget_password_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed() is not dispatched automatically before API level 5
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                // 4 is KeyEvent.KEYCODE_BACK. Only the first press, with repeat count 0, calls
                // onBackPressed.
                case 4:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        // The event is still passed to the parent's handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Each content change rebinds the fields and runs initViews again. The watchers are added
        // afresh each time, and addTextChangedListener does not remove earlier ones.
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
