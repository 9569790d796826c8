/*
 * Wires the address form. onCreate registers this activity on a temporary OnViewChangedNotifier
 * and creates addressLogic through AddOrEditAddressLogicService. It then restores the previous
 * notifier and sets the layout. Setting content fires the notifier, so onViewChanged binds every
 * input, button and checkbox, attaches click listeners and calls initViews, which needs
 * addressLogic and all the views in place. The progress, loading and error-view methods are posted
 * to a main-looper Handler and reach the parent behaviour through the super-prefixed methods.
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
import com.belrenex.module.user.account.AddOrEditAddressLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddOrEditAddressActivity_ extends AddOrEditAddressActivity
	implements HasViews, OnViewChangedListener
{

	/**
	 * Main-looper handler: posted UI work runs on the UI thread later, whichever thread made the
	 * call.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	private void registerListener(Bundle bundle)
	{
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Created here, before setContentView, because initViews immediately asks addressLogic to
		// load regions.
		addressLogic = AddOrEditAddressLogicService.create(this);
	}

	@Override
	public void onViewChanged(HasViews viewfinder)
	{
		// findViewById returns null for ids absent from the layout. Such fields stay null and
		// initViews would throw on them, while the listener blocks below skip null views.
		loadingLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_loading);
		backButton = (ImageView)viewfinder.findViewById(R.id.iv_back);
		titleText = (TextView)viewfinder.findViewById(R.id.tv_title);
		errorStub = (ViewStub)viewfinder.findViewById(R.id.error_layout);
		deleteButton = (Button)viewfinder.findViewById(R.id.del_btn);
		addressInput = (EditText)viewfinder.findViewById(R.id.et_address);
		defaultCheck = (CheckBox)viewfinder.findViewById(R.id.checkbox);
		postcodeInput = (EditText)viewfinder.findViewById(R.id.et_postcode);
		provinceInput = (EditText)viewfinder.findViewById(R.id.et_province);
		telephoneInput = (EditText)viewfinder.findViewById(R.id.et_phone);
		areaInput = (EditText)viewfinder.findViewById(R.id.et_area);
		realnameInput = (EditText)viewfinder.findViewById(R.id.et_consignee);
		streetInput = (EditText)viewfinder.findViewById(R.id.et_street);
		cityInput = (EditText)viewfinder.findViewById(R.id.et_city);
		saveButton = (Button)viewfinder.findViewById(R.id.add_save_btn);
		Object obj1 = viewfinder.findViewById(R.id.iv_back);
		if (obj1 != null)
		{
			((View) (obj1)).setOnClickListener(new AddOrEditAddressClickListener(this));
		}
		obj1 = viewfinder.findViewById(R.id.iv_back);
		if (obj1 != null)
		{
			((View) (obj1)).setOnClickListener(new AddOrEditAddressViewClickListener(this));
		}
		obj1 = viewfinder.findViewById(R.id.del_btn);
		if (obj1 != null)
		{
			((View) (obj1)).setOnClickListener(new AddOrEditAddressSecondClickListener(this));
		}
		obj1 = viewfinder.findViewById(R.id.add_save_btn);
		if (obj1 != null)
		{
			((View) (obj1)).setOnClickListener(new AddOrEditAddressThirdClickListener(this));
		}
		// Last step, so initViews finds every field and listener already in place.
		initViews();
	}

	@Override
	public void hideErrorView()
	{
		handler.post(new AddOrEditAddressUpdateRunnable(this));
	}

	@Override
	public void hideLoading()
	{
		handler.post(new AddOrEditAddressRefreshRunnable(this));
	}

	@Override
	public void hideProgress()
	{
		handler.post(new AddOrEditAddressReloadRunnable(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// registerListener adds this activity to the instance notifier while it is in place; the
		// previous notifier is restored right after super.onCreate.
		OnViewChangedNotifier oldnotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		registerListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldnotifier);
		// Must follow registration: the override fires the notifier and starts onViewChanged.
		setContentView(R.layout.activity_add_address);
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
		handler.post(new AddOrEditAddressStringRunnable(this, s));
	}

	@Override
	public void showProgress(String s)
	{
		// Posted like the other UI calls, so the dialog appears and takes its message on the main
		// thread after this returns.
		handler.post(new AddOrEditAddressStringRefreshRunnable(this, s));
	}

	// reached by the posted runnables: the superclass implementations
	void superHideErrorView()
	{
		super.hideErrorView();
	}

	void superHideLoading()
	{
		super.hideLoading();
	}

	void superHideProgress()
	{
		super.hideProgress();
	}

	void superShowErrorView(String s)
	{
		super.showErrorView(s);
	}

	void superShowProgress(String s)
	{
		super.showProgress(s);
	}
}
