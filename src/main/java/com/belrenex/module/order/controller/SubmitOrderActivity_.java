package com.belrenex.module.order.controller;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.module.order.logic.SubmitOrderLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.List;

public final class SubmitOrderActivity_ extends SubmitOrderActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
  private Handler uiHandler = new Handler(Looper.getMainLooper());

  private void injectDependencies(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.orderPresenter = SubmitOrderLogicService.create(this);
  }

  static void access$000(SubmitOrderActivity_ activity)
  {
    activity.super$hideErrorView();
  }

  static void access$100(SubmitOrderActivity_ activity, String message)
  {
    activity.super$showErrorView(message);
  }

  static void access$200(SubmitOrderActivity_ activity, String addressId, String receiver, String phone, String province, String city, String address, List shippingGroups, List redPackets, String totalPrice, String summary)
  {
    activity.super$showOrderInfo(addressId, receiver, phone, province, city, address, shippingGroups, redPackets, totalPrice, summary);
  }

  static void access$300(SubmitOrderActivity_ activity, boolean success, String orderNumber)
  {
    activity.super$onOrderSubmitted(success, orderNumber);
  }

  static void access$400(SubmitOrderActivity_ activity, boolean success, HashMap subTotals, HashMap freights, HashMap couponDiscounts, String redPacketMsg, String discount, String totalPrice)
  {
    activity.super$onFreightUpdated(success, subTotals, freights, couponDiscounts, redPacketMsg, discount, totalPrice);
  }

  static void access$500(SubmitOrderActivity_ activity)
  {
    activity.super$hideLoading();
  }

  static void access$600(SubmitOrderActivity_ activity)
  {
    activity.super$showLoading();
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.titleText = ((TextView)hasViews.findViewById(2131165508));
    this.errorStub = ((ViewStub)hasViews.findViewById(2131165327));
    this.backButton = ((ImageView)hasViews.findViewById(2131165511));
    this.loadingLayout = ((RelativeLayout)hasViews.findViewById(2131165505));
    this.submitButton = ((Button)hasViews.findViewById(2131165370));
    this.invoiceStub = ((ViewStub)hasViews.findViewById(2131165427));
    this.addressEmptyLayout = ((LinearLayout)hasViews.findViewById(2131165410));
    this.changeAddressButton = ((Button)hasViews.findViewById(2131165411));
    this.addressView = ((TextView)hasViews.findViewById(2131165409));
    this.redPacketContainer = ((LinearLayout)hasViews.findViewById(2131165423));
    this.deductionEdit = ((EditText)hasViews.findViewById(2131165418));
    this.clearIcon = ((ImageView)hasViews.findViewById(2131165419));
    this.discountView = ((TextView)hasViews.findViewById(2131165421));
    this.addressLayout = ((RelativeLayout)hasViews.findViewById(2131165404));
    this.invoiceHintView = ((TextView)hasViews.findViewById(2131165425));
    this.receiverView = ((TextView)hasViews.findViewById(2131165407));
    this.phoneView = ((TextView)hasViews.findViewById(2131165408));
    this.priceView = ((TextView)hasViews.findViewById(2131165429));
    this.summaryView = ((TextView)hasViews.findViewById(2131165415));
    this.shopItemContainer = ((LinearLayout)hasViews.findViewById(2131165412));
    this.invoiceToggleView = ((TextView)hasViews.findViewById(2131165426));
    View backView = hasViews.findViewById(2131165511);
    if (backView != null)
      backView.setOnClickListener(new SubmitOrderClickListener(this));
    View invoiceToggle = hasViews.findViewById(2131165426);
    if (invoiceToggle != null)
      invoiceToggle.setOnClickListener(new SubmitOrderPayClickListener(this));
    View submitView = hasViews.findViewById(2131165370);
    if (submitView != null)
      submitView.setOnClickListener(new SubmitOrderAddressClickListener(this));
    View addressLayoutView = hasViews.findViewById(2131165404);
    if (addressLayoutView != null)
      addressLayoutView.setOnClickListener(new SubmitOrderCouponClickListener(this));
    View changeAddressView = hasViews.findViewById(2131165411);
    if (changeAddressView != null)
      changeAddressView.setOnClickListener(new SubmitOrderGoodsClickListener(this));
    View clearView = hasViews.findViewById(2131165419);
    if (clearView != null)
      clearView.setOnClickListener(new SubmitOrderNoteClickListener(this));
    TextView deductionView = (TextView)hasViews.findViewById(2131165418);
    if (deductionView != null)
      deductionView.addTextChangedListener(new DeductionTextWatcher(this, deductionView));
    setupSubmitButton();
  }

  @Override
  public void showOrderInfo(String addressId, String receiver, String phone, String province, String city, String address, List shippingGroups, List redPackets, String totalPrice, String summary)
  {
    this.uiHandler.post(new SubmitOrderCommitTask(this, addressId, receiver, phone, province, city, address, shippingGroups, redPackets, totalPrice, summary));
  }

  @Override
  public void onOrderSubmitted(boolean success, String orderNumber)
  {
    this.uiHandler.post(new SubmitOrderStatusTask(this, success, orderNumber));
  }

  @Override
  public void onFreightUpdated(boolean success, HashMap subTotals, HashMap freights, HashMap couponDiscounts, String redPacketMsg, String discount, String totalPrice)
  {
    this.uiHandler.post(new SubmitOrderSubmitTask(this, success, subTotals, freights, couponDiscounts, redPacketMsg, discount, totalPrice));
  }

  @Override
  public void showErrorView(String message)
  {
    this.uiHandler.post(new SubmitOrderMessageTask(this, message));
  }

  @Override
  public void hideErrorView()
  {
    this.uiHandler.post(new SubmitOrderLoadTask(this));
  }

  @Override
  public void hideLoading()
  {
    this.uiHandler.post(new SubmitOrderRefreshTask(this));
  }

  @Override
  public void showLoading()
  {
    this.uiHandler.post(new SubmitOrderReloadTask(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(2130903086);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }

  private void super$hideErrorView()
  {
    super.hideErrorView();
  }

  private void super$showErrorView(String message)
  {
    super.showErrorView(message);
  }

  private void super$showOrderInfo(String addressId, String receiver, String phone, String province, String city, String address, List shippingGroups, List redPackets, String totalPrice, String summary)
  {
    super.showOrderInfo(addressId, receiver, phone, province, city, address, shippingGroups, redPackets, totalPrice, summary);
  }

  private void super$onOrderSubmitted(boolean success, String orderNumber)
  {
    super.onOrderSubmitted(success, orderNumber);
  }

  private void super$onFreightUpdated(boolean success, HashMap subTotals, HashMap freights, HashMap couponDiscounts, String redPacketMsg, String discount, String totalPrice)
  {
    super.onFreightUpdated(success, subTotals, freights, couponDiscounts, redPacketMsg, discount, totalPrice);
  }

  private void super$hideLoading()
  {
    super.hideLoading();
  }

  private void super$showLoading()
  {
    super.showLoading();
  }
}
