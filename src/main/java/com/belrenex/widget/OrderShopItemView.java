/*
 * Shows one shop's part of an order. bindOrder fills in the shop title, the product list and a
 * subtotal, and builds the coupon picker from the group's extras. Tapping the coupon row opens
 * that picker. A pick shows the coupon name and asks the OnFieldChangeListener to apply it,
 * handing over the discount view so the listener can update it. The setters let the owner
 * overwrite the discount, freight and subtotal text later.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.ProductGridAdapter3;
import com.belrenex.module.main.model.ShippingGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderShopItemView extends LinearLayout {
private ProductGridAdapter3 itemAdapter;
private TextView titleView;
private ListViewForScrollView itemList;
private TextView subtotalView;
private TextView freightView;
TextView couponDiscountView;
private RelativeLayout couponLayout;
TextView couponNameView;
ListPickerDialog couponDialog;
private List items = new ArrayList();
OnFieldChangeListener couponApplier;
/**
 * Holds the shipping manufacturer name set in bindOrder, which is passed as currentShop when a
 * coupon is applied.
 */
String selectedCoupon = "";
private Context context;
public OrderShopItemView(Context context, OnFieldChangeListener listener) {
	super(context);
	this.context = context;
	couponApplier = listener;
	LayoutInflater inflater = LayoutInflater.from(context);
	inflater.inflate(R.layout.layout_order_shop_item, this);
	initViews();
}

private void initViews() {
	titleView = (TextView) findViewById(R.id.order_shipping_manufacturer);
	itemList = (ListViewForScrollView) findViewById(R.id.order_line_items);
	
	freightView = (TextView) findViewById(R.id.order_shipping_fee);
	subtotalView = (TextView) findViewById(R.id.order_subtotal);
	couponDiscountView = (TextView) findViewById(R.id.coupon_discount);
	couponLayout = (RelativeLayout) findViewById(R.id.order_coupon);
	couponNameView = (TextView) findViewById(R.id.coupon_name);
	couponLayout.setOnClickListener(new CouponClickListener(this));
}
public void bindOrder(ShippingGroup data) {
	selectedCoupon = data.getShippingManufacturer();
	// The coupon row is hidden for one fixed shop name, and again below when the group has no
	// extras; this method never makes it visible again.
	if (selectedCoupon.equals("示例商店")){
		couponLayout.setVisibility(View.GONE);
	}
	items = data.getExtras();
	if (items.size() == 0) {
		couponLayout.setVisibility(View.GONE);
	}
	titleView.setText(selectedCoupon + "发货");
	itemAdapter = new ProductGridAdapter3(context,data.getProducts());
	itemList.setAdapter(itemAdapter);
	itemList.setFocusable(false);
	// Sums unit_price times quantity of each product; a missing or non-numeric value throws here.
	Double subtotal = 0.0;
	for (int i = 0; i < data.getProducts().size(); i ++) {
		subtotal += Double.parseDouble((String) ((HashMap) data.getProducts().get(i)).get("unit_price"))
				* Integer.parseInt((String) ((HashMap) data.getProducts().get(i)).get("quantity"));
	}
	// The pattern requires one integer digit, so 15.5 formats as 15.50 and 0.5 formats as 0.50.
	DecimalFormat decimalFormat = new DecimalFormat("0.00");
	subtotalView.setText("合计：￥" + decimalFormat.format(subtotal));
	// The coupon dialog exists only after bindOrder, so a tap on the coupon row depends on this
	// having run.
	couponDialog = new ListPickerDialog(context, data.getExtras(), new CouponSelectionListener(this));
}
public void setCouponDiscount(String discount) {
	// An empty discount hides the line, but the text is set either way.
	couponDiscountView.setVisibility(discount.equals("")?View.GONE:View.VISIBLE);
	couponDiscountView.setText("- ￥" + discount);
}
public void setFreight(String freight) {
	try {
		// A positive fee is shown with a price prefix, zero or a negative value shows a fixed
		// free-shipping text, and a value that does not parse is shown as given.
		if (Double.parseDouble(freight) > 0) {
			freightView.setText("邮费：￥" + freight);
		} else {
			freightView.setText("快递免邮");
		}} catch (Exception ex) {
			freightView.setText(freight);
		}
}
public void setSubTotal(String subTotal) {
	try {
		subtotalView.setText("合计：￥" + subTotal);
	} catch (Exception ex) {
		subtotalView.setText("");
	}
}
}
