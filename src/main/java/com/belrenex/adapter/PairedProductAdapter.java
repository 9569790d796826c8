/*
 * Lays out product maps two per row: row r shows items 2r and 2r+1, and a map whose sku is the
 * empty string becomes a placeholder in its slot. Both images share one layout params object sized
 * from screen width. Each filled slot gets a click listener that reports its sku through
 * SkuClickCallback. Every map needs a non-null sku, and filled ones also supply image, which_day,
 * name, buyingPrice and market_price.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PairedProductAdapter extends AssessResult {
	List items;
	SkuClickCallback listener;

	/**
	 * Shared by both image views of every row; its height is (screen width − 24dp in px − 4) / 2,
	 * e.g. (1080 − 72 − 4) / 2 = 502 with dpToPx giving 72.
	 */
	private RelativeLayout.LayoutParams imageLayoutParams;

	public PairedProductAdapter(Context context, List items,
			SkuClickCallback listener) {
		super(context);
		this.items = items;
		this.listener = listener;
		imageLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				(MyApplication.getInstance().settings.getScreenWidth()
						- NetUtils.dpToPx(context, 24.0F) - 4) / 2);
	}

	// Each row shows two items: position * 2 and position * 2 + 1
	@Override
	public int getCount() {
		// Integer division drops an odd last item: five items give two rows, and item 4 is never
		// shown.
		return items.size() / 2;
	}

	@Override
	public Object getItem(int position) {
		// Returns the row index itself rather than a map; callers needing data must read items.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PairRowHolder holder;
		if (convertView == null) {
			holder = new PairRowHolder();
			// Inflated without a parent; all fourteen holder views are looked up once and cached
			// in the tag.
			convertView = inflater.inflate(R.layout.product_item_3, null);
			holder.leftPlaceholder = (LinearLayout) convertView
					.findViewById(R.id.leftPlaceholder);
			holder.leftContent = (RelativeLayout) convertView
					.findViewById(R.id.leftContent);
			holder.leftDay = (TextView) convertView.findViewById(R.id.leftDay);
			holder.leftImage = (ImageView) convertView.findViewById(R.id.product_image);
			// Set once at inflation; recycled rows keep the shared params.
			holder.leftImage.setLayoutParams(imageLayoutParams);		
			holder.leftName = (TextView) convertView.findViewById(R.id.leftName);
			holder.leftPrice = (TextView) convertView
					.findViewById(R.id.itemprice);
			holder.leftMarketPrice = (LineTextview) convertView
					.findViewById(R.id.itemmarketprice);
			holder.rightPlaceholder = (LinearLayout) convertView
					.findViewById(R.id.rightPlaceholder);
			holder.rightContent = (RelativeLayout) convertView
					.findViewById(R.id.rightContent);
			holder.rightDay = (TextView) convertView
					.findViewById(R.id.rightDay);
			holder.rightImage = (ImageView) convertView
					.findViewById(R.id.product_image2);
			holder.rightImage.setLayoutParams(imageLayoutParams);
			holder.rightName = (TextView) convertView
					.findViewById(R.id.rightName);
			holder.rightPrice = (TextView) convertView
					.findViewById(R.id.itemprice2);
			holder.rightMarketPrice = (LineTextview) convertView
					.findViewById(R.id.itemmarketprice2);
			convertView.setTag(holder);
		} else {
			holder = (PairRowHolder) convertView.getTag();
		}

		// An empty sku marks a filler slot; INVISIBLE keeps the content's space in the row while
		// the placeholder shows.
		if (((String) ((HashMap) items.get(position * 2)).get("sku")).equals("")) {
			holder.leftContent.setVisibility(View.INVISIBLE);
			holder.leftPlaceholder.setVisibility(View.VISIBLE);
		} else {
			// Both visibilities are reset on each bind because a recycled row may last have shown
			// a placeholder here.
			holder.leftPlaceholder.setVisibility(View.GONE);
			holder.leftContent.setVisibility(View.VISIBLE);

			// A new listener per bind, so the click reports this row's left item rather than the
			// recycled row's.
			holder.leftContent.setOnClickListener(new FirstItemClickListener(
					this, position));

			ImageLoader.getInstance().displayImage(
					(String) ((HashMap) items.get(position * 2)).get("image"),
					holder.leftImage);
			holder.leftImage.setTag(((HashMap) items.get(position * 2))
					.get("image"));
			holder.leftDay
					.setText((CharSequence) (((HashMap) items
							.get(position * 2)).get("which_day")));
			holder.leftName.setText((CharSequence) (((HashMap) items.get(position * 2)).get("name")));
			// Prices are shown as ￥ plus the raw string; a missing key yields ￥null.
			holder.leftPrice.setText("￥"
					+ (String) ((HashMap) items.get(position * 2)).get("buyingPrice"));
			holder.leftMarketPrice
					.setText("￥"
							+ (String) ((HashMap) items.get(position * 2)).get(
									"market_price"));
		}

		// The right slot mirrors the left, using item position*2+1 and SecondItemClickListener.
		if (((String) ((HashMap) items.get(position * 2 + 1)).get("sku")).equals("")) {
			holder.rightContent.setVisibility(View.INVISIBLE);
			holder.rightPlaceholder.setVisibility(View.VISIBLE);
		} else {
			holder.rightPlaceholder.setVisibility(View.GONE);
			holder.rightContent.setVisibility(View.VISIBLE);

			holder.rightContent.setOnClickListener(new SecondItemClickListener(
					this, position));

			ImageLoader.getInstance().displayImage(
					(String) ((HashMap) items.get(position * 2 + 1)).get("image"),
					holder.rightImage);
			holder.rightImage.setTag(((HashMap) items.get(position * 2 + 1))
					.get("image"));
			holder.rightDay
					.setText((CharSequence) (((HashMap) items
							.get(position * 2 + 1)).get("which_day")));
			holder.rightName.setText((CharSequence) (((HashMap) items.get(position * 2 + 1)).get("name")));
			holder.rightPrice.setText("￥"
					+ (String) ((HashMap) items.get(position * 2 + 1)).get("buyingPrice"));
			holder.rightMarketPrice.setText("￥"
					+ (String) ((HashMap) items.get(position * 2 + 1)).get("market_price"));
		}
			
		return convertView;
	}
}
