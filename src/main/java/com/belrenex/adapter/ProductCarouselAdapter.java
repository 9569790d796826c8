/*
 * Feeds a looping pager with pages of up to three products each. groups holds one list per page,
 * and each entry is a HashMap with "image", "name", "price" and "sku". getItemView binds a page
 * into a CarouselViewHolder and starts image loads whose listeners drive each slot's progress bar.
 * With loop set, the pager sees a huge count and getRealPosition folds any position back onto
 * groups. CarouselClickListener uses the same mapping to find the tapped product.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.network.NetUtils;

import java.util.HashMap;
import java.util.List;

public class ProductCarouselAdapter extends LoopPagerAdapter {

	List groups;
	private RelativeLayout.LayoutParams itemLayoutParams;
	
	OnSkuClickListener skuListener;

	public ProductCarouselAdapter(Context context, List groups, OnSkuClickListener listener) {
		super(context);
		// Each side of the square is the screen width, minus what NetUtils.dpToPx returns for 40,
		// minus 6, divided by three. With width 1080 and dpToPx giving 120, the side is (1080 -
		// 120 - 6) / 3 = 318.
		itemLayoutParams = new RelativeLayout.LayoutParams(
				(MyApplication.getInstance().settings.getScreenWidth()
						- NetUtils.dpToPx(this.context, 40.0F) - 6) / 3,
				(MyApplication.getInstance().settings.getScreenWidth()
						- NetUtils.dpToPx(this.context, 40.0F) - 6) / 3);
		this.groups = groups;
		this.skuListener = listener;
	}
	
	@Override
	public int getRealCount() {
		return groups.size();
	}
	
	@Override
	public int getCount() {
		// An empty list gives no pages. When looping, Integer.MAX_VALUE lets the pager scroll
		// practically without end.
		if (groups.size() == 0)
			return 0;
		else
			return !loop ? groups.size() : Integer.MAX_VALUE;
	}

	/**
	 * With loop set, this takes the remainder: 4 groups and position 10 give 2. Without loop, the
	 * position is returned unchanged. Position 0 gives 0 either way.
	 */
	@Override
	public int getRealPosition(int position) {
		if (position == 0)
			position = 0;
		else if (loop)
			position = position % groups.size();
		return position;
	}
	
	@Override
	public View getItemView(int position, View convertView, ViewGroup container) {
		CarouselViewHolder holder;
		if (convertView != null)
			holder = (CarouselViewHolder) convertView.getTag();
		else {
			holder = new CarouselViewHolder();
			convertView = inflater.inflate(R.layout.item_image_carousel_product, null);
			holder.firstContainer = (LinearLayout) convertView.findViewById(R.id.carousel_first_container);
			holder.firstImage = (ImageView) convertView.findViewById(R.id.carousel_first);
			// Image sizes are set only at inflation, and recycled pages keep them.
			holder.firstImage.setLayoutParams(itemLayoutParams);
			holder.firstProgress = (ProgressBar) convertView.findViewById(R.id.carousel_first_progressbar);
			holder.firstName = (TextView) convertView.findViewById(R.id.carousel_first_name);
			holder.firstPrice = (TextView) convertView.findViewById(R.id.carousel_first_price);
			holder.secondContainer = (LinearLayout) convertView.findViewById(R.id.carousel_second_container);
			holder.secondImage = (ImageView) convertView.findViewById(R.id.carousel_second);
			holder.secondImage.setLayoutParams(itemLayoutParams);
			holder.secondProgress = (ProgressBar) convertView.findViewById(R.id.carousel_second_progressbar);
			holder.secondName = (TextView) convertView.findViewById(R.id.carousel_second_name);
			holder.secondPrice = (TextView) convertView.findViewById(R.id.carousel_second_price);
			holder.thirdContainer = (LinearLayout) convertView.findViewById(R.id.carousel_third_container);
			holder.thirdImage = (ImageView) convertView.findViewById(R.id.carousel_third);
			holder.thirdImage.setLayoutParams(itemLayoutParams);
			holder.thirdProgress = (ProgressBar) convertView.findViewById(R.id.carousel_third_progressbar);
			holder.thirdName = (TextView) convertView.findViewById(R.id.carousel_third_name);
			holder.thirdPrice = (TextView) convertView.findViewById(R.id.carousel_third_price);
			convertView.setTag(holder);
		}
		// One listener with the raw pager position serves all three slots and tells them apart by
		// container id.
		CarouselClickListener listener = new CarouselClickListener(this, position);
		holder.firstContainer.setOnClickListener(listener);
		// Every group needs at least one entry, since entry 0 is read without a size check.
		ImageLoader.getInstance().displayImage((String) ((HashMap) ((List) groups.get(getRealPosition(position))).get(0)).get("image"), holder.firstImage, 
				new FirstImageLoadListener(this, holder));
		holder.firstName.setText((CharSequence) ((HashMap) ((List) groups.get(getRealPosition(position))).get(0)).get("name"));
		holder.firstPrice.setText((CharSequence) ((HashMap) ((List) groups.get(getRealPosition(position))).get(0)).get("price"));
		// The second and third slots are filled only when the group has enough entries. Otherwise
		// they are made INVISIBLE, which keeps their space so the first slot stays in place.
		if (((List) groups.get(getRealPosition(position))).size() > 1) {
			holder.secondContainer.setVisibility(View.VISIBLE);
			holder.secondContainer.setOnClickListener(listener);
			ImageLoader.getInstance().displayImage((String) ((HashMap) ((List) groups.get(getRealPosition(position))).get(1)).get("image"), holder.secondImage, 
					new SecondImageLoadListener(this, holder));
			holder.secondName.setText((CharSequence) ((HashMap) ((List) groups.get(getRealPosition(position))).get(1)).get("name"));
			holder.secondPrice.setText((CharSequence) ((HashMap) ((List) groups.get(getRealPosition(position))).get(1)).get("price"));
		}
		else
			holder.secondContainer.setVisibility(View.INVISIBLE);
		if (((List) groups.get(getRealPosition(position))).size() > 2) {
			holder.thirdContainer.setVisibility(View.VISIBLE);
			holder.thirdContainer.setOnClickListener(listener);
			ImageLoader.getInstance().displayImage((String) ((HashMap) ((List) groups.get(getRealPosition(position))).get(2)).get("image"), holder.thirdImage, 
					new ThirdImageLoadListener(this, holder));
			holder.thirdName.setText((CharSequence) ((HashMap) ((List) groups.get(getRealPosition(position))).get(2)).get("name"));
			holder.thirdPrice.setText((CharSequence) ((HashMap) ((List) groups.get(getRealPosition(position))).get(2)).get("price"));
		}
		else
			holder.thirdContainer.setVisibility(View.INVISIBLE);
		
		return convertView;
	}

}
