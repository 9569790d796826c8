/*
 * Feeds banner image URLs to a pager that can loop. In loop mode it reports a huge page count and
 * folds each page index back onto the image list with a modulo. It then binds a recycled view
 * whose image loads asynchronously and whose taps report the folded index. The inherited loop flag
 * and inflater, and the image list, are shared by the index and binding methods.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;

import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {
	BannerClickCallback listener;

	private List images;

	public BannerPagerAdapter(Context context, List images,
			BannerClickCallback listener) {
		super(context);
		this.listener = listener;
		this.images = images;
	}

	@Override
	public int getRealPosition(int position) {
		// Example with three images and loop on: page 7 gives 7 % 3 = 1. Without loop the page
		// index is returned as is, and page 0 stays 0 without reading the list size.
		if (position == 0)
			position = 0;
		else if (this.loop)
			position = position % images.size();
		return position;
	}

	@Override
	public View getItemView(final int position, View convertView,
			ViewGroup parent) {
		BannerViewHolder holder;
		if (convertView != null) {
			holder = (BannerViewHolder) convertView.getTag();
		} else {
			holder = new BannerViewHolder(this);
			// Inflated without a parent; the holder is cached in the view tag so recycled views
			// skip the lookups.
			convertView = inflater.inflate(R.layout.banner_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.sticker);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progressbar);
			convertView.setTag(holder);
		}
		// A new load listener per bind ties the hiding of the progress bar to this holder.
		ImageLoader.getInstance().displayImage((String) images.get(getRealPosition(position)),
				holder.image, new BannerLoadListener(this, holder));
		BannerClickListener clickListener = new BannerClickListener(this, getRealPosition(position));
		holder.image.setOnClickListener(clickListener);
		// The same listener goes on the progress bar, so a tap during loading still reports the
		// image.
		holder.progressBar.setOnClickListener(clickListener);

		return convertView;
	}

	// In loop mode a very large count lets the pager scroll without end
	@Override
	public int getCount() {
		return images.size() == 0 ? 0 : (this.loop ? Integer.MAX_VALUE : images
				.size());
	}

	@Override
	public int getRealCount() {
		// Number of distinct images, unlike getCount, which may be Integer.MAX_VALUE.
		return images.size();
	}

}
