/*
 * Lists the products of one SalesReturnOrder, one row per product, using the parent
 * OrderListAdapter's inflater and image layout params. Each row shows the product image, a return
 * button that is disabled for products already applied for, and a marker image for type 4
 * products. A tap on the image opens the product detail page, and a tap on the button opens the
 * return request page.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.module.product.model.ProductDetails;

class OrderProductAdapter extends BaseAdapter{
	final OrderListAdapter owner;
	Context context;
	SalesReturnOrder orderData;

	public OrderProductAdapter(OrderListAdapter owner1, Context context, SalesReturnOrder data){
		owner = owner1;
		this.context = context;
		orderData = data;
	}

	@Override
	public int getCount() {
		return orderData.getProducts().size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderActionHolder holder = null;
		if(convertView != null){
			holder = (OrderActionHolder)convertView.getTag();
		}else{
			// New rows get an OrderActionHolder in their tag and an image sized with the owner's
			// gridItemParams, while recycled rows are only rebound below.
			convertView = owner.inflater.inflate(R.layout.order_product_item, null);
			holder = new OrderActionHolder(owner);
			holder.statusIcon = (ImageView)convertView.findViewById(R.id.plane_image);
			holder.statusIcon.setLayoutParams(owner.gridItemParams);
			holder.thumbnail = (ImageView)convertView.findViewById(R.id.product_shape);
			holder.payButton = (Button)convertView.findViewById(R.id.product_return_button);
			holder.payButton.setVisibility(View.VISIBLE);
			convertView.setTag(holder);
		}
		ImageLoader.getInstance().displayImage(((ProductDetails)orderData.getProducts().get(position)).getImage(), holder.statusIcon, MyApplication.getInstance().settings.plainOptions);/* //这里是加载商品图片 */

		// The value "1" marks a product already applied for, so its button is disabled and
		// relabelled. Any other value re-enables the button, which matters because recycled rows
		// keep their previous state.
		if(((ProductDetails)orderData.getProducts().get(position)).getApplied().equals("1")){
			holder.payButton.setEnabled(false);
			holder.payButton.setText("不可申请");
		}else{
			holder.payButton.setEnabled(true);
			holder.payButton.setText("申请");
		}

		if(((ProductDetails)orderData.getProducts().get(position)).getProductType() == 4){
			holder.thumbnail.setVisibility(View.VISIBLE);
		}else{
			holder.thumbnail.setVisibility(View.INVISIBLE);
		}

		// The listeners are rebuilt on every bind so they carry this row's current position, not
		// the position a recycled view had before.
		holder.statusIcon.setOnClickListener(new ProductClickListener3(this, position));/* //这里放的是监听图片的监听器 */

		holder.payButton.setOnClickListener(new SalesReturnClickListener(this, holder, position));

		return convertView;
	}
	
	
}
