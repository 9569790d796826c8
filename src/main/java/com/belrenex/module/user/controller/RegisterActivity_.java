/*
 * Builds the RegisterLogic presenter, binds RegisterActivity's views and moves every UI callback
 * onto the main thread. In onCreate this activity's own notifier is made current, and setupWindow
 * registers this activity on it and creates the presenter. The base onCreate then runs, the
 * previous notifier is restored and the layout is set, which calls onViewChanged. That method
 * binds the fields, attaches four click listeners and four text watchers, and sets the title.
 * Eight UI methods are overridden to post tasks to a main-looper handler, and the super-prefixed
 * methods give those tasks the base behaviour.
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

import com.belrenex.R;
import com.belrenex.module.user.account.RegisterLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterActivity_
    extends RegisterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so tasks run one at a time on the UI thread, in the order they
     * were posted, whichever thread posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void setupWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The view fields are still null at this point, so the getters only return input after
        // onViewChanged has run.
        presenter = RegisterLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        errorStub = (ViewStub) finder.findViewById(R.id.error_layout);
        loadingLayout = (RelativeLayout) finder.findViewById(R.id.rl_loading);
        backButton = (ImageView) finder.findViewById(R.id.iv_back);
        titleText = (TextView) finder.findViewById(R.id.tv_title);
        agreementLink = (TextView) finder.findViewById(R.id.login_txt);
        confirmPasswordInput = (EditText) finder.findViewById(R.id.user_pwd2);
        errorText2 = (TextView) finder.findViewById(R.id.different_password);
        codeInput = (EditText) finder.findViewById(R.id.verify_code);
        registerButton = (Button) finder.findViewById(R.id.register_btn);
        accountInput = (EditText) finder.findViewById(R.id.user_name);
        passwordInput = (EditText) finder.findViewById(R.id.user_pwd);
        {
            View view = finder.findViewById(R.id.iv_back);
            if (view != null) {
                view.setOnClickListener(new RegisterClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.register_btn);
            if (view != null) {
                view.setOnClickListener(new RegisterSubmitClickListener(this));
            }
        }
        {
            // get_verify_code has no field of its own; only its click listener is kept.
            View view = finder.findViewById(R.id.get_verify_code);
            if (view != null) {
                view.setOnClickListener(new RegisterAgreementClickListener(this));
            }
        }
        {
            // The agreement text, bound to agreementLink above, gets its click listener here.
            View view = finder.findViewById(R.id.login_txt);
            if (view != null) {
                view.setOnClickListener(new RegisterCodeClickListener(this));
            }
        }
        {
            // There is one watcher per input, each carrying its own view, so applyText can pass
            // the changed field to the presenter.
            TextView view = (TextView) finder.findViewById(R.id.user_name);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(R.id.user_pwd);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(R.id.user_pwd2);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(R.id.verify_code);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        // Called last because it writes to titleText and agreementLink, which are bound above.
        initHint();
    }

    @Override
    public void showProgress(String msg) {
        // Posting defers the call even on the UI thread. The dialog shows after the current
        // message, and a hideProgress posted later on this handler runs after it.
        handler.post(new RegisterTextTask(this, msg));
    }

    @Override
    public void setRegisterEnabled(boolean enable) {
        handler.post(new RegisterFlagTask(this, enable));
    }

    @Override
    public void showErrorView(String message) {
        handler.post(new RegisterMessageTask(this, message));
    }

    @Override
    public void hideErrorView() {
        handler.post(new RegisterInitTask(this));
    }

    @Override
    public void hideLoading() {
        handler.post(new RegisterNavigateTask(this));
    }

    @Override
    public void hideProgress() {
        handler.post(new RegisterRefreshTask(this));
    }

    @Override
    public void showError() {
        // showError and hideError both post, so rapid toggles take effect in the order they were
        // called.
        handler.post(new RegisterResetTask(this));
    }

    @Override
    public void hideError() {
        handler.post(new RegisterFinishTask(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupWindow registers on whichever notifier is current, so stateHolder is swapped in
        // first, and the previous notifier is restored after the base onCreate.
        OnViewChangedNotifier previousActivityHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHolder);
        setContentView(R.layout.register_activity);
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
        // Notifying after super lets onViewChanged find views in the new tree. Every variant
        // reruns the binding and attaches the listeners again.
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
    void superShowProgress(String msg) {
        super.showProgress(msg);
    }

    void superSetRegisterEnabled(boolean enable) {
        super.setRegisterEnabled(enable);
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

    void superShowError() {
        super.showError();
    }

    void superHideError() {
        super.hideError();
    }
}
