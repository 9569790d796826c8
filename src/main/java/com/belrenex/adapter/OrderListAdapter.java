/*
 * Shows orders as cards, each with a nested product grid. getView reuses the cached holder, builds
 * a fresh OrderProductAdapter for the order and wires two listeners: the grid opens a tapped
 * product, and the card opens the order. The order list is shared with the caller and replaced in
 * place by updateOrders.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.GridViewOfNoScroll;

import java.util.List;

public class OrderListAdapter extends AssessResult {
	List orders;

	/**
	 * Square cell side: (screen width − 44dp in px − 10) / 4 with integer division. With width
	 * 1080 and dpToPx giving 132, that is (1080 − 132 − 10) / 4 = 234. Field initializers run
	 * after super(context), so they see the inherited context.
	 */
	RelativeLayout.LayoutParams gridItemParams = new RelativeLayout.LayoutParams(
			(MyApplication.getInstance().settings.getScreenWidth()
					- NetUtils.dpToPx(context, 44.0F) - 10) / 4,
			(MyApplication.getInstance().settings.getScreenWidth()
					- NetUtils.dpToPx(context, 44.0F) - 10) / 4);

	public OrderListAdapter(Context context, List orders) {
		super(context);
		this.orders = orders;
	}
	
    public void updateOrders(List orders) {
    	// Clears and refills the same list the constructor received, so the caller holding it sees
    	// the change; passing that very list would empty it before the copy.
    	this.orders.clear();
    	this.orders.addAll(orders);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		OrderCardHolder holder;
		if (convertView != null) {
			holder = (OrderCardHolder) convertView.getTag();
		} else {
			holder = new OrderCardHolder(this);
			convertView = inflater.inflate(R.layout.order_item, null);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.container);
			holder.orderTitle =  (TextView) convertView.findViewById(R.id.orderTitle);
			holder.orderNumber =  (TextView) convertView.findViewById(R.id.order_number);
			holder.productGrid = (GridViewOfNoScroll) convertView
					.findViewById(R.id.gridView1);
			convertView.setTag(holder);
		}

		// A new product adapter per bind, so a recycled card never shows the previous order's
		// products.
		final OrderProductAdapter pAdapter = new OrderProductAdapter(this, context,
				(SalesReturnOrder) orders.get(position));
		holder.productGrid.setAdapter(pAdapter);

		holder.productGrid
				.setOnItemClickListener(new OrderItemClickListener(
						this, position));
		
		holder.container.setOnClickListener(new OrderClickListener(this, position));

		holder.orderTitle.setText(((SalesReturnOrder) orders.get(position)).getCreated());
		holder.orderNumber.setText("订单号 " + ((SalesReturnOrder) orders.get(position)).getOrderNumber());

		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

}
