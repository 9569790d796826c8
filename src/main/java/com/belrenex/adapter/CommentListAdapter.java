/*
 * Fills list rows from a list of HashMaps, one row per map. getView inflates premiums_item only
 * when no recycled view is given. It then loads the map's "image" URL through the shared
 * ImageLoader and sets the name and quantity texts. getItem and getItemId come from AssessResult,
 * which return null and the position.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

/* 商品详情页的列表：ProductDetailLoadCallback给的是赠品(image, name, quantity) */
public class CommentListAdapter extends AssessResult {

	private List items;

	public CommentListAdapter(Context context, List items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.premiums_item, parent, false);
		HashMap item = (HashMap) items.get(position);
		ImageLoader.getInstance().displayImage((String) item.get("image"), (ImageView) convertView.findViewById(R.id.iv_gift));
		((TextView) convertView.findViewById(R.id.tv_prdname)).setText((CharSequence) item.get("name"));
		((TextView) convertView.findViewById(R.id.tv_quantity)).setText("x" + item.get("quantity"));
		return convertView;
	}
}
