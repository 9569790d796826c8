/*
 * Binds a list of SalesReturnOrder objects to order rows whose look depends on a status fixed at
 * construction. A status of 0, 1 or 2 chooses the button labels, backgrounds and which status
 * widgets show. Each order gets its own ProductGridAdapter, kept in itemAdapters at the same
 * index, which draws that order's products as square images sized by itemLayoutParams. Taps on the
 * row, buttons and status icon go through OrderButtonClickListener, and product taps go through
 * ProductItemClickListener, both forwarding to the OrderActionListener. Replacing data through
 * updateOrders keeps the two lists aligned.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.GridViewOfNoScroll;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends AssessResult {

	OrderActionListener actionListener;
	int status;
	
	RelativeLayout.LayoutParams itemLayoutParams;
	
	List orders;
	/**
	 * Parallel to orders: element i is the grid adapter for order i, so getView hands each row a
	 * ready adapter.
	 */
	private List itemAdapters;
	
	public OrderAdapter(Context context, List orders, int status, OrderActionListener actionListener) {
		super(context);
		// Each side of the square is the screen width, minus what NetUtils.dpToPx returns for 44,
		// minus 10, divided by four. With width 1080 and dpToPx giving 132, the side is (1080 -
		// 132 - 10) / 4 = 234.
		itemLayoutParams = new RelativeLayout.LayoutParams(
				(MyApplication.getInstance().settings.getScreenWidth()
						- NetUtils.dpToPx(this.context, 44.0F) - 10) / 4,
				(MyApplication.getInstance().settings.getScreenWidth()
						- NetUtils.dpToPx(this.context, 44.0F) - 10) / 4);
		// The list is held as passed, so later changes by updateOrders happen in the caller's list
		// too.
		this.orders = orders;
		this.status = status;
		this.actionListener = actionListener;
		itemAdapters = new ArrayList();
		for (int i=0; i<orders.size(); i++) {
			itemAdapters.add(new ProductGridAdapter(this, context, ((SalesReturnOrder) orders.get(i)).getProducts()));
		}
	}
	
	/**
	 * The held list is cleared before copying, so the argument must be a different list object or
	 * the result is empty. The grid adapters are then rebuilt to stay aligned with orders.
	 */
	public void updateOrders(List orders) {
		this.orders.clear();
		this.orders.addAll(orders);
		itemAdapters.clear();
		for (int i=0; i<this.orders.size(); i++) {
			itemAdapters.add(new ProductGridAdapter(this, context, ((SalesReturnOrder) this.orders.get(i)).getProducts()));
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder;
		
		if (convertView != null)
			holder = (OrderViewHolder) convertView.getTag();
		else {
			holder = new OrderViewHolder();
			
			convertView = inflater.inflate(R.layout.item_order, parent, false);
			holder.orderContainer = (LinearLayout) convertView.findViewById(R.id.order_container);			
			holder.titleView = (TextView) convertView.findViewById(R.id.order_title);
			holder.orderNumberView = (TextView) convertView.findViewById(R.id.order_number);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.order_status_icon);
			holder.statusView = (TextView) convertView.findViewById(R.id.order_status);
			holder.productGrid = (GridViewOfNoScroll) convertView.findViewById(R.id.order_item_grid);
			holder.totalView = (TextView) convertView.findViewById(R.id.order_total);
			holder.payButton = (Button) convertView.findViewById(R.id.btn_order_pay);
			holder.logisticsButton = (Button) convertView.findViewById(R.id.btn_order_logistics);
						
			// This per-status setup runs only when a row is inflated. Because status is assigned
			// only in the constructor, a recycled row already has the right labels and visibility.
			if (status == 0) { // pending payment
				holder.payButton.setText("立即付款");
				holder.payButton.setBackgroundResource(R.drawable.button_red_stable_selector);
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusView.setVisibility(View.INVISIBLE);
				holder.logisticsButton.setVisibility(View.INVISIBLE);
			}
			if (status == 1) { // pending receive
				holder.payButton.setText("确认收货");
				holder.payButton.setBackgroundResource(R.drawable.button_white_selector);
				holder.payButton.setTextColor(context.getResources().getColor(R.color.input_hint));
				holder.statusIcon.setVisibility(View.INVISIBLE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.logisticsButton.setVisibility(View.VISIBLE);
				holder.logisticsButton.setText("查看物流");
				
				holder.statusView.setText("已发货");
			}
			if (status == 2) { // to comment
				holder.payButton.setText("我要评价");
				holder.payButton.setBackgroundResource(R.drawable.button_grey_selector);
				holder.payButton.setTextColor(context.getResources().getColor(R.color.black));
				holder.statusIcon.setVisibility(View.INVISIBLE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.logisticsButton.setVisibility(View.INVISIBLE);
			}
			
			convertView.setTag(holder);
		}
		
		// For status 1, the shipped label shows only when the order's getStatus() is "mailing". It
		// is set on every bind because rows are recycled across orders.
		if (status == 1) {
			if (((SalesReturnOrder) orders.get(position)).getStatus().equals("mailing"))
				holder.statusView.setVisibility(View.VISIBLE);
			else
				holder.statusView.setVisibility(View.INVISIBLE);
		}
		
		if (status == 2) {
			// The cast applies to the parsed double before dividing, so the division is on
			// integers: "123.5" becomes 123 / 5 = 24. A non-numeric value makes parseDouble throw.
			String rewardsPoints = "" + (int) Double.parseDouble(((SalesReturnOrder) orders.get(position)).getReason())/5;
			SpannableString spannable = new SpannableString("获得" + rewardsPoints + "飞币");
			// The span starts at index 2, right after the two-character prefix, and covers only
			// the digits, so just the number is blue.
			spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 2, 2 + rewardsPoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.statusView.setText(spannable);
		}
		
		// Each row takes the prebuilt adapter at its own index, and the item listener carries the
		// row position so product taps resolve within this order.
		holder.productGrid.setAdapter((ListAdapter) itemAdapters.get(position));
		holder.productGrid.setOnItemClickListener(new ProductItemClickListener(this, position));
		
		// One listener serves all four tappable views and tells them apart by view id.
		OrderButtonClickListener listener = new OrderButtonClickListener(this, position);
		holder.titleView.setText(NetUtils.formatTimestamp("yyyy/MM/dd", ((SalesReturnOrder) orders.get(position)).getTimestamp()));
		holder.orderNumberView.setText("订单号 " + ((SalesReturnOrder) orders.get(position)).getOrderNumber());
		// The total shows the same getReason() value used for the reward points above.
		holder.totalView.setText("付款总额: ￥" + ((SalesReturnOrder) orders.get(position)).getReason());
		holder.orderContainer.setOnClickListener(listener);
		holder.payButton.setOnClickListener(listener);
		holder.logisticsButton.setOnClickListener(listener);
		holder.statusIcon.setOnClickListener(listener);

		return convertView;
	}

}
