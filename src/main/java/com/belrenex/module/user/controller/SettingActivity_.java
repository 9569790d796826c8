/*
 * Concrete settings activity that binds the activity_setting layout into the inherited fields,
 * attaches a click listener to each tappable view, then runs initViews. Setup order matters.
 * onCreate installs this activity's view notifier, registers itself and creates the presenter.
 * Then setContentView fires the notifier, which calls onViewChanged. Progress and error display
 * calls are posted to a main-thread Handler. Static invokeSuper helpers let other classes in the
 * package reach the base versions that those overrides bypass.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.user.account.SettingLogicService;
import com.belrenex.widget.SwitchButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingActivity_
    extends SettingActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread made the
     * call, and always later rather than inside the call.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current first means the registration in init_ attaches to it. The
        // previous one is restored after super.onCreate, so other objects' notifiers are left as
        // they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored. The setContentView override fires onViewChanged, so
        // every view field stays null until this call returns.
        setContentView(R.layout.activity_setting);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Created before any view exists; clicks that reach settingPresenter can only arrive once
        // the content is set.
        settingPresenter = SettingLogicService.create(this);
    }

    /**
     * Package-level entry points to the private superX methods, letting other classes run the base
     * behavior that the overrides below replace with a post.
     */
    static void invokeSuperHideErrorView(SettingActivity_ activity) {
        activity.superHideErrorView();
    }

    static void invokeSuperShowErrorView(SettingActivity_ activity, String text) {
        activity.superShowErrorView(text);
    }

    static void invokeSuperHideLoading(SettingActivity_ activity) {
        activity.superHideLoading();
    }

    static void invokeSuperShowProgress(SettingActivity_ activity, String msg) {
        activity.superShowProgress(msg);
    }

    static void invokeSuperHideProgress(SettingActivity_ activity) {
        activity.superHideProgress();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after super.setContentView lets onViewChanged find the views of the new
        // content.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id the layout lacks, and these casts accept null, so a
        // missing view only fails when it is first used.
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.progress_view));
        backButton = ((ImageView) hasViews.findViewById(R.id.btnLeft));
        errorStub = ((ViewStub) hasViews.findViewById(R.id.error_stub));
        titleText = ((TextView) hasViews.findViewById(R.id.titleText));
        aboutLayout = ((RelativeLayout) hasViews.findViewById(R.id.settingBack));
        timeText = ((TextView) hasViews.findViewById(R.id.dateText));
        dialLayout = ((RelativeLayout) hasViews.findViewById(R.id.dialLayout));
        logoutButton = ((Button) hasViews.findViewById(R.id.logoutButton));
        optionRadioGroup = ((RadioGroup) hasViews.findViewById(R.id.optionRadioGroup));
        notificationSwitch = ((SwitchButton) hasViews.findViewById(R.id.btnSwitchNotification));
        optionRadioFirst = ((RadioButton) hasViews.findViewById(R.id.photo_manage_RadioButton1));
        optionRadioSecond = ((RadioButton) hasViews.findViewById(R.id.photo_manage_RadioButton2));
        feedbackLayout = ((RelativeLayout) hasViews.findViewById(R.id.feedbackLayout));
        optionRadioThird = ((RadioButton) hasViews.findViewById(R.id.photo_manage_RadioButton3));
        {
            View view = hasViews.findViewById(R.id.btnLeft);
            if (view!= null) {
                view.setOnClickListener(new SettingClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.btnLeft);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerA(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.settingBack);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerB(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.dialLayout);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerC(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.feedbackLayout);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerD(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.dateText);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerE(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.logoutButton);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerF(this));
            }
        }
        // Must come after every field above is bound, because initViews dereferences timeText,
        // notificationSwitch, the radio buttons and optionRadioGroup.
        initViews();
    }

    @Override
    public void showProgress(String msg) {
        // Posting instead of showing directly makes this callable from any thread; the dialog
        // appears only when the main thread reaches the task.
        handler_.post(new SettingTextTask(this, msg));
    }

    @Override
    public void showErrorView(String text) {
        handler_.post(new SettingMessageTask(this, text));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new SettingInitTask(this));
    }

    @Override
    public void hideLoading() {
        handler_.post(new SettingLoadTask(this));
    }

    @Override
    public void hideProgress() {
        handler_.post(new SettingRefreshTask(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The explicit onBackPressed call applies only below SDK 5 and only to the first,
        // unrepeated press; the event is still passed to super either way.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Private bridges to the base implementations, reached through the static invokeSuper methods.
     */
    private void superHideErrorView() {
        super.hideErrorView();
    }

    private void superShowErrorView(String text) {
        super.showErrorView(text);
    }

    private void superHideLoading() {
        super.hideLoading();
    }

    private void superShowProgress(String msg) {
        super.showProgress(msg);
    }

    private void superHideProgress() {
        super.hideProgress();
    }

}
