/*
 * Lays out a product list two per row: row n shows items 2n and 2n+1, so the row count is half the
 * item count rounded up. Each row's views are cached in a WanderItemHolder. One
 * WanderItemClickListener per bind routes container and add-button taps on either side to the
 * WanderItemActionListener. The image views carry their current URL as a tag, so a rebind with the
 * same images skips reloading them.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.LineTextview;

import java.util.HashMap;
import java.util.List;

public class WanderProductAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	List items;
	WanderItemActionListener listener;
	private RelativeLayout.LayoutParams itemLayoutParams;

	public WanderProductAdapter(Context context, List items, WanderItemActionListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Image height is half of what remains after taking 12dp and 4 px off the screen width.
		// For example, a 1080 px screen on which 12dp is 36 px gives (1080 - 36 - 4) / 2 = 520.
		// The same params object is set on every left and right image.
		itemLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (MyApplication.getInstance().settings.getScreenWidth()-NetUtils.dpToPx(context, 12.0F)-4)/2);
	}

	@Override
	public int getCount() {
		// For example, 5 items give (5+1)/2 = 3 rows and 4 items give 2, while an empty list gives
		// 0.
		return (this.items.size()+1)/2;
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WanderItemHolder holder = null;
		if(convertView == null){
			holder = new WanderItemHolder();
			convertView = inflater.inflate(R.layout.index_5_product_item, null);

			holder.leftContainer = (RelativeLayout)convertView.findViewById(R.id.plane_left_container);
			holder.leftImage = (ImageView)convertView.findViewById(R.id.product_left_image);
			holder.leftImage.setLayoutParams(itemLayoutParams);
			holder.leftName = (TextView)convertView.findViewById(R.id.product_left_title_textview);
			holder.leftPrice = (TextView)convertView.findViewById(R.id.product_left_price);
			holder.leftMarketPrice = (LineTextview)convertView.findViewById(R.id.product_left_price_origin);
			holder.leftAddButton = (ImageView)convertView.findViewById(R.id.product_left_add_to_cart);

			holder.rightContainer = (RelativeLayout)convertView.findViewById(R.id.plane_right_container);
			holder.rightImage = (ImageView)convertView.findViewById(R.id.product_right_image);
			holder.rightImage.setLayoutParams(itemLayoutParams);
			holder.rightName = (TextView)convertView.findViewById(R.id.product_right_title_textview);
			holder.rightPrice = (TextView)convertView.findViewById(R.id.product_right_price);
			holder.rightMarketPrice = (LineTextview)convertView.findViewById(R.id.product_right_price_origin);
			holder.rightAddButton = (ImageView)convertView.findViewById(R.id.product_right_add_to_cart);
			convertView.setTag(holder);
		}else{
			holder = (WanderItemHolder)convertView.getTag();
		}

		WanderItemClickListener clickListener = new WanderItemClickListener(this, position);
		/*奇数个商品时最后一行只显示左边的商品*/
		int right = Math.min(position*2+1, items.size()-1);
		// right is clamped to the last index. With 5 items, row 2 has left index 4 and right index
		// min(5, 4) = 4, so the right half is hidden with INVISIBLE but is still bound to item 4's
		// data below.
		holder.rightContainer.setVisibility(right > position*2 ? View.VISIBLE : View.INVISIBLE);
		/*检查是否要重新添加图片*/
		if(holder.leftImage.getTag() != null && holder.leftImage.getTag().equals(((HashMap)items.get(position*2)).get("image"))
				&& holder.rightImage.getTag() != null && holder.rightImage.getTag().equals(((HashMap)items.get(right)).get("image"))){
			// This branch is reached only when both image tags already equal the current URLs, so
			// the image loads are skipped and the reuse is only logged.
			Log.e("wanderAdapter复用", ""+position);
		}else{
			/*开始添加新的图片*/
			ImageLoader.getInstance().displayImage((String)((HashMap)items.get(position*2)).get("image"), holder.leftImage);
			ImageLoader.getInstance().displayImage((String)((HashMap)items.get(right)).get("image"), holder.rightImage);
			// The tags record which URL each image was last asked to load, for the check above on
			// the next bind.
			holder.leftImage.setTag(((HashMap)items.get(position*2)).get("image"));
			holder.rightImage.setTag(((HashMap)items.get(right)).get("image"));
			/*图片添加完成*/
		}
		holder.leftName.setText((CharSequence)((HashMap)items.get(position*2)).get("product_name"));
		// When "tags" is exactly "true", the plain name is replaced by a bracketed four-character
		// prefix plus the name. The span over characters 0 to 4 colours only that prefix with
		// divider_color.
		if(((String)((HashMap)items.get(position*2)).get("tags")).equals("true")){
			SpannableString s = new SpannableString("[广货]"+(String)((HashMap)items.get(position*2)).get("product_name"));
			s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.divider_color)), 0, 4, 33);
			holder.leftName.setText(s);
		}
		holder.leftPrice.setText("￥"+(String)((HashMap)items.get(position*2)).get("price"));
		holder.leftMarketPrice.setText("￥"+(String)((HashMap)items.get(position*2)).get("market_price"));
		
		// The one listener serves both halves and tells them apart by view id.
		holder.leftAddButton.setOnClickListener(clickListener);
		holder.leftContainer.setOnClickListener(clickListener);
		
		holder.rightName.setText((CharSequence)((HashMap)items.get(right)).get("product_name"));
		// The right item follows the same prefix rule; on a hidden right half this repeats the
		// left item's data.
		if(((String)((HashMap)items.get(right)).get("tags")).equals("true")){
			SpannableString s = new SpannableString("[广货]"+(String)((HashMap)items.get(right)).get("product_name"));
			s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.divider_color)), 0, 4, 33);
			holder.rightName.setText(s);
		}
		holder.rightPrice.setText("￥"+(String)((HashMap)items.get(right)).get("price"));
		holder.rightMarketPrice.setText("￥"+(String)((HashMap)items.get(right)).get("market_price"));
		
		holder.rightAddButton.setOnClickListener(clickListener);
		holder.rightContainer.setOnClickListener(clickListener);

		return convertView;
	}
}
