/*
 * Lists product maps one per row, each with an image, name, two prices and an add button. A single
 * ProductClickListener2 per bind serves both the add button and the row wrapper. The image view's
 * tag remembers which URL it last loaded, so returning to an unchanged row skips the image
 * request.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.common.MyApplication;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.LineTextview;

import java.util.HashMap;
import java.util.List;

public class ProductListAdapter extends AssessResult {
	List items;
	ProductActionCallback listener;

	/**
	 * Height is (screen width − 12dp in px − 4) / 2 with integer division, e.g. (1080 − 36 − 4) /
	 * 2 = 520 when dpToPx gives 36; the width fills the parent.
	 */
	private RelativeLayout.LayoutParams imageLayoutParams;

	public ProductListAdapter(Context context, List items, ProductActionCallback listener) {
		super(context);
		this.items = items;
		this.listener = listener;
		imageLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				(MyApplication.getInstance().settings.getScreenWidth()
						- NetUtils.dpToPx(context, 12.0F) - 4) / 2);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Gives back the position, not the product map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProductRowHolder holder;
		if (convertView == null) {
			holder = new ProductRowHolder();
			// Inflated without a parent; views are looked up once and kept in the tag.
			convertView = inflater.inflate(R.layout.product_item_2, null);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.wrapper);
			holder.image = (ImageView) convertView
					.findViewById(R.id.sticker);
			holder.image.setLayoutParams(imageLayoutParams);
			holder.name = (TextView) convertView
					.findViewById(R.id.product_name);		
			holder.price = (TextView) convertView
					.findViewById(R.id.buying_price);
			holder.marketPrice = (LineTextview) convertView
					.findViewById(R.id.market_price);
			holder.addButton = (ImageView) convertView
					.findViewById(R.id.addButton);
			convertView.setTag(holder);
		} else {
			holder = (ProductRowHolder) convertView.getTag();
		}

		ProductClickListener2 clickListener = new ProductClickListener2(this, position);

		// Rows already showing this image are not loaded again
		if (holder.image.getTag() == null || !holder.image.getTag().equals((((HashMap) items
						.get(position)).get("image")))) {
			ImageLoader.getInstance().displayImage((String) ((HashMap) items.get(position)).get("image"),
					holder.image);
			// The tag is updated only after a load request, so it names the URL last requested for
			// this view.
			holder.image.setTag(((HashMap) items.get(position))
					.get("image"));
		}
		holder.name.setText((CharSequence) (((HashMap) items
				.get(position)).get("name")));
		
		holder.price.setText("￥"
				+ (String) ((HashMap) items.get(position)).get("price"));
		holder.marketPrice.setText("￥"
				+ (String) ((HashMap) items.get(position)).get("market_price"));
		
		holder.addButton.setOnClickListener(clickListener);
		
		holder.container.setOnClickListener(clickListener);

		return convertView;
	}
}
