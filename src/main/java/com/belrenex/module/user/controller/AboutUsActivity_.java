/*
 * Binds the about-screen layout to fields and runs the hide and show calls on the main thread.
 * onCreate puts its own OnViewChangedNotifier in place while super.onCreate runs, so this activity
 * registers on it, then restores the previous notifier and sets the layout. Every setContentView
 * overload fires that notifier, which calls onViewChanged to look up views, attach click listeners
 * and call initViews. hideLoading, hideErrorView and showErrorView are posted to a main-looper
 * Handler, and the posted tasks reach the parent behaviour through the super-prefixed methods.
 */
package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.widget.AnimatedExpandableListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutUsActivity_ extends AboutUsActivity
	implements HasViews, OnViewChangedListener
{

	/**
	 * Bound to the main looper, so posted work runs on the UI thread whichever thread calls the
	 * hide and show methods. The effect happens later, not before the call returns.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	private void registerListener(Bundle bundle)
	{
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewChanged(HasViews viewfinder)
	{
		// Each lookup returns null when the id is absent from the current layout, and the null
		// checks below skip listeners for such views.
		loadingLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_loading);
		titleText = (TextView)viewfinder.findViewById(R.id.tv_title);
		errorStub = (ViewStub)viewfinder.findViewById(R.id.error_layout);
		backButton = (ImageView)viewfinder.findViewById(R.id.iv_back);
		groupList = (AnimatedExpandableListView)viewfinder.findViewById(R.id.listview);
		Object obj1 = viewfinder.findViewById(R.id.iv_back);
		if (obj1 != null)
		{
			((View) (obj1)).setOnClickListener(new AboutUsClickListener(this));
		}
		obj1 = viewfinder.findViewById(R.id.iv_back);
		if (obj1 != null)
		{
			((View) (obj1)).setOnClickListener(new AboutUsOnClickedListener(this));
		}
		// Runs last so initViews sees every field bound above.
		initViews();
	}

	@Override
	public void hideErrorView()
	{
		handler.post(new AboutUsRefreshTask(this));
	}

	@Override
	public void hideLoading()
	{
		handler.post(new AboutUsInitTask(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// replaceNotifier returns the previous notifier, so it can be put back once this activity
		// has registered.
		OnViewChangedNotifier oldnotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		registerListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldnotifier);
		// Comes after the restore; the override below notifies the instance notifier, which starts
		// onViewChanged.
		setContentView(R.layout.activity_about_us);
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent keyevent)
	{
		// Older platforms don't route the back key to onBackPressed()
		if (SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
		{
			onBackPressed();
		}
		return super.onKeyDown(i, keyevent);
	}

	@Override
	public void setContentView(int i)
	{
		super.setContentView(i);
		notifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view)
	{
		super.setContentView(view);
		notifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
	{
		super.setContentView(view, layoutparams);
		notifier.notifyViewChanged(this);
	}

	@Override
	public void showErrorView(String s)
	{
		handler.post(new AboutUsMessageTask(this, s));
	}

	// reached by the posted tasks: the superclass implementations
	void superHideErrorView()
	{
		super.hideErrorView();
	}

	void superHideLoading()
	{
		super.hideLoading();
	}

	void superShowErrorView(String s)
	{
		super.showErrorView(s);
	}
}
