/*
 * Binds favourite product rows from a list of HashMaps and passes the two row buttons on to a
 * FavoriteListView. Each bind reads "product_id" once and captures it in new click listeners.
 * Because of this, both buttons report the id of the product most recently bound to that view,
 * even after the view has been recycled. getData and updateData expose and replace the list the
 * rows come from.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.widget.LineTextview;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

/* 收藏列表：图片、名称、价格；滑出的按钮加入购物车或取消收藏 */
public class FavoriteAdapter extends AssessResult {

	private List data;
	private FavoriteListView listener;

	public FavoriteAdapter(Context context, List data, FavoriteListView listener) {
		super(context);
		this.data = data;
		this.listener = listener;
	}

	public List getData() {
		return data;
	}

	public void updateData(List data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.personal_favorite_item, parent, false);
		HashMap product = (HashMap) data.get(position);
		// Must be a String. A missing key gives null, which is then handed to the listener
		// unchanged.
		final String productId = (String) product.get("product_id");
		ImageLoader.getInstance().displayImage((String) product.get("image"), (ImageView) convertView.findViewById(R.id.iv_prd));
		((TextView) convertView.findViewById(R.id.prd_name)).setText((CharSequence) product.get("name"));
		((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + product.get("price"));
		((LineTextview) convertView.findViewById(R.id.tv_market_price)).setText("￥" + product.get("market_price"));
		convertView.findViewById(R.id.btn_add_to_cart).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onFavoriteCountUpdate(productId);
			}
		});
		convertView.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onFavoriteRemove(productId);
			}
		});
		return convertView;
	}
}
