/*
 * Shows product entries, stored as string maps, in a grid with a square thumbnail, name, quantity,
 * unit price, and optional gift and half-price markers. The inflater and context come from the
 * AssessResult superclass. Every call inflates a fresh view, so no state carries over from
 * recycled rows. A tap on a row's container opens the product detail page through
 * ProductSkuClickListener.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.common.MyApplication;

import java.util.HashMap;
import java.util.List;

public class ProductGridAdapter3 extends AssessResult {

	List items;
	/**
	 * The square thumbnail's side is the screen width divided by 4.5 and truncated; e.g. a screen
	 * 1080 px wide gives 240 x 240.
	 */
	private android.widget.RelativeLayout.LayoutParams layoutParams = 
			new android.widget.RelativeLayout.LayoutParams((int)(((double)MyApplication.getInstance().settings.getScreenWidth())/4.5),
					(int)(((double)MyApplication.getInstance().settings.getScreenWidth())/4.5));

	public ProductGridAdapter3(Context context, List items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored and replaced, so each call pays for a full inflate but never
		// shows stale visibility.
		convertView = inflater.inflate(R.layout.product_item2, null);
		LinearLayout container = (LinearLayout) convertView
				.findViewById(R.id.container);
		ImageView thumbnail = (ImageView) convertView
				.findViewById(R.id.plane_image);
		thumbnail.setLayoutParams(layoutParams);
		
		TextView productName = (TextView) convertView
				.findViewById(R.id.productName_product_list);
		TextView giftNameView = (TextView) convertView.findViewById(R.id.product_gift_remark);
		TextView guidePrice = (TextView) convertView
				.findViewById(R.id.productprice);
		TextView saleCount = (TextView) convertView
				.findViewById(R.id.product_qty_remark);
		Button top = (Button) convertView
				.findViewById(R.id.product_bargain_price_top);
		TextView bottom = (TextView) convertView
				.findViewById(R.id.product_bargain_price_bottom);
		ImageView gift_img = (ImageView)convertView.findViewById(R.id.product_shape);

		ImageLoader.getInstance().displayImage(((HashMap<String, String>) items.get(position)).get("image"),
				thumbnail, MyApplication.getInstance().settings.defaultOptions);/* //这里是加载商品图片 */
		
		// Gift entries, where "is_gift" is exactly "true", show the gift icon and the sale rule
		// name and hide the guide price. Other entries hide the icon with INVISIBLE, so the layout
		// keeps its space.
		if(((HashMap<String, String>) items.get(position)).get("is_gift").equals("true")){
			gift_img.setVisibility(View.VISIBLE);
			guidePrice.setVisibility(View.GONE);
			giftNameView.setText(((HashMap<String, String>) items.get(position)).get("salerule_name"));
		}else{
			gift_img.setVisibility(View.INVISIBLE);
			guidePrice.setVisibility(View.VISIBLE);
		}
		

		productName.setText(((HashMap<String, String>) items
				.get(position)).get("name"));/* //这里是加载的产品名称 */

		// The half-price views show only when "half_price" is neither "0" nor empty; e.g. "19.9"
		// shows them with that amount.
		if (!((HashMap<String, String>) items.get(position)).get("half_price")
				.equals("0")
				&& !((HashMap<String, String>) items.get(position))
						.get("half_price").equals("")) {	/*说明这里有过半价*/
			bottom.setVisibility(View.VISIBLE);
			top.setVisibility(View.VISIBLE);
			bottom.setText("￥今日半价:"
					+ ((HashMap<String, String>) items.get(position))
							.get("half_price"));
		} else {	/*这里是产品没有参加过半价，则隐藏*/
			top.setVisibility(View.INVISIBLE);
			bottom.setVisibility(View.INVISIBLE);
		}

		// The quantity text wraps the raw "quantity" value, so "3" becomes 共3件.
		saleCount.setText("共" + ((HashMap<String, String>) items.get(position)).get("quantity") + "件");

		guidePrice
				.setText("￥"
						+ ((HashMap<String, String>) items
								.get(position)).get("unit_price"));

		container.setOnClickListener(new ProductSkuClickListener(this, position));

		return convertView;
	}
}
