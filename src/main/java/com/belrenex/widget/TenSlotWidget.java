/*
 * Shows a titled ten-slot section: places 1 to 5 fill a banner image and four slot containers as
 * the five-slot widget does, and places 6 to 10 add images to a tail row. initViews runs from the
 * constructor after inflation. It sizes the container, looks up the fixed views and wires the
 * shared click listener to them and to a header title view. bindSection sets the title text and
 * click tags, then routes each item by its numeric place; tail images are created fresh for each
 * item and appended to tailContainer, each followed by a thin separator.
 */
package com.belrenex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;

import java.util.HashMap;
import java.util.List;

/**
 * 10宫格的展现逻辑与五宫格的一致，以下皆以五宫格为例
 * 
 * @see FiveSlotWidget
 * 
 */
public class TenSlotWidget extends HomeBaseView {

	private LinearLayout container;

	private LinearLayout.LayoutParams containerParams;

	/**
	 * slot1Image is the place 1 banner, found in the layout and refreshed in place on each bind.
	 */
	private ImageView slot1Image;

	/**
	 * slot2 to slot5 come from the layout, while tailContainer receives the place 6 to 10 images
	 * at bind time.
	 */
	private LinearLayout slot2, slot3, slot4, slot5, tailContainer;

	private TextView title;

	/**
	 * Each of these fields is replaced by a new ImageView whenever its place is bound, so it holds
	 * only the latest view created for that place.
	 */
	private ImageView slot6Image, slot7Image, slot8Image, slot9Image,
			slot10Image;

	public TenSlotWidget(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.home_layout_tenslot, this);
		initViews();
	}

	/**
	 * Text column beside a product image: the name above the price, centred vertically and
	 * weighted 8 against the image's 11.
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
	 * The name is one line, ellipsized at the end, 12 scaled pixels tall, with padding in raw
	 * pixels.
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
	 * The price is one line without an ellipsis, drawn bold through the paint so no bold typeface
	 * is needed.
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
	 * Product picture with weight 11, stretched to the view's bounds by FIT_XY regardless of its
	 * aspect ratio.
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
	 * Unlike the five-slot version this image has weight 1, so tail images placed side by side in
	 * tailContainer split its space evenly.
	 */
	private ImageView createImageView(String url) {
		ImageView iv = new ImageView(context);
		iv.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1f));
		iv.setAdjustViewBounds(true);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader.getInstance().displayImage(url, iv);
		return iv;
	}

	@Override
	protected void initViews() {
		// Container height is 76.6% of the screen width: a 720-pixel-wide screen gives (int)551.52
		// = 551 pixels.
		double imgHs = MyApplication.getInstance().settings.getScreenWidth() * 0.766;
		containerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, (int) (imgHs));

		container = (LinearLayout) this.findViewById(R.id.home_fiveslot);
		container.setLayoutParams(containerParams);

		slot1Image = (ImageView) this.findViewById(R.id.common_image_banner);

		slot2 = (LinearLayout) this.findViewById(R.id.common_slot2);
		slot3 = (LinearLayout) this.findViewById(R.id.common_slot3);
		slot4 = (LinearLayout) this.findViewById(R.id.common_slot4);
		slot5 = (LinearLayout) this.findViewById(R.id.common_slot5);
		tailContainer = (LinearLayout) this.findViewById(R.id.tail_container);

		// The header title gets the shared listener here, but its tag is only set in bindSection.
		title = (TextView) this.findViewById(R.id.common_hybrid_title);
		title.setOnClickListener(clickListener);

		slot1Image.setOnClickListener(clickListener);
		slot2.setOnClickListener(clickListener);
		slot3.setOnClickListener(clickListener);
		slot4.setOnClickListener(clickListener);
		slot5.setOnClickListener(clickListener);
	}

	@Override
	protected void bindSection(ProductOption option) {
		TextView titleView = (TextView) this.findViewById(R.id.common_title);
		titleView.setText(option.getName());
		
		// A fixed tag in the same type, delimiter, extra form as the slots, with href as the type;
		// it does not depend on the option.
		title.setTag("href@@##@@http://m.shop.example/deng");
		
		
		List<HashMap<String, String>> optionItems = option.getItems();

		for (int i = 0; i < optionItems.size(); i++) {
			HashMap<String, String> item = optionItems.get(i);
			// place must parse as an integer: a missing or non-numeric value throws
			// NumberFormatException, and the switch ignores values outside 1 to 10.
			switch (Integer.parseInt(item.get("place"))) {
			// Places 1 to 5 follow the five-slot widget: place 1 replaces the image and the tag,
			// while places 2 to 5 overwrite the tag but append views, so repeated places or a
			// second bind stack content.
			case 1:
				slot1Image.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));
				ImageLoader.getInstance().displayImage(item.get("image"), slot1Image);
				break;
			case 2:
				slot2.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));

				// according different 'show_type', display different view
				// show_type -> product
				if (item.get("show_type").equals("product")) {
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
			case 6:
				// Each tail image is built, tagged and given the listener before it is added, and
				// it is appended in item order, so items listed as place 8 then place 6 show the
				// eighth image first.
				slot6Image = createImageView(item.get("image"));
				slot6Image.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));
				slot6Image.setOnClickListener(clickListener);
				tailContainer.addView(slot6Image);
				// A separator one pixel wide and full height follows every tail image, including
				// the last, so five tail items give tailContainer ten children.
				View seperator = LayoutInflater.from(context).inflate(R.layout.v_separator,
						null);
				seperator.setLayoutParams(new LinearLayout.LayoutParams(1,
						LinearLayout.LayoutParams.FILL_PARENT));
				tailContainer.addView(seperator);
				break;
			case 7:
				slot7Image = createImageView(item.get("image"));
				slot7Image.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));
				slot7Image.setOnClickListener(clickListener);
				tailContainer.addView(slot7Image);
				// Place 7 repeats the place 6 steps; each case names its separator differently
				// because all cases of a switch share one scope.
				View seperator2 = LayoutInflater.from(context).inflate(R.layout.v_separator,
						null);
				seperator2.setLayoutParams(new LinearLayout.LayoutParams(1,
						LinearLayout.LayoutParams.FILL_PARENT));
				tailContainer.addView(seperator2);
				break;
			case 8:
				slot8Image = createImageView(item.get("image"));
				slot8Image.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));
				slot8Image.setOnClickListener(clickListener);
				tailContainer.addView(slot8Image);
				View seperator3 = LayoutInflater.from(context).inflate(R.layout.v_separator,
						null);
				seperator3.setLayoutParams(new LinearLayout.LayoutParams(1,
						LinearLayout.LayoutParams.FILL_PARENT));
				tailContainer.addView(seperator3);
				break;
			case 9:
				slot9Image = createImageView(item.get("image"));
				slot9Image.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));
				slot9Image.setOnClickListener(clickListener);
				tailContainer.addView(slot9Image);
				View seperator4 = LayoutInflater.from(context).inflate(R.layout.v_separator,
						null);
				seperator4.setLayoutParams(new LinearLayout.LayoutParams(1,
						LinearLayout.LayoutParams.FILL_PARENT));
				tailContainer.addView(seperator4);
				break;
			case 10:
				slot10Image = createImageView(item.get("image"));
				slot10Image.setTag(item.get("type") + "@@##@@"
						+ item.get("type_extra"));
				slot10Image.setOnClickListener(clickListener);
				tailContainer.addView(slot10Image);
				View seperator5 = LayoutInflater.from(context).inflate(R.layout.v_separator,
						null);
				seperator5.setLayoutParams(new LinearLayout.LayoutParams(1,
						LinearLayout.LayoutParams.FILL_PARENT));
				tailContainer.addView(seperator5);
				break;
			}

		}
	}

}
