/*
 * Fills a titled five-slot section: one banner image at place 1 and four LinearLayout slots at
 * places 2 to 5. initViews runs from the constructor after inflation. It sets the container
 * height, looks up the banner and the slots, and gives all five the shared click listener.
 * bindSection walks the option's items and routes each one by its numeric place. It stores a click
 * tag on the target view and loads the image, and slots whose show_type is product also get a name
 * and price column built by the private helpers.
 */
package com.belrenex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;

import java.util.HashMap;
import java.util.List;

public class FiveSlotWidget extends HomeBaseView {

	private LinearLayout container;

	private LinearLayout.LayoutParams containerParams;

	private ImageView bannerImage;

	private LinearLayout slot2;

	private LinearLayout slot3;

	private LinearLayout slot4;

	private LinearLayout slot5;

	public FiveSlotWidget(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.home_layout_fiveslot,
				this);
		initViews();
	}

	/**
	 * Builds the vertical text column that sits beside a product image, with the name above the
	 * price, centred vertically and weighted 8 against the image's 11 within the slot.
	 */
	private LinearLayout buildProductColumn(String name, String price) {
		LinearLayout root = new LinearLayout(context);
		root.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 8f));
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER_VERTICAL);

		root.addView(createNameView(name));
		root.addView(createPriceView(price));

		return root;
	}

	/**
	 * The name is cut to one line with an ellipsis at the end; size 12 is in scaled pixels, while
	 * the padding is in raw pixels.
	 */
	private TextView createNameView(String name) {
		TextView nameView = new TextView(context);
		nameView.setText(name);
		nameView.setSingleLine();
		nameView.setEllipsize(TextUtils.TruncateAt.END);
		nameView.setTextSize(12f);
		nameView.setPadding(8, 8, 8, 4);
		nameView.setTextColor(0xFF333333);
		return nameView;
	}

	/**
	 * The price is also kept to one line but is not ellipsized, and setFakeBoldText draws it bold
	 * without needing a bold typeface.
	 */
	private TextView createPriceView(String price) {
		TextView priceView = new TextView(context);
		priceView.setText(price);
		priceView.setSingleLine();
		priceView.setTextSize(12f);
		priceView.getPaint().setFakeBoldText(true);
		priceView.setPadding(8, 0, 8, 8);
		priceView.setTextColor(0xFFD20000);
		return priceView;
	}

	/**
	 * Product images carry weight 11 so they share the slot with the weight-8 text column; FIT_XY
	 * stretches the picture to the view's bounds regardless of its aspect ratio.
	 */
	private ImageView createProductImage(String url) {
		ImageView iv = new ImageView(context);
		iv.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 11f));
		iv.setAdjustViewBounds(true);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader.getInstance().displayImage(url, iv);
		return iv;
	}

	/**
	 * Used for non-product slots: the image fills the slot with no weight, is stretched by FIT_XY,
	 * and is loaded from the URL by ImageLoader.
	 */
	private ImageView createImageView(String url) {
		ImageView iv = new ImageView(context);
		iv.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		iv.setAdjustViewBounds(true);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader.getInstance().displayImage(url, iv);
		return iv;
	}

	@Override
	protected void initViews() {
		// The container is 76.6% of the screen width tall: a 720-pixel-wide screen gives
		// (int)551.52 = 551 pixels.
		double imgHs = MyApplication.getInstance().settings.getScreenWidth() * 0.766;
		containerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, (int) (imgHs));

		container = (LinearLayout) this.findViewById(R.id.home_fiveslot);
		container.setLayoutParams(containerParams);

		bannerImage = (ImageView) this.findViewById(R.id.common_image_banner);

		slot2 = (LinearLayout) this.findViewById(R.id.common_slot2);
		slot3 = (LinearLayout) this.findViewById(R.id.common_slot3);
		slot4 = (LinearLayout) this.findViewById(R.id.common_slot4);
		slot5 = (LinearLayout) this.findViewById(R.id.common_slot5);

		// Listeners are attached before any tag exists, so these views carry a null tag until
		// bindSection sets one.
		bannerImage.setOnClickListener(clickListener);
		slot2.setOnClickListener(clickListener);
		slot3.setOnClickListener(clickListener);
		slot4.setOnClickListener(clickListener);
		slot5.setOnClickListener(clickListener);
	}

	@Override
	protected void bindSection(ProductOption option) {
		TextView titleView = (TextView) this.findViewById(R.id.common_title);
		titleView.setText(option.getName());
		List<HashMap<String, String>> optionItems = option.getItems();

		for (int i = 0; i < optionItems.size(); i++) {
			HashMap<String, String> item = optionItems.get(i);
			// place must be a decimal integer string: a missing key or text such as abc makes
			// parseInt throw NumberFormatException, and the switch skips any place outside 1 to 5.
			switch (Integer.parseInt(item.get("place"))) {
			case 1:
				// Place 1 only swaps the banner image and its tag, so a later item with the same
				// place overwrites both.
				bannerImage.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));
				ImageLoader.getInstance().displayImage(item.get("image"), bannerImage);
				break;
			case 2:
				// For slots, a repeated place overwrites the tag but appends its views after the
				// earlier ones, and a second bindSection call appends as well, because nothing is
				// removed.
				slot2.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));

				// according different 'show_type', display different view
				// show_type -> product
				if (item.get("show_type").equals("product")) {
					// The image is added first so that it comes before the text column inside the
					// slot.
					slot2.addView(createProductImage(item.get("image")));
					slot2.addView(buildProductColumn(item.get("name"),
							item.get("price")));
				}
				// any other show_type
				else {
					slot2.addView(createImageView(item.get("image")));
				}
				break;
			case 3:
				slot3.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));

				// according different 'show_type', display different view
				// show_type -> product
				if (item.get("show_type").equals("product")) {
					slot3.addView(createProductImage(item.get("image")));
					slot3.addView(buildProductColumn(item.get("name"),
							item.get("price")));
				}
				// any other show_type
				else {
					slot3.addView(createImageView(item.get("image")));
				}
				break;
			case 4:
				slot4.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));

				// according different 'show_type', display different view
				// show_type -> product
				if (item.get("show_type").equals("product")) {
					slot4.addView(createProductImage(item.get("image")));
					slot4.addView(buildProductColumn(item.get("name"),
							item.get("price")));
				}
				// any other show_type
				else {
					slot4.addView(createImageView(item.get("image")));
				}
				break;
			case 5:
				slot5.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));

				// according different 'show_type', display different view
				// show_type -> product
				if (item.get("show_type").equals("product")) {
					slot5.addView(createProductImage(item.get("image")));
					slot5.addView(buildProductColumn(item.get("name"),
							item.get("price")));
				}
				// any other show_type
				else {
					slot5.addView(createImageView(item.get("image")));
				}
				break;
			}

		}
	}

}
