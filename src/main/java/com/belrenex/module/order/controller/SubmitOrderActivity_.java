/*
 * Subclass that binds SubmitOrderActivity's views and click handlers when content is set, and
 * sends the seven overridden UI callbacks through a main-looper Handler. onCreate installs this
 * instance's notifier, injects orderPresenter, runs the base onCreate, restores the previous
 * notifier and then sets the layout. Setting the content fires onViewChanged, which binds the
 * views and ends by calling setupSubmitButton to start loading. The overridden callbacks only post
 * tasks; the static access$ methods reach the base implementations through the private super$
 * methods.
 */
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

import com.belrenex.R;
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
  /**
   * Installed during onCreate and fired by each setContentView overload; this activity is
   * registered on it as the view-change listener.
   */
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
  /**
   * Handler on the main looper; every overridden UI callback posts to it, so those methods may be
   * called from any thread and return before the UI actually changes.
   */
  private Handler uiHandler = new Handler(Looper.getMainLooper());

  /**
   * Registers this activity for view-change callbacks and creates the presenter. It must run while
   * this activity's notifier is installed, and before the layout is set, because onViewChanged
   * calls setupSubmitButton, which uses orderPresenter.
   */
  private void injectDependencies(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.orderPresenter = SubmitOrderLogicService.create(this);
  }

  /**
   * Static bridges that let other classes in the package run the base-class versions of the
   * methods this class overrides with posting versions; calling the public method instead would
   * only post again rather than do the work.
   */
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

  /**
   * Called after each setContentView. It binds views by id and attaches listeners, attaching a
   * listener only when its view exists; a missing id simply leaves its field null. The base-class
   * fields titleText, errorStub, backButton and loadingLayout are bound here along with this
   * screen's own fields.
   */
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.titleText = ((TextView)hasViews.findViewById(R.id.tv_title));
    this.errorStub = ((ViewStub)hasViews.findViewById(R.id.error_layout));
    this.backButton = ((ImageView)hasViews.findViewById(R.id.iv_back));
    this.loadingLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_loading));
    this.submitButton = ((Button)hasViews.findViewById(R.id.btn_submit));
    this.invoiceStub = ((ViewStub)hasViews.findViewById(R.id.vs_receipt));
    this.addressEmptyLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_add_address));
    this.changeAddressButton = ((Button)hasViews.findViewById(R.id.btn_add_address));
    this.addressView = ((TextView)hasViews.findViewById(R.id.address));
    this.redPacketContainer = ((LinearLayout)hasViews.findViewById(R.id.ll_redpacket));
    this.deductionEdit = ((EditText)hasViews.findViewById(R.id.et_feifeicoin));
    this.clearIcon = ((ImageView)hasViews.findViewById(R.id.iv_feifeicoin_confirm));
    this.discountView = ((TextView)hasViews.findViewById(R.id.tv_feifeicoin_discount));
    this.addressLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_address));
    this.invoiceHintView = ((TextView)hasViews.findViewById(R.id.tv_not_need_receipt));
    this.receiverView = ((TextView)hasViews.findViewById(R.id.consignee));
    this.phoneView = ((TextView)hasViews.findViewById(R.id.phone_number));
    this.priceView = ((TextView)hasViews.findViewById(R.id.tv_order_total_money));
    this.summaryView = ((TextView)hasViews.findViewById(R.id.tv_feifeicoin));
    this.shopItemContainer = ((LinearLayout)hasViews.findViewById(R.id.ll_order_channel));
    this.invoiceToggleView = ((TextView)hasViews.findViewById(R.id.write_receipt));
    View backView = hasViews.findViewById(R.id.iv_back);
    if (backView != null)
      backView.setOnClickListener(new SubmitOrderClickListener(this));
    View invoiceToggle = hasViews.findViewById(R.id.write_receipt);
    if (invoiceToggle != null)
      invoiceToggle.setOnClickListener(new SubmitOrderPayClickListener(this));
    View submitView = hasViews.findViewById(R.id.btn_submit);
    if (submitView != null)
      submitView.setOnClickListener(new SubmitOrderAddressClickListener(this));
    View addressLayoutView = hasViews.findViewById(R.id.rl_address);
    if (addressLayoutView != null)
      addressLayoutView.setOnClickListener(new SubmitOrderCouponClickListener(this));
    View changeAddressView = hasViews.findViewById(R.id.btn_add_address);
    if (changeAddressView != null)
      changeAddressView.setOnClickListener(new SubmitOrderGoodsClickListener(this));
    View clearView = hasViews.findViewById(R.id.iv_feifeicoin_confirm);
    if (clearView != null)
      clearView.setOnClickListener(new SubmitOrderNoteClickListener(this));
    // The deduction field's text watcher gets both the activity and the view it watches.
    TextView deductionView = (TextView)hasViews.findViewById(R.id.et_feifeicoin);
    if (deductionView != null)
      deductionView.addTextChangedListener(new DeductionTextWatcher(this, deductionView));
    // Runs last so that loading starts only after every field above has been bound.
    setupSubmitButton();
  }

  @Override
  public void showOrderInfo(String addressId, String receiver, String phone, String province, String city, String address, List shippingGroups, List redPackets, String totalPrice, String summary)
  {
    // Because the work is posted, the order info is applied on a later pass of the main loop, even
    // when this is called on the main thread.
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

  /**
   * The order matters: this activity's notifier is installed before injection so that registration
   * lands on it, the base onCreate runs with it still in place, the previous notifier is restored,
   * and only then is the layout set, which fires onViewChanged.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_submit_order);
  }

  /**
   * On SDK levels below 5, a first press of key code 4 (repeat count 0) calls onBackPressed; in
   * every case the event is still passed on to the base class.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Each of the three setContentView overloads notifies only after the content is set, so that
   * onViewChanged can find the new views.
   */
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

  /**
   * These private super$ wrappers give the static bridges a way to reach the base methods, because
   * super cannot be used from a static method.
   */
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
