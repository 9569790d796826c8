/*
 * Subclass of MainActivity that binds views and checked-change listeners once the content view is
 * set, and runs showTab, hideMenu and setBadgeNumber on the main thread through a Handler.
 * onCreate installs its own OnViewChangedNotifier while init_ registers the activity and creates
 * mainPresenter, restores the previous notifier, then sets the layout. The setContentView
 * overrides fire onViewChanged, which binds fields and only then calls initViews.
 */
package com.belrenex.module.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belrenex.R;
import com.belrenex.module.main.logic.MainLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Handler on the main looper, so posted work runs on the UI thread whichever thread calls the
     * overridden methods.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier must be current while init_ registers the listener, so
        // registration lands on it rather than the earlier one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the fragments and pager adapter created there
        // exist when onViewChanged calls initViews.
        setContentView(R.layout.main_activity);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Binds the badge, container, tab group and tab buttons, attaches a listener to each of the
     * five radio buttons found, skipping any missing one, and calls initViews last because it uses
     * these fields.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        badgeView = ((ImageView) finder.findViewById(R.id.iv_cart));
        firstTabButton = ((RadioButton) finder.findViewById(R.id.radio_button1));
        fragmentContainer = ((FrameLayout) finder.findViewById(R.id.main_content));
        cartTabButton = ((RadioButton) finder.findViewById(R.id.radio_button4));
        tabGroup = ((RadioGroup) finder.findViewById(R.id.tab_radiogroup));
        android.widget.CompoundButton compoundbutton = (CompoundButton)finder.findViewById(R.id.radio_button1);
        if(compoundbutton != null)
            compoundbutton.setOnCheckedChangeListener(new TabOneCheckListener(this));
        android.widget.CompoundButton compoundbutton1 = (CompoundButton)finder.findViewById(R.id.radio_button2);
        if(compoundbutton1 != null)
            compoundbutton1.setOnCheckedChangeListener(new TabTwoCheckListener(this));
        android.widget.CompoundButton compoundbutton2 = (CompoundButton)finder.findViewById(R.id.radio_button3);
        if(compoundbutton2 != null)
            compoundbutton2.setOnCheckedChangeListener(new TabThreeCheckListener(this));
        android.widget.CompoundButton compoundbutton3 = (CompoundButton)finder.findViewById(R.id.radio_button4);
        if(compoundbutton3 != null)
            compoundbutton3.setOnCheckedChangeListener(new ViewToggleListener(this));
        android.widget.CompoundButton compoundbutton4 = (CompoundButton)finder.findViewById(R.id.radio_button5);
        if(compoundbutton4 != null)
            compoundbutton4.setOnCheckedChangeListener(new ViewToggleListener2(this));
        initViews();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mainPresenter = MainLogicService.create(this);
        // Window features must be requested before any content view is set, which is why this runs
        // in init_ ahead of setContentView.
        requestWindowFeature(1);
        requestWindowFeature(5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int i = keyCode;
        KeyEvent keyevent = event;
        // On SDK versions below 5, key code 4 pressed without repeat also calls onBackPressed
        // before the MainActivity handling runs.
        if(SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setBadgeNumber(int num) {
        int i = num;
        // Posting returns at once; the badge changes later on the main thread.
        handler_.post(new MainActivityUpdateRunnable(this, i));
    }

    @Override
    public void hideMenu() {
        handler_.post(new MainActivityRefreshRunnable(this));
    }

    @Override
    public void showTab(int index) {
        int i = index;
        // The tab switch is posted, so it takes effect after the caller returns, including the
        // call made from initViews.
        handler_.post(new MainActivityLoadRunnable(this, i));
    }

    // The posted runnables run the superclass implementation on the main thread
    static void runHideMenu(MainActivity_ activity_) {
        activity_.superHideMenu();
    }

    static void runShowTab(MainActivity_ activity_, int i) {
        activity_.superShowTab(i);
    }

    static void runSetBadgeNumber(MainActivity_ activity_, int i) {
        activity_.superSetBadgeNumber(i);
    }

    private void superHideMenu() {
        super.hideMenu();
    }

    private void superShowTab(int index) {
        super.showTab(index);
    }

    private void superSetBadgeNumber(int num) {
        super.setBadgeNumber(num);
    }

}
