/*
 * Builds a fixed home-screen section. The constructor inflates the layout into this view and sizes
 * three row params from the screen width. It then calls initViews, which looks up four row layouts
 * and twelve image views and immediately calls bindSection. Row heights are fractions of the
 * screen width, so the section keeps its proportions on any device. bindSection sets a fixed
 * header text and loads one fixed image address into every image view through ImageLoader.getInstance().displayImage; the
 * ProductOption argument is not read.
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

public class ChannelTabThree extends HomeBaseView{

	private LinearLayout topLayout;
	private LinearLayout middleLayout;
	private LinearLayout bottomLayout;
	private LinearLayout footerLayout;
	private ImageView imageView1;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView imageView4;
	private ImageView imageView5;
	private ImageView imageView6;
	private ImageView imageView7;
	private ImageView imageView8;
	private ImageView imageView9;
	private ImageView imageView10;
	private ImageView imageView11;
	private ImageView imageView12;
	private LinearLayout.LayoutParams topLayoutParams;
	private LinearLayout.LayoutParams middleLayoutParams;
	private LinearLayout.LayoutParams bottomLayoutParams;
	public ChannelTabThree(Context context) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_hometab_three, this);
		// These params must exist before initViews runs, because initViews applies them; on a 1080
		// px wide screen the top row gets (int)(1080*0.769) = 830 px, the middle row 227 px and
		// the bottom row 263 px.
		topLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (MyApplication.getInstance().settings.getScreenWidth()*0.769));
		middleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (MyApplication.getInstance().settings.getScreenWidth()*0.211));
		bottomLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (MyApplication.getInstance().settings.getScreenWidth()*0.244));
		initViews();
	}

	@Override
	protected void initViews() {
		topLayout = (LinearLayout)findViewById(R.id.top_layout);
		middleLayout = (LinearLayout)findViewById(R.id.middle_layout);
		bottomLayout = (LinearLayout)findViewById(R.id.bottom_layout);
		footerLayout = (LinearLayout)findViewById(R.id.footer_layout);
		topLayout.setLayoutParams(topLayoutParams);
		middleLayout.setLayoutParams(middleLayoutParams);
		bottomLayout.setLayoutParams(bottomLayoutParams);
		// The footer reuses the bottom row's params object, so both rows always have the same
		// height.
		footerLayout.setLayoutParams(bottomLayoutParams);
		// Fields are numbered in assignment order, not by layout id: fields 1-3 are big images
		// 1-3, fields 4-5 are small images, field 6 is big image 4 and fields 7-12 are middle
		// images 1-6.
		imageView1 = (ImageView) findViewById(R.id.big_image_1);
		imageView2 = (ImageView) findViewById(R.id.big_image_2);
		imageView3 = (ImageView) findViewById(R.id.big_image_3);
		imageView4 = (ImageView) findViewById(R.id.small_image_1);
		imageView5 = (ImageView) findViewById(R.id.small_image_2);
		imageView6 = (ImageView) findViewById(R.id.big_image_4);
		imageView7 = (ImageView) findViewById(R.id.middle_image_1);
		imageView8 = (ImageView) findViewById(R.id.middle_image_2);
		imageView9 = (ImageView) findViewById(R.id.middle_image_3);
		imageView10 = (ImageView) findViewById(R.id.middle_image_4);
		imageView11 = (ImageView) findViewById(R.id.middle_image_5);
		imageView12 = (ImageView) findViewById(R.id.middle_image_6);
		// Binding runs during construction with an empty ProductOption; any exception from it is
		// caught and dropped, so construction still completes with whatever images were already
		// requested.
		try {
			bindSection(new ProductOption());
		} catch (Exception ex) {} 
	}
	@Override
	protected void bindSection(ProductOption option) {
		// The header TextView is looked up on every call rather than kept in a field.
		TextView headerText = (TextView) findViewById(R.id.small_text);
		headerText.setText("台地辅光");
		 // The same image address goes to all twelve views, one view per call.
		 String url = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
        ImageLoader.getInstance().displayImage(url,imageView1);
        String url2 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
        ImageLoader.getInstance().displayImage(url2,imageView2);
		String url3 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url3,imageView3);
		String url4 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url4,imageView4);
		String url5 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url5,imageView5);
		String url6 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url6,imageView6);
		String url7 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url7,imageView7);
		String url8 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url8,imageView8);
		String url9 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url9,imageView9);
		String url10 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url10,imageView10);
		String url11 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url11,imageView11);
		String url12 = "http://img.shop.example/img/A/A7802337/A7802337_1.jpg";
		ImageLoader.getInstance().displayImage(url12,imageView12);
	}
}
