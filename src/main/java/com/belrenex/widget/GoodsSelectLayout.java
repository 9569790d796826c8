/*
 * One shipping group in a cart: a group check box, a shipper line and one CartItemView per
 * product. Each item view reports to this layout. The layout keeps the group box in step with the
 * products' "select" strings and forwards events to the outer CartActionListener. Clicking the
 * group box pushes its new state to every item.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.main.model.ShippingGroup;

import java.util.HashMap;
import java.util.List;

public class GoodsSelectLayout extends LinearLayout implements OnClickListener, OnCheckedChangeListener,CartActionListener {

	private int groupIndex = 0;
	private Context context;
	private CartActionListener listener;
	private CheckBox checkBox;
	private TextView deliveryText;
	private LinearLayout itemContainer;
	private ShippingGroup data;
	private List items;

	public GoodsSelectLayout(Context context, int groupIndex, ShippingGroup data, CartActionListener listener) {
		super(context);
		this.context = context;
		this.groupIndex = groupIndex;
		this.listener = listener;
		this.data = data;
		this.items = data.getProducts();
		LayoutInflater.from(context).inflate(R.layout.goods_select_layout, this);
		initViews();
	}

	private void initViews() {
		checkBox = (CheckBox) findViewById(R.id.check_box);
		deliveryText = (TextView) findViewById(R.id.delivery_text);
		itemContainer = (LinearLayout) findViewById(R.id.item_container);
		// set checkbox status
		boolean batchSelected = true;
		for (int i = 0; i < data.getProducts().size(); i++) {
			HashMap item = (HashMap) data.getProducts().get(i);
			if (!((String) item.get("select")).equals("true")) {
				batchSelected = false;
				break;
			}
		}
		checkBox.setChecked(batchSelected);
		checkBox.setOnClickListener(this);
		checkBox.setOnClickListener(this);
		// delivery text
		deliveryText.setText(data.getShippingManufacturer() + "发货");
		// item container
		itemContainer.removeAllViews();
		for (int i = 0; i < data.getProducts().size(); i++) {
			// Passes this layout as the item's listener, so item events go through the overrides
			// below before reaching the outer listener.
			CartItemView view = new CartItemView(context, groupIndex, i, (HashMap) data.getProducts().get(i), this);
			itemContainer.addView(view);
		}
	}

	@Override
	public void onRefresh() {
		listener.onRefresh();
	}

	@Override
	public void onItemChecked(int groupPos, int childPos, boolean checked) {
		((HashMap) items.get(childPos)).put("select", "" + checked);
		// Example: with three products where the second was just unchecked, its "select" becomes
		// "false", the scan stops there and the group box is unchecked.
		boolean batchSelected = true;
		for (int i = 0; i < items.size(); i++) {
			HashMap item = (HashMap) items.get(i);
			if (!((String) item.get("select")).equals("true")) {
				batchSelected = false;
				break;
			}
		}
		checkBox.setChecked(batchSelected);
		listener.onItemChecked(groupPos, childPos, checked);
	}

	@Override
	public void onBindView(ItemViewHolder holder, int groupPos, int childPos, int value) {
		listener.onBindView(holder, groupPos, childPos, value);
	}

	@Override
	public void onFavorite(String code) {
		listener.onFavorite(code);
	}

	@Override
	public void onDelete(String code) {
		listener.onDelete(code);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}

	@Override
	public void onItemClick(String code) {
		listener.onItemClick(code);
	}

	@Override
	public void onItemCheckedSilently(int groupPos, int childPos, boolean checked, boolean finish) {
	}

	@Override
	public void onClick(View v) {
		// The box has already toggled when this runs, so isChecked gives the new state. All items
		// but the last are reported through onItemCheckedSilently and only the last through
		// onItemChecked, so the outer listener gets one ordinary notification per click. An empty
		// group sends none.
		for (int i = 0; i < itemContainer.getChildCount(); i++) {
			if (i == itemContainer.getChildCount() - 1) {
				listener.onItemChecked(groupIndex, i, checkBox.isChecked());
			} else {
				listener.onItemCheckedSilently(groupIndex, i, checkBox.isChecked(), true);
			}
			((CartItemView) itemContainer.getChildAt(i)).setCheck(checkBox.isChecked());
		}
	}
}
