/*
 * Compound view for one flash sale product. bindData fills the image, texts and prices from a map,
 * then chooses a button and countdown state from the current weekday and time. The same state rule
 * runs again whenever the countdown layout reports status 0 or 1; other statuses go to the outer
 * CountdownCallback. The header and buy button share one click listener that calls the
 * FlashSaleCallback.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;

import java.util.Calendar;
import java.util.HashMap;

public class FlashSaleItemView extends LinearLayout implements CountdownCallback{
	
	private HashMap itemData;
	private RelativeLayout headerLayout;
	private ImageView imageView;
	private TextView titleView,subtitleView,priceView;
	private LineTextview marketPriceView;
	private LinearLayout statusLayout;
	private TimeCountdownLayout countdownView;
	private Button buyButton;
	/**
	 * Square whose side is one third of the screen width, e.g. 360 pixels on a 1080-pixel screen.
	 * It is a field initializer, so the application settings must be ready before any instance is
	 * built.
	 */
	private RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
			MyApplication.getInstance().settings.getScreenWidth()/3,
			MyApplication.getInstance().settings.getScreenWidth()/3);
	/**
	 * Package-private so the click listener can reach it.
	 */
	FlashSaleCallback callback;
	private CountdownCallback listener;

	public FlashSaleItemView(Context ctx, FlashSaleCallback cb, CountdownCallback l) {
		super(ctx);
		callback = cb;
		listener = l;
		LayoutInflater.from(ctx).inflate(R.layout.flash_sale_item_layout, this);
		initViews();
	}

	private void initViews() {
		headerLayout = (RelativeLayout) findViewById(R.id.goods_info_layout);
		titleView = (TextView) findViewById(R.id.title_view);
		subtitleView = (TextView) findViewById(R.id.goods_sub_title);
		imageView = (ImageView) findViewById(R.id.goods_image);
		imageView.setLayoutParams(imageParams);
		priceView = (TextView) findViewById(R.id.goods_price_view);
		marketPriceView = (LineTextview) findViewById(R.id.market_price);
		statusLayout = (LinearLayout) findViewById(R.id.status_layout);
		countdownView = (TimeCountdownLayout) findViewById(R.id.countdown_layout);
		buyButton = (Button) findViewById(R.id.buy_btn);
	}

	// true once the current time has reached the given "HH:mm"
	private boolean isBeforeTime(String time){
		// Expects "HH:mm"; a string without a colon or with non-numeric parts throws. Example for
		// "12:10": at 11:30 the hour is at most 12 but not equal, so false; at 12:15 true; at
		// 13:00 the hour is past 12, so true.
		String[] parts = time.split(":");
		int orit = Integer.parseInt(parts[0]);
		int mint = Integer.parseInt(parts[1]);
		
		
		Calendar calendar = Calendar.getInstance();
		boolean sameHour = calendar.get(Calendar.HOUR_OF_DAY) ==orit && calendar.get(Calendar.MINUTE)>=mint;
		
		return calendar.get(Calendar.HOUR_OF_DAY) <=orit ? sameHour : true;
		
	}
	
	private boolean isSaleDay(){
		Calendar calendar = Calendar.getInstance();
		boolean sale = false;
		// Only Monday, Wednesday and Friday count, read in the device's default time zone.
		switch (calendar.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY:
			sale=true;
			break;
		case Calendar.WEDNESDAY:
			sale=true;
			break;
		case Calendar.FRIDAY:
			sale=true;
			break;
		}
		return sale;
	}
	
	private void showCountdown(){
		statusLayout.setVisibility(View.GONE);
		countdownView.setVisibility(View.VISIBLE);
	}
	private void showEnded(){
		buyButton.setText("抢购已结束");
		countdownView.setVisibility(View.GONE);
		statusLayout.setVisibility(View.VISIBLE);
	}
	
	public void bindData(HashMap data){
		itemData = data;
		ImageLoader.getInstance().displayImage((String) data.get("image"), imageView);
		titleView.setText((CharSequence)data.get("name"));
		// The subtitle must be a non-null String. A carriage return, the text "null" or an empty
		// string hides the subtitle line.
		if(((String)data.get("subtitle")).equals("\r") || ((String)data.get("subtitle")).equals("null") || ((String)data.get("subtitle")).equals("")){
			subtitleView.setVisibility(View.GONE);
		} else {
			subtitleView.setVisibility(View.VISIBLE);
			subtitleView.setText((CharSequence)data.get("subtitle"));
		}
		
		priceView.setText("￥"+(String)data.get("buyingPrice"));
		marketPriceView.setText("￥"+(String)data.get("market_price"));
		
		// Example on a Monday: at 9:00 the first test fails, so the button is disabled with a
		// mode-0 countdown. At 11:30 the button is enabled with a mode-1 countdown. From 12:10 on,
		// the sale shows as ended. On other days the disabled mode-0 branch is always taken.
		if(isSaleDay() && isBeforeTime("10:10")){
			
		
		if (!isBeforeTime("12:10")) {
			buyButton.setText("立即抢购");
			showCountdown();
			buyButton.setBackgroundResource(R.drawable.rectangle_button2);
			buyButton.setEnabled(true);
			countdownView.startCountdown(1, "离结束：", this);
		} else {
			buyButton.setBackgroundResource(R.drawable.rectangle_button1);
			buyButton.setEnabled(false);
			buyButton.setText("抢购已结束");
			showEnded();
		}
		} else {
			buyButton.setEnabled(false);
			buyButton.setText("即将开抢");
			buyButton.setBackgroundResource(R.drawable.rectangle_button1);
			showCountdown();
			countdownView.startCountdown(0, "倒计时：", this);
		}
		// This local shadows the listener field, which still holds the outer CountdownCallback.
		FlashSaleClickListener listener = new FlashSaleClickListener(this, data);
		headerLayout.setOnClickListener(listener);
		buyButton.setOnClickListener(listener);
		
		
	}

	@Override
	public void onCountdownStateChanged(int status) {
		// Statuses 0 and 1 rerun bindData's state rule, which may restart the countdown with this
		// view as callback; any other status is passed on unchanged.
		if (status == 0 || status == 1) {
			if(isSaleDay() && isBeforeTime("10:10")){
				
			
			if (!isBeforeTime("12:10")) {
				buyButton.setText("立即抢购");
				showCountdown();
				buyButton.setBackgroundResource(R.drawable.rectangle_button2);
				buyButton.setEnabled(true);
				countdownView.startCountdown(1, "离结束：", this);
			} else {
				buyButton.setBackgroundResource(R.drawable.rectangle_button1);
				buyButton.setEnabled(false);
				buyButton.setText("抢购已结束");
				showEnded();
			}
			} else {
				buyButton.setEnabled(false);
				buyButton.setText("即将开抢");
				buyButton.setBackgroundResource(R.drawable.rectangle_button1);
				showCountdown();
				countdownView.startCountdown(0, "倒计时：", this);
			}
		} else {
			listener.onCountdownStateChanged(status);
			
		}

	}
}
