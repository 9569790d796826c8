/*
 * Shows a titled section of banner rows, two banners per row, inside a LinearLayout container. The
 * constructor inflates the layout and then calls initViews, which finds the container and builds
 * the row size that bindSection reuses. bindSection keeps only items whose show_type is banner and
 * pairs them in list order. For each pair it inflates a row, fills both images and their click
 * tags, and then sizes the container to fit the rows.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一排要放两个banner的店头展示逻辑
 */
public class BannerPairWidget extends HomeBaseView {

	private LinearLayout container;

	/**
	 * containerParams is replaced on every bind, while itemParams is a single instance shared by
	 * every row.
	 */
	private LinearLayout.LayoutParams containerParams, itemParams;

	public BannerPairWidget(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.home_layout_bannerpair,
				this);
		initViews();
	}

	@Override
	protected void initViews() {
		container = (LinearLayout) this.findViewById(R.id.home_fiveslot);

		// Each row is 17.2% of the screen width tall, truncated to int: a 720-pixel-wide screen
		// gives (int)123.84 = 123 pixels.
		itemParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				(int) (MyApplication.getInstance().settings.getScreenWidth() * 0.172));

	}

	@Override
	protected void bindSection(ProductOption option) {
		TextView titleView = (TextView) this.findViewById(R.id.common_title);
		titleView.setText(option.getName());
		List<HashMap<String, String>> optionItems = new ArrayList<HashMap<String, String>>();

		// collect the items shown as banners
		for (int i = 0; i < option.getItems().size(); i++) {
			// An item without a show_type key makes get return null, and the equals call then
			// throws NullPointerException.
			if (((HashMap<String, String>) option.getItems().get(i))
					.get("show_type").equals("banner"))
				optionItems.add((HashMap<String, String>) option.getItems().get(i));
		}

		// Integer division drops an odd last banner: five banners give two rows and the fifth is
		// never shown, and a single banner gives no rows at all.
		int itemCount = optionItems.size() / 2;

		for (int i = 0; i < itemCount; i++) {
			// The separator goes only between rows, never before the first, as a full-width line
			// one pixel tall.
			if (i > 0) {
				View seperator = LayoutInflater.from(context).inflate(R.layout.v_separator,
						null);
				seperator.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, 1));
				container.addView(seperator);
			}
			LinearLayout itemView = (LinearLayout) LayoutInflater.from(context)
					.inflate(R.layout.home_bannerpair_item, null);
			itemView.setLayoutParams(itemParams);

			ImageView hostBanner = (ImageView) itemView.findViewById(R.id.common_image_banner);
			HashMap<String, String> hostItem = optionItems.get(i * 2);

			// The tag joins type and type_extra with the @@##@@ delimiter; a missing key appears
			// in it as the text null.
			hostBanner.setTag(hostItem.get("type") + "@@##@@"
					+ hostItem.get("type_extra"));
			hostBanner.setOnClickListener(clickListener);
			ImageLoader.getInstance().displayImage(hostItem.get("image"), hostBanner);

			ImageView guestBanner = (ImageView) itemView.findViewById(R.id.common_image_second);

			// Row i pairs items 2i and 2i+1, so row 1 uses the third and fourth banners.
			HashMap<String, String> guestItem = optionItems.get(i * 2 + 1);
			guestBanner.setTag(guestItem.get("type") + "@@##@@"
					+ guestItem.get("type_extra"));
			guestBanner.setOnClickListener(clickListener);
			ImageLoader.getInstance().displayImage(guestItem.get("image"), guestBanner);

			// Rows are appended after whatever the container already holds; bindSection removes
			// nothing first.
			container.addView(itemView);
		}
		// The height counts rows only: two rows on a 720-pixel screen give (int)(720 * 2 * 0.172)
		// = (int)247.68 = 247.
		containerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, (int) (MyApplication
						.getInstance().settings.getScreenWidth() * itemCount * 0.172));
		container.setLayoutParams(containerParams);
	}

}
