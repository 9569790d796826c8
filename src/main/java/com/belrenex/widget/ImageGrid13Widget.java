/*
 * Lays out a titled grid of thirteen ImageViews spread over four LinearLayout blocks. The
 * constructor inflates the layout and builds the three block heights from the screen width before
 * calling initViews, because initViews applies them. initViews then looks up the thirteen images
 * and runs bindSection once with a new ProductOption, so the images begin loading during
 * construction.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;

public class ImageGrid13Widget extends HomeBaseView {

	private LinearLayout firstBlock;

	private LinearLayout secondBlock;

	private LinearLayout thirdBlock;

	private LinearLayout fourthBlock;

	private ImageView gridImage1;

	private ImageView gridImage2;

	private ImageView gridImage3;

	private ImageView gridImage4;

	private ImageView gridImage5;

	private ImageView gridImage6;

	private ImageView gridImage7;

	private ImageView gridImage8;

	private ImageView gridImage9;

	private ImageView gridImage10;

	private ImageView gridImage11;

	private ImageView gridImage12;

	private ImageView gridImage13;

	private LinearLayout.LayoutParams firstBlockParams;

	private LinearLayout.LayoutParams secondBlockParams;

	private LinearLayout.LayoutParams thirdBlockParams;

	public ImageGrid13Widget(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.home_layout_imagegrid13,
				this);

		// Heights are fractions of the screen width, truncated to int: on a 720-pixel screen the
		// first block is (int)533.52 = 533 pixels.
		firstBlockParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				(int) (MyApplication.getInstance().settings.getScreenWidth() * 0.741));

		// The second block is slightly taller than the first here: 720 * 0.752 = 541.44, so 541
		// pixels.
		secondBlockParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				(int) (MyApplication.getInstance().settings.getScreenWidth() * 0.752));

		// One height serves both the third and the fourth block: 720 * 0.244 = 175.68, so 175
		// pixels.
		thirdBlockParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				(int) (MyApplication.getInstance().settings.getScreenWidth() * 0.244));

		// This must follow the three params, or setLayoutParams in initViews would be handed null
		// and throw.
		initViews();
	}

	@Override
	protected void initViews() {
		firstBlock = (LinearLayout) this.findViewById(R.id.first_block);
		secondBlock = (LinearLayout) this.findViewById(R.id.second_block);
		thirdBlock = (LinearLayout) this.findViewById(R.id.third_block);
		fourthBlock = (LinearLayout) this.findViewById(R.id.fourth_block);

		firstBlock.setLayoutParams(firstBlockParams);
		secondBlock.setLayoutParams(secondBlockParams);
		thirdBlock.setLayoutParams(thirdBlockParams);
		// The third and fourth blocks share one LayoutParams instance, so a later change to its
		// fields moves both blocks.
		fourthBlock.setLayoutParams(thirdBlockParams);

		gridImage1 = (ImageView) this.findViewById(R.id.common_image_banner);
		gridImage2 = (ImageView) this.findViewById(R.id.common_image_second);
		gridImage3 = (ImageView) this.findViewById(R.id.common_image_third);
		gridImage4 = (ImageView) this.findViewById(R.id.common_image_fourth);
		gridImage5 = (ImageView) this.findViewById(R.id.common_image_fifth);
		gridImage6 = (ImageView) this.findViewById(R.id.common_tailslot1);
		// Both common_tailslot2 and grid_tailslot2 are used, for the seventh and eighth images
		// respectively, so both ids must exist in home_layout_imagegrid13.
		gridImage7 = (ImageView) this.findViewById(R.id.common_tailslot2);
		gridImage8 = (ImageView) this.findViewById(R.id.grid_tailslot2);
		gridImage9 = (ImageView) this.findViewById(R.id.grid_tailslot3);
		gridImage10 = (ImageView) this.findViewById(R.id.grid_tailslot4);
		gridImage11 = (ImageView) this.findViewById(R.id.grid_tailslot5);
		gridImage12 = (ImageView) this.findViewById(R.id.grid_tailslot6);
		gridImage13 = (ImageView) this.findViewById(R.id.grid_tailslot7);

		// An exception from this first bind, such as a view that was not found, is swallowed so
		// that the constructor still returns a widget.
		try {
			ProductOption defaultOption = new ProductOption();
			bindSection(defaultOption);
		} catch (Exception e) {
			//忽略
		}
	}

	@Override
	protected void bindSection(ProductOption option) {
		//TODO 数据绑定
		TextView titleView = (TextView) this.findViewById(R.id.common_title);
		titleView.setText("魅力吊灯");

		// All thirteen images get the same fixed URL, and ImageLoader loads each one
		// asynchronously into its view.
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage1);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage2);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage3);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage4);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage5);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage6);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage7);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage8);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage9);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage10);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage11);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage12);
		ImageLoader.getInstance().displayImage("http://img.shop.example/img/A/A7802337/A7802337_1.jpg", gridImage13);

	}

}
