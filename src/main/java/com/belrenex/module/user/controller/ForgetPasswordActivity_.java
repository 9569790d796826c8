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

public final class ForgetPasswordActivity_
    extends ForgetPasswordActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = com.belrenex.module.user.account.ForgetPasswordLogicService.create(this);
    }

    @Override
    public void updateView(final int codeInput, final int phoneInput, final String phoneEntry, final boolean isClickable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.updateView(codeInput, phoneInput, phoneEntry, isClickable);
            }
        });
    }

    @Override
    public void onViewChanged(HasViews finder) {
        super.titleText = (TextView) finder.findViewById(2131165508);
        super.errorStub = (ViewStub) finder.findViewById(2131165327);
        super.loadingLayout = (RelativeLayout) finder.findViewById(2131165505);
        super.backButton = (ImageView) finder.findViewById(2131165511);
        super.passwordEdit = (EditText) finder.findViewById(2131165574);
        super.confirmEdit = (EditText) finder.findViewById(2131165575);
        super.timerLabel = (TextView) finder.findViewById(2131165573);
        super.submitButton = (Button) finder.findViewById(2131165577);
        super.codeEdit = (EditText) finder.findViewById(2131165572);
        super.typeLabel = (TextView) finder.findViewById(2131165570);
        super.countryEdit = (EditText) finder.findViewById(2131165569);
        super.hintLabel = (TextView) finder.findViewById(2131165571);
        super.tipLabel = (TextView) finder.findViewById(2131165576);
        super.phoneEdit = (EditText) finder.findViewById(2131165568);
        View back = finder.findViewById(2131165511);
        if (back != null) {
            back.setOnClickListener(new ForgetPasswordSubmitListener(this));
        }
        View submitButtonClick = finder.findViewById(2131165577);
        if (submitButtonClick != null) {
            submitButtonClick.setOnClickListener(new ForgetPasswordClickListener(this));
        }
        View countryEditTouch = finder.findViewById(2131165569);
        if (countryEditTouch != null) {
            countryEditTouch.setOnTouchListener(new ForgetPasswordTouchListener(this));
        }
        TextView phoneEditWatcher = (TextView) finder.findViewById(2131165568);
        if (phoneEditWatcher != null) {
            phoneEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, phoneEditWatcher));
        }
        TextView codeEditWatcher = (TextView) finder.findViewById(2131165572);
        if (codeEditWatcher != null) {
            codeEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, codeEditWatcher));
        }
        TextView passwordEditWatcher = (TextView) finder.findViewById(2131165574);
        if (passwordEditWatcher != null) {
            passwordEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, passwordEditWatcher));
        }
        TextView confirmEditWatcher = (TextView) finder.findViewById(2131165575);
        if (confirmEditWatcher != null) {
            confirmEditWatcher.addTextChangedListener(new ForgetPasswordTextWatcher(this, confirmEditWatcher));
        }
        super.initViews();
    }

    @Override
    public void showAccountTypes(final boolean isEditable, final int labelVisibility, final List accountTypes) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.showAccountTypes(isEditable, labelVisibility, accountTypes);
            }
        });
    }

    @Override
    public void updateFields(final boolean codeEnabled, final int timerVisibility, final int passwordVisibility, final int confirmVisibility, final String buttonText, final boolean buttonEnabled) {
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
        handler.post(new Runnable() {
            @Override
            public void run() {
                ForgetPasswordActivity_.super.hideLoadingDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        setContentView(2130903121);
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
