/*
 * Order confirmation screen: it shows the receiver address, one item view per shop, red packets
 * and the total, and lets the user change the address, enter a deduction amount, set per-shop
 * remarks, pick coupons and fill in invoice details. Each of those changes calls loadShippingQuote
 * on orderPresenter with the current remarkMap, selectedCoupons, province, city and deduction
 * amount, and onFreightUpdated writes the returned prices back into the views. submitOrder checks
 * the address and the invoice fields before calling the presenter's submitOrder, and
 * onOrderSubmitted flags cached settings as changed and moves on to the pay screen. orderPresenter
 * and most view fields are assigned by the SubmitOrderActivity_ subclass, so they must be set
 * before any of these methods run.
 */
package com.belrenex.module.order.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ShippingGroup;
import com.belrenex.module.order.logic.SubmitOrderLogic;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.AccountTypeDialog;
import com.belrenex.widget.ConfirmDialog;
import com.belrenex.widget.OnFieldChangeListener;
import com.belrenex.widget.OrderShopItemView;
import com.belrenex.widget.RedPacketView;
import com.belrenex.widget.SelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SubmitOrderActivity extends BaseActivity implements OnFieldChangeListener, SelectionListener
{
   TextView receiverView;
   TextView phoneView;
   TextView addressView;
   LinearLayout addressEmptyLayout;
   Button changeAddressButton;
   TextView summaryView;
   EditText deductionEdit;
   ImageView clearIcon;
   TextView discountView;
   LinearLayout redPacketContainer;
   TextView invoiceHintView;
   TextView invoiceToggleView;
   LinearLayout shopItemContainer;
   TextView priceView;
   Button submitButton;
   ViewStub invoiceStub;
   /**
    * Null until showInvoiceForm first inflates invoiceStub; the invoice views from invoiceTypeView
    * through invoiceLabel are looked up from it at that moment, so they stay null until the
    * invoice toggle is first turned on.
    */
   private View invoiceForm;
   TextView invoiceTypeView;
   LinearLayout taxLayout;
   TextView invoiceTitleView;
   private EditText invoiceTitleEdit;
   private TextView invoiceNoteView;
   LinearLayout invoiceContainer;
   TextView invoiceTaxLabel;
   private String invoicePhone;
   private ConfirmDialog invoiceConfirmDialog;
   private EditText invoiceNameEdit;
   private EditText invoiceTaxNoEdit;
   private EditText invoiceBankEdit;
   private EditText invoiceBankAccountEdit;
   private EditText invoiceAddressEdit;
   private EditText invoicePhoneEdit;
   private TextView invoiceLabel;
   /**
    * Created in showOrderInfo; onFreightUpdated sets its message, so order info must be shown
    * before a successful freight update arrives.
    */
   private RedPacketView redPacketSelector;
   AccountTypeDialog invoiceTypePicker;
   AccountTypeDialog invoiceTitlePicker;
   /**
    * Set from showOrderInfo or from the address picker result, and passed unchanged to the
    * presenter's submitOrder.
    */
   private String addressId;
   private String invoiceTitle;
   private String invoiceTaxNo;
   private String invoiceBank;
   private String invoiceBankAccount;
   private String invoiceAddress;
   SubmitOrderLogic orderPresenter;
   RelativeLayout addressLayout;
   /**
    * Shared by the startActivityForResult call in onViewClick and the check in onActivityResult;
    * both must use this same value.
    */
   private final int selectAddressRequestCode = 1;
   /**
    * Flipped by each tap on the write_receipt toggle; while true, submitOrder validates the
    * invoice fields before submitting.
    */
   boolean invoiceEnabled = false;
   /**
    * Maps each shipping group's getShippingManufacturer() value to its OrderShopItemView so
    * onFreightUpdated can find the view for each shop key; two groups with the same key leave only
    * the later view in the map, though both are added to the layout.
    */
   private HashMap shopItemViews = new HashMap<>();
   /**
    * 商家留言栏
    */
   private HashMap remarkMap = new HashMap<>();
   /**
    * Replaced as a whole by onSelectionChanged, and sent with every shipping quote and with the
    * order submit.
    */
   private List selectedCoupons = new ArrayList<>();
   private String orderRemark = "";
   /**
    * Empty until a real address is known; submitOrder treats an empty province as "no address yet"
    * and refuses to submit.
    */
   private String province = "";
   private String city = "";
   /**
    * Whole number parsed from deductionEdit when the confirm icon is tapped; it is sent as text,
    * e.g. 30 becomes "30", and stays 0 when the box is empty.
    */
   private int deductionAmount = 0;
   /**
    * "0" makes submitOrder check only the single title field; any other value makes it require all
    * six value-added invoice fields.
    */
   String invoiceKind = "0";
   String invoiceContent = "0";
   private String invoiceContentName = "明细";
   private String invoiceDetailName = "明细";

   /**
    * Shows clearIcon only while the text is non-empty; INVISIBLE rather than GONE keeps its space
    * in the layout, so the row does not shift as the user types.
    */
   void updateClearButton(TextView view, CharSequence text)
   {
      this.clearIcon.setVisibility(text.length() == 0 ? View.INVISIBLE : View.VISIBLE);
   }

   /**
    * Records or clears the remark for one shop: an empty remark hides the given view and removes
    * the shop's entry, any other text is stored under shopKey, replacing an earlier remark. In
    * both cases a new shipping quote is requested with the updated remarkMap. remark must not be
    * null, since equals is called on it.
    */
   @Override
   public void applyCoupon(TextView view, String shopKey, String remark)
   {
      if (remark.equals(""))
      {
         view.setVisibility(View.GONE);
         this.remarkMap.remove(shopKey);
         this.orderPresenter.loadShippingQuote(this.remarkMap, this.selectedCoupons, this.province, this.city, "" + this.deductionAmount);
      }
      else
      {
         this.remarkMap.put(shopKey, remark);
         this.orderPresenter.loadShippingQuote(this.remarkMap, this.selectedCoupons, this.province, this.city, "" + this.deductionAmount);
      }
   }

   /**
    * Fills the screen from loaded order data. An empty receiver means there is no saved address:
    * the empty-address layout is shown, loading is hidden, and province and city keep their
    * earlier values. Otherwise the address is shown, province and city are stored, and a quote is
    * requested with the loading dialog up; onFreightUpdated is where it is hidden again. Each call
    * appends new shop views and a new red packet view without removing any earlier ones.
    */
   public void showOrderInfo(String addressId, String receiver, String phone, String province, String city, String address, List shippingGroups, List redPackets, String totalPrice, String summary)
   {
      this.addressId = addressId;
      if (receiver.equals(""))
      {
         this.addressLayout.setVisibility(View.GONE);
         this.addressEmptyLayout.setVisibility(View.VISIBLE);
         hideLoading();
      }
      else
      {
         this.addressLayout.setVisibility(View.VISIBLE);
         this.addressEmptyLayout.setVisibility(View.GONE);
         this.receiverView.setText(receiver);
         this.phoneView.setText(phone);
         this.addressView.setText(address);
         this.province = province;
         this.city = city;
         this.loadingDialog.show();
         this.orderPresenter.loadShippingQuote(this.remarkMap, this.selectedCoupons, province, city, "" + this.deductionAmount);
      }
      // Builds one OrderShopItemView per shipping group and keys it by manufacturer, so that later
      // freight results, which arrive keyed by shop, can be matched to it.
      for (int i = 0; i < shippingGroups.size(); i++)
      {
         OrderShopItemView shopItemView = new OrderShopItemView(this, this);
         shopItemView.bindOrder((ShippingGroup) shippingGroups.get(i));
         this.shopItemViews.put(((ShippingGroup) shippingGroups.get(i)).getShippingManufacturer(), shopItemView);
         this.shopItemContainer.addView(shopItemView);
      }
      this.summaryView.setText(summary);
      // Prices are shown with a ￥ prefix; e.g. totalPrice "128.00" is displayed as ￥128.00.
      this.priceView.setText("￥" + totalPrice);
      this.redPacketSelector = new RedPacketView(this, redPackets, this);
      this.redPacketContainer.addView(this.redPacketSelector);
      // The picker dialogs are rebuilt on each call, replacing any earlier ones; the order of
      // entries in each list is the order the picker offers them.
      List invoiceTypes = new ArrayList<>();
      invoiceTypes.add("普通发票");
      invoiceTypes.add("增值税发票");
      this.invoiceTypePicker = new AccountTypeDialog(this, invoiceTypes, new SubmitOrderInvoiceTypeListener(this));
      List invoiceTitles = new ArrayList<>();
      invoiceTitles.add("个人发票");
      invoiceTitles.add("单位");
      this.invoiceTitlePicker = new AccountTypeDialog(this, invoiceTitles, new SubmitOrderPersonalInvoiceListener(this));
   }

   /**
    * Stores the new coupon list and asks for a fresh quote; unlike the deduction path, no loading
    * dialog is shown here.
    */
   @Override
   public void onSelectionChanged(List selectedCoupons)
   {
      this.selectedCoupons = selectedCoupons;
      this.orderPresenter.loadShippingQuote(this.remarkMap, this.selectedCoupons, this.province, this.city, "" + this.deductionAmount);
   }

   /**
    * Hides loading in both cases. On success it flags the cart, order list and account settings as
    * changed, opens PayActivity_ with the order number under the "orderNumber" extra and finishes,
    * so pressing back does not return to this screen. On failure the screen stays as it is.
    */
   public void onOrderSubmitted(boolean success, String orderNumber)
   {
      hideLoading();
      if (success)
      {
         MyApplication.getInstance().settings.setCartChanged(true);
         MyApplication.getInstance().settings.setOrderListChanged(true);
         MyApplication.getInstance().settings.setAccountChanged(true);
         Intent intent = new Intent(this, PayActivity_.class);
         intent.putExtra("orderNumber", orderNumber);
         startActivity(intent);
         finish();
      }
   }

   /**
    * Applies a quote result; on failure only loading is hidden. The discount row is shown only
    * when the discount is non-empty and not "0": "" or "0" hides discountView, while "5.00" shows
    * it. Each shop key in freights is then matched to its item view to set freight and subtotal,
    * and keys with no view are skipped. subTotals must hold every matched key.
    */
   public void onFreightUpdated(boolean success, HashMap subTotals, HashMap freights, HashMap couponDiscounts, String redPacketMsg, String discount, String totalPrice)
   {
      hideLoading();
      if (success)
      {
         this.priceView.setText("￥" + totalPrice);
         if (discount.length() > 0 && !discount.equals("0"))
         {
            this.discountView.setVisibility(View.VISIBLE);
            this.discountView.setText(discount);
         }
         else
         {
            this.discountView.setVisibility(View.GONE);
         }
         // The inner scan over shopItemViews finds the view for a key by iteration; break stops at
         // the first match, and HashMap keys are unique, so there is at most one match.
         for (String shopKey : (Set<String>) freights.keySet())
         {
            for (String itemKey : (Set<String>) this.shopItemViews.keySet())
            {
               if (shopKey.equals(itemKey))
               {
                  ((OrderShopItemView) this.shopItemViews.get(itemKey)).setFreight((String) freights.get(shopKey));
                  ((OrderShopItemView) this.shopItemViews.get(itemKey)).setSubTotal((String) subTotals.get(shopKey));
                  // the mall's own shop shows no coupon discount
                  if (!shopKey.equals("飞飞商城") && couponDiscounts.containsKey(shopKey))
                     ((OrderShopItemView) this.shopItemViews.get(itemKey)).setCouponDiscount((String) couponDiscounts.get(shopKey));
                  break;
               }
            }
         }
         this.redPacketSelector.setRedPacketMsg(redPacketMsg);
      }
   }

   /**
    * Routes clicks by view id; ids not listed here are ignored.
    */
   void onViewClick(View view)
   {
      switch (view.getId())
      {
      case R.id.btn_submit:
         submitOrder();
         break;
      // Both the address row and the add-address button open the address picker; the chosen
      // address comes back through onActivityResult under selectAddressRequestCode.
      case R.id.rl_address:
      case R.id.btn_add_address:
         startActivityForResult(new Intent(this, SelectAddressActivity_.class), this.selectAddressRequestCode);
         break;
      case R.id.iv_feifeicoin_confirm:
         // Empty input resets the deduction to 0; otherwise the text is parsed as an int, e.g.
         // "30" becomes 30. Non-numeric or out-of-range text makes parseInt throw
         // NumberFormatException.
         if (this.deductionEdit.getText().toString().length() > 0)
            this.deductionAmount = Integer.parseInt(this.deductionEdit.getText().toString());
         else
            this.deductionAmount = 0;
         this.loadingDialog.show();
         this.orderPresenter.loadShippingQuote(this.remarkMap, this.selectedCoupons, this.province, this.city, "" + this.deductionAmount);
         break;
      case R.id.write_receipt:
         // Each tap flips invoiceEnabled. Turning it on shows the form (inflating it the first
         // time) and hides the hint; turning it off hides the form and shows the hint again. The
         // break inside the if keeps the "off" steps from also running.
         this.invoiceEnabled = !this.invoiceEnabled;
         this.invoiceToggleView.setText(this.invoiceEnabled ? "取消开具发票" : "开具发票");
         if (this.invoiceEnabled)
         {
            showInvoiceForm();
            this.invoiceHintView.setVisibility(View.INVISIBLE);
            break;
         }
         hideInvoiceForm();
         this.invoiceHintView.setVisibility(View.VISIBLE);
         break;
      default:
         break;
      }
   }

   /**
    * Sets the title and starts loading order info. It is called from
    * SubmitOrderActivity_.onViewChanged after the views are bound, so orderPresenter must already
    * be set by then.
    */
   void setupSubmitButton()
   {
      this.titleText.setText("确认订单");
      this.orderPresenter.loadOrderInfo();
   }

   /**
    * Opens the dialog only while the full-screen loadingLayout is not visible, so two loading
    * indicators are never shown together.
    */
   public void showLoading()
   {
      if (this.loadingLayout.getVisibility() != View.VISIBLE)
         this.loadingDialog.show();
   }

   /**
    * A ViewStub can be inflated only once, so after the first call this method just makes the kept
    * form visible again.
    */
   public void showInvoiceForm()
   {
      if (this.invoiceForm != null)
      {
         this.invoiceForm.setVisibility(View.VISIBLE);
      }
      else
      {
         // One touch listener is shared by the invoice type row and the invoice title row.
         SubmitOrderTouchListener touchListener = new SubmitOrderTouchListener(this);
         this.invoiceForm = this.invoiceStub.inflate();
         this.invoiceTypeView = (TextView) this.invoiceForm.findViewById(R.id.tv_bill_type);
         this.invoiceTypeView.setOnTouchListener(touchListener);
         this.taxLayout = (LinearLayout) this.invoiceForm.findViewById(R.id.ll_common_receipt);
         this.invoiceTitleView = (TextView) this.invoiceForm.findViewById(R.id.tv_bill_title);
         this.invoiceTitleView.setOnTouchListener(touchListener);
         this.invoiceTitleEdit = (EditText) this.invoiceForm.findViewById(R.id.et_bill_company);
         this.invoiceNoteView = (TextView) this.invoiceForm.findViewById(R.id.tv_bill_content);
         this.invoiceContainer = (LinearLayout) this.invoiceForm.findViewById(R.id.ll_value_added_receipt);
         this.invoiceTaxLabel = (TextView) this.invoiceForm.findViewById(R.id.tv_value_added_bill_notice);
         this.invoiceNameEdit = (EditText) this.invoiceForm.findViewById(R.id.et_value_added_bill_company);
         this.invoiceTaxNoEdit = (EditText) this.invoiceForm.findViewById(R.id.et_value_added_bill_tax_payer_id);
         this.invoiceBankEdit = (EditText) this.invoiceForm.findViewById(R.id.et_value_added_bill_address);
         this.invoiceBankAccountEdit = (EditText) this.invoiceForm.findViewById(R.id.et_value_added_bill_phone);
         this.invoiceAddressEdit = (EditText) this.invoiceForm.findViewById(R.id.et_value_added_bill_bank);
         this.invoicePhoneEdit = (EditText) this.invoiceForm.findViewById(R.id.et_value_added_bill_bank_account);
         this.invoiceLabel = (TextView) this.invoiceForm.findViewById(R.id.tv_value_added_bill_content);
         // Created once, together with the form; submitOrder shows it when required invoice fields
         // are empty.
         this.invoiceConfirmDialog = new ConfirmDialog(this, "提示", "发票信息尚未填写完整,是否继续填写?", "继续填写", "不开发票", new SubmitOrderInvoiceSwitchListener(this));
      }
   }

   /**
    * Does nothing if the form has not been inflated yet.
    */
   public void hideInvoiceForm()
   {
      if (this.invoiceForm != null)
         this.invoiceForm.setVisibility(View.GONE);
   }

   /**
    * Acts only on a successful address pick; any other request code, or a cancel, leaves the
    * screen unchanged. The displayed address joins province, city, area, street, address and
    * postcode with spaces, and the city is left out when it equals the province, e.g. province "X"
    * and city "X" give "X area street address postcode". data must carry these extras, since a
    * missing city extra would throw at equals. province and city are then updated and a new quote
    * is requested, with no loading dialog.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data)
   {
      if (requestCode == this.selectAddressRequestCode && resultCode == Activity.RESULT_OK)
      {
         this.addressLayout.setVisibility(View.VISIBLE);
         this.addressEmptyLayout.setVisibility(View.GONE);
         Bundle extras = data.getExtras();
         StringBuilder builder = new StringBuilder();
         builder.append(extras.get("province")).append(" ");
         if (!extras.get("city").equals(extras.get("province")))
            builder.append(extras.get("city")).append(" ");
         builder.append(extras.get("area")).append(" ").append(extras.get("street")).append(" ").append(extras.get("address")).append(" ").append(extras.get("postcode"));
         this.addressView.setText(builder.toString());
         this.receiverView.setText("收货人 : " + extras.get("realname"));
         this.phoneView.setText(extras.getString("telephone"));
         this.addressId = extras.getString("addressId");
         this.province = extras.getString("province");
         this.city = extras.getString("city");
         this.orderPresenter.loadShippingQuote(this.remarkMap, this.selectedCoupons, this.province, this.city, "" + this.deductionAmount);
      }
   }

   /**
    * Shows a toast and stops when province is empty. Without an invoice it submits directly. With
    * an invoice, kind "0" needs only the trimmed title from invoiceTitleEdit, while any other kind
    * needs all six trimmed value-added fields to be non-empty. If anything is missing, the confirm
    * dialog is shown and nothing is submitted. The trimmed values are stored in fields first so
    * the submit call sends them; when invoiceEnabled is false, whatever the fields last held is
    * passed along with invoiceEnabled false.
    */
   public void submitOrder()
   {
      if (this.province.equals(""))
      {
         NetUtils.showToastWithBackground("请先添加收货地址");
      }
      else if (this.invoiceEnabled)
      {
         boolean complete = true;
         if (this.invoiceKind.equals("0"))
         {
            this.invoiceTitle = this.invoiceTitleEdit.getText().toString().trim();
            if (this.invoiceTitle.equals(""))
               complete = false;
         }
         else
         {
            this.invoiceTitle = this.invoiceNameEdit.getText().toString().trim();
            this.invoiceTaxNo = this.invoiceTaxNoEdit.getText().toString().trim();
            this.invoiceBank = this.invoiceBankEdit.getText().toString().trim();
            this.invoiceBankAccount = this.invoiceBankAccountEdit.getText().toString().trim();
            this.invoiceAddress = this.invoiceAddressEdit.getText().toString().trim();
            this.invoicePhone = this.invoicePhoneEdit.getText().toString().trim();
            if (this.invoiceTitle.equals("") || this.invoiceTaxNo.equals("") || this.invoiceBank.equals("") || this.invoiceBankAccount.equals("") || this.invoiceAddress.equals("") || this.invoicePhone.equals(""))
               complete = false;
         }
         if (!complete)
         {
            this.invoiceConfirmDialog.show();
         }
         else
         {
            this.loadingDialog.show();
            this.orderPresenter.submitOrder(this.addressId, this.remarkMap, this.selectedCoupons, "" + this.deductionAmount, this.invoiceEnabled, this.invoiceKind, this.invoiceContent, this.invoiceTitle, this.invoiceTaxNo, this.invoiceBank, this.invoiceBankAccount, this.invoiceAddress, this.invoicePhone, this.invoiceContentName, this.invoiceDetailName);
         }
      }
      else
      {
         this.loadingDialog.show();
         this.orderPresenter.submitOrder(this.addressId, this.remarkMap, this.selectedCoupons, "" + this.deductionAmount, this.invoiceEnabled, this.invoiceKind, this.invoiceContent, this.invoiceTitle, this.invoiceTaxNo, this.invoiceBank, this.invoiceBankAccount, this.invoiceAddress, this.invoicePhone, this.invoiceContentName, this.invoiceDetailName);
      }
   }
}
