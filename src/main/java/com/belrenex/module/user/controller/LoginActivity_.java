/*
 * Creates the LoginLogic presenter, binds LoginActivity's views and routes UI callbacks to the
 * main thread. onCreate makes this activity's own notifier current. setupWindow then registers
 * this activity on it and builds the presenter, both before the base onCreate runs. The layout is
 * set after the previous notifier is restored, which runs onViewChanged, where fields are bound,
 * four click listeners and two text watchers are attached, and the title is set. Each overridden
 * UI method posts a task to a main-looper handler, and the super-prefixed methods let those tasks
 * reach the base implementations.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.user.account.LoginLogicService;
import com.belrenex.widget.ConfirmDialog;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_
    extends LoginActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();
    /**
     * Tasks run on the UI thread in the order they were posted, so a show followed by a hide keeps
     * its order even when both come from a background thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void setupWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The presenter receives this activity while every view field is still null. The fields
        // are filled only once setContentView runs at the end of onCreate.
        presenter = LoginLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleText = (TextView) finder.findViewById(R.id.tv_title);
        loadingLayout = (RelativeLayout) finder.findViewById(R.id.rl_loading);
        errorStub = (ViewStub) finder.findViewById(R.id.error_layout);
        backButton = (ImageView) finder.findViewById(R.id.iv_back);
        rememberCheck = (CheckBox) finder.findViewById(R.id.save_pwd);
        submitButton = (Button) finder.findViewById(R.id.login_btn);
        forgetPasswordText = (TextView) finder.findViewById(R.id.forget_pw);
        accountInput = (EditText) finder.findViewById(R.id.user_name);
        passwordInput = (EditText) finder.findViewById(R.id.user_pwd);
        // The field loginButton holds the view with id register, while submitButton above holds
        // login_btn.
        loginButton = (Button) finder.findViewById(R.id.register);
        {
            View view = finder.findViewById(R.id.iv_back);
            if (view != null) {
                view.setOnClickListener(new LoginClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.register);
            if (view != null) {
                view.setOnClickListener(new LoginPasswordClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.forget_pw);
            if (view != null) {
                view.setOnClickListener(new LoginAccountClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.login_btn);
            if (view != null) {
                view.setOnClickListener(new LoginSubmitClickListener(this));
            }
        }
        {
            // Each input gets its own watcher carrying its own view, so applyText can tell the
            // presenter which field changed.
            TextView view = (TextView) finder.findViewById(R.id.user_name);
            if (view != null) {
                view.addTextChangedListener(new LoginTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(R.id.user_pwd);
            if (view != null) {
                view.addTextChangedListener(new LoginTextWatcher(this,view));
            }
        }
        // Runs after the binding because it writes to titleText.
        initHint();
    }

    @Override
    public void showDialog(ConfirmDialog confirmDialog) {
        // Posting defers the dialog call even on the UI thread, so it runs only after the current
        // message completes.
        handler.post(new LoginDialogShowTask(this, confirmDialog));
    }

    @Override
    public void hideDialog(ConfirmDialog confirmDialog) {
        handler.post(new LoginDialogDismissTask(this, confirmDialog));
    }

    @Override
    public void showProgress(String msg) {
        // Both showProgress and hideProgress post to the same handler, so a quick show followed by
        // a hide still runs in that order.
        handler.post(new LoginMessageTask(this, msg));
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        handler.post(new LoginFlagTask(this, enable));
    }

    @Override
    public void showErrorView(String message) {
        handler.post(new LoginToastTask(this, message));
    }

    @Override
    public void hideErrorView() {
        handler.post(new LoginInitTask(this));
    }

    @Override
    public void hideLoading() {
        handler.post(new LoginResetTask(this));
    }

    @Override
    public void hideProgress() {
        handler.post(new LoginUpdateTask(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes stateHolder current, so the registration in setupWindow lands on it. The
        // restore afterwards hands back whichever notifier was current before.
        OnViewChangedNotifier previousActivityHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHolder);
        setContentView(R.layout.login_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // a fresh back key press is forwarded to onBackPressed
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // super still receives every key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super lets onViewChanged search the attached tree. Every setContentView
        // variant reruns the binding and attaches the listeners again.
        stateHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        stateHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        stateHolder.notifyViewChanged((HasViews) this);
    }

    // reached by the posted tasks: the superclass implementations
    void superShowDialog(ConfirmDialog confirmDialog) {
        super.showDialog(confirmDialog);
    }

    void superHideDialog(ConfirmDialog confirmDialog) {
        super.hideDialog(confirmDialog);
    }

    void superShowProgress(String msg) {
        super.showProgress(msg);
    }

    void superSetSubmitEnabled(boolean enable) {
        super.setSubmitEnabled(enable);
    }

    void superShowErrorView(String message) {
        super.showErrorView(message);
    }

    void superHideErrorView() {
        super.hideErrorView();
    }

    void superHideLoading() {
        super.hideLoading();
    }

    void superHideProgress() {
        super.hideProgress();
    }
}
