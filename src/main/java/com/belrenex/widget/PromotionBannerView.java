/*
 * Shows five promotion banner images and a countdown inside one container whose height comes from
 * the screen width. The constructor inflates the layout and then calls initViews, so every
 * findViewById there sees the inflated children. initViews picks the countdown's starting state
 * from the current weekday and time and attaches the inherited clickListener to all five images.
 * bindSection later fills the images and their tags from a section's items by place number. The
 * countdown reports back through onCountdownStateChanged: a report of 0 restarts it in state 1,
 * and a report of 1 is passed on to the callback given to the constructor.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * @category UI Component, Wrapper for five promotion banners with a countdown.
 */
public class PromotionBannerView extends HomeBaseView implements CountdownCallback {

    /**
     * Holds all five banners; initViews replaces its layout params so its height follows the
     * screen width.
     */
    private LinearLayout container;
    private LinearLayout.LayoutParams containerLayoutParams;

    /**
     * Banner slots filled by items whose place value is 1 to 5 in turn.
     */
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView image4;
    private ImageView image5;

    /**
     * Only one of countdownHint and countdown is visible at a time; each start of the countdown
     * sets which one.
     */
    private TextView countdownHint;
    private TimeCountdownLayout countdown;

    /**
     * Listener supplied by the constructor; onCountdownStateChanged forwards only state 1 to it.
     */
    private CountdownCallback callback;

    public PromotionBannerView(Context context, CountdownCallback callback) {
        super(context);
        this.callback = callback;
        LayoutInflater.from(context).inflate(R.layout.promotion_banner, this);
        initViews();
    }

    /**
     * Reads the day from the device's current Calendar; any day other than Monday, Wednesday or
     * Friday falls through the switch and leaves result false.
     */
    private boolean isMondayWednesdayFriday() {
        boolean result = false;
        Calendar cal = Calendar.getInstance();
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
            case Calendar.WEDNESDAY:
            case Calendar.FRIDAY:
                result = true;
        }
        return result;
    }

    // True from 10:10 until 12:09.
    private boolean isInFlashSaleWindow() {
        // Hour and minute are checked separately: 10:09 gives false, 10:10 and 11:59 give true,
        // 12:09 gives true and 12:10 gives false.
        boolean ret = false;
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.HOUR_OF_DAY) == 10 && cal.get(Calendar.MINUTE) >= 10) {
            ret = true;
        }
        if (cal.get(Calendar.HOUR_OF_DAY) == 11) {
            ret = true;
        }
        if (cal.get(Calendar.HOUR_OF_DAY) == 12 && cal.get(Calendar.MINUTE) < 10) {
            ret = true;
        }
        return ret;
    }

    @Override
    protected void initViews() {
        // Container height is 0.475 of the screen width, truncated to int; a 1080-wide screen
        // gives 513.
        containerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                (int) (0.475 * MyApplication.getInstance().settings.getScreenWidth()));

        container = (LinearLayout) findViewById(R.id.promotion_container);
        container.setLayoutParams(containerLayoutParams);

        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);

        countdownHint = (TextView) findViewById(R.id.countdown_hint);
        countdown = (TimeCountdownLayout) findViewById(R.id.countdown);
        countdown.setTextSize(12.0f);
        countdown.setTitleVisibility(View.GONE);
        // Both checks must hold, so a Tuesday at 11:00 takes the else branch. Inside the window
        // the timer is hidden, the hint is shown and the countdown starts in state 1.
        if (isMondayWednesdayFriday() && isInFlashSaleWindow()) {
            countdown.setVisibility(View.INVISIBLE);
            countdownHint.setVisibility(View.VISIBLE);
            countdown.start(1, "", this);
        } else {
            // Outside the window the timer is shown, the hint is hidden and the countdown starts
            // in state 0. Both branches pass this view as the listener, so its state reports come
            // back to onCountdownStateChanged.
            countdownHint.setVisibility(View.INVISIBLE);
            countdown.setVisibility(View.VISIBLE);
            countdown.start(0, "", this);
        }

        // All five images share the inherited clickListener; bindSection gives each one its own
        // tag.
        image1.setOnClickListener(clickListener);
        image2.setOnClickListener(clickListener);
        image3.setOnClickListener(clickListener);
        image4.setOnClickListener(clickListener);
        image5.setOnClickListener(clickListener);
    }

    @Override
    protected void bindSection(ProductOption section) {
        // Each item's place picks the slot. A place outside 1 to 5 is skipped, and a repeated
        // place overwrites the earlier image and tag. A missing or non-numeric place makes
        // Integer.parseInt throw NumberFormatException and stops the loop.
        List<HashMap<String, String>> banners = section.getItems();
        for(int i=0;i<banners.size();i++) {
            HashMap<String, String> banner = banners.get(i);
            switch(Integer.parseInt(banner.get("place"))) {
                case 1:{
                    // Passes the item's image value and the slot view to ImageLoader.getInstance().displayImage.
                    ImageLoader.getInstance().displayImage(banner.get("image"), image1);
                    // The tag joins type and type_extra with the "@@##@@" separator, so type "x"
                    // with extra "y" gives "x@@##@@y".
                    image1.setTag(banner.get("type") + "@@##@@" + banner.get("type_extra"));
                    break;
                }
                case 2:{
                    ImageLoader.getInstance().displayImage(banner.get("image"), image2);
                    image2.setTag(banner.get("type") + "@@##@@" + banner.get("type_extra"));
                    break;
                }
                case 3:{
                    ImageLoader.getInstance().displayImage(banner.get("image"), image3);
                    image3.setTag(banner.get("type") + "@@##@@" + banner.get("type_extra"));
                    break;
                }
                case 4:{
                    ImageLoader.getInstance().displayImage(banner.get("image"), image4);
                    image4.setTag(banner.get("type") + "@@##@@" + banner.get("type_extra"));
                    break;
                }
                case 5:{
                    ImageLoader.getInstance().displayImage(banner.get("image"), image5);
                    image5.setTag(banner.get("type") + "@@##@@" + banner.get("type_extra"));
                    break;
                }
            }
        }
    }

    @Override
    public void onCountdownStateChanged(int state) {
        // A report of 0 switches to the same hint-shown layout used inside the flash sale window
        // and restarts in state 1. The outside callback therefore never receives 0, and values
        // other than 0 and 1 are ignored.
        if (state == 0) {
            countdown.setVisibility(View.INVISIBLE);
            countdownHint.setVisibility(View.VISIBLE);
            countdown.start(1, "", this);
        } else if (state == 1) {
            // The only place the outside callback is called.
            callback.onCountdownStateChanged(state);
        }
    }

}
