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
    private Handler handler = new Handler(Looper.getMainLooper());

    private void setupWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        presenter = LoginLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleText = (TextView) finder.findViewById(2131165508);
        loadingLayout = (RelativeLayout) finder.findViewById(2131165505);
        errorStub = (ViewStub) finder.findViewById(2131165327);
        backButton = (ImageView) finder.findViewById(2131165511);
        rememberCheck = (CheckBox) finder.findViewById(2131165712);
        submitButton = (Button) finder.findViewById(2131165714);
        forgetPasswordText = (TextView) finder.findViewById(2131165713);
        accountInput = (EditText) finder.findViewById(2131165568);
        passwordInput = (EditText) finder.findViewById(2131165711);
        loginButton = (Button) finder.findViewById(2131165715);
        {
            View view = finder.findViewById(2131165511);
            if (view != null) {
                view.setOnClickListener(new LoginClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131165715);
            if (view != null) {
                view.setOnClickListener(new LoginPasswordClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131165713);
            if (view != null) {
                view.setOnClickListener(new LoginAccountClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131165714);
            if (view != null) {
                view.setOnClickListener(new LoginSubmitClickListener(this));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(2131165568);
            if (view != null) {
                view.addTextChangedListener(new LoginTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(2131165711);
            if (view != null) {
                view.addTextChangedListener(new LoginTextWatcher(this,view));
            }
        }
        initHint();
    }

    @Override
    public void showDialog(ConfirmDialog confirmDialog) {
        handler.post(new LoginDialogShowTask(this, confirmDialog));
    }

    @Override
    public void hideDialog(ConfirmDialog confirmDialog) {
        handler.post(new LoginDialogDismissTask(this, confirmDialog));
    }

    @Override
    public void showProgress(String msg) {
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
        OnViewChangedNotifier previousActivityHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHolder);
        setContentView(2130903158);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // a fresh back key press is forwarded to onBackPressed
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
