/*
 * Shows a paged intro over layered, horizontally scrolling art with two looping GIF animations,
 * then opens the main screen with the guide switched off in settings. A subclass binds the views
 * and calls initPages once the layout is set. initPages fills the pager, measures both scroll
 * strips, decodes and places the GIFs, and hooks a page listener that receives this activity.
 * onClick leaves the guide, and onDestroy releases whichever GIFs were decoded.
 */
package com.belrenex.module.user.controller;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belrenex.R;
import com.belrenex.adapter.GuidePagerAdapter;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.widget.SlowHorizontalScrollView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GuideActivity extends FragmentActivity{
    @Override public android.view.View findViewById(int id) { return super.findViewById(id); }


    ImageView baseImage;
    GifImageView leftGifView;
    GifImageView rightGifView;
    ViewPager pager;
    RadioGroup indicatorGroup;
    ImageView pageIndicator;
    SlowHorizontalScrollView leftScroll;
    SlowHorizontalScrollView rightScroll;
    Button enterButton;

    private GuidePagerAdapter pagerAdapter;
    private GifDrawable leftGif;
    private GifDrawable rightGif;
    /**
     * Set in initPages to a third of how far the strip's natural width exceeds the screen width;
     * it stays 0 until then.
     */
    int leftScrollOffset = 0;
    int rightScrollOffset = 0;

    void initPages() {
        pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // UNSPECIFIED with size 0 lets each strip report the full width of its content rather than
        // a width clipped to its parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        leftScroll.measure(w, h);
        rightScroll.measure(w, h);
        // Example: a measured width of 1440 on a 1080-pixel screen gives (1440-1080)/3 = 120. A
        // strip narrower than the screen gives a negative offset, truncated toward zero.
        leftScrollOffset = (leftScroll.getMeasuredWidth()- getResources().getDisplayMetrics().widthPixels)/3;
        rightScrollOffset = (rightScroll.getMeasuredWidth()- getResources().getDisplayMetrics().widthPixels)/3;
        try{
            // the animations are placed relative to the measured base image
            int width = baseImage.getMeasuredWidth();
            int height = baseImage.getMeasuredHeight();
            leftGif = new GifDrawable(getResources(), R.drawable.guide_left_gif);
            leftGifView.setImageDrawable(leftGif);
            // Paddings are fractions of the base image size. At 1440x670 the left GIF gets left
            // 5*1440/18 = 400 and bottom 167*670/335 = 334, and by the same rule the right GIF
            // gets 997 and 302. If the image has not been measured yet, both sizes read 0 and
            // every padding is 0.
            leftGifView.setPadding(5*width/18,0,0,167*height/335);
            rightGif = new GifDrawable(getResources(), R.drawable.guide_right_gif);
            rightGifView.setImageDrawable(rightGif);
            rightGifView.setPadding(997*width/1440,0,0,151*height/335);
        }catch (Resources.NotFoundException e){
            Log.e("WelcomeViewService", e.getMessage());
        }catch (IOException e){
            Log.e("WelcomeViewService", e.getMessage());
        }

        // This runs even when a GIF failed to load. The indicator group's first child is then
        // checked, so that child must be a RadioButton.
        pager.setOnPageChangeListener(new GuidePageChangeListener(this));
        ((RadioButton)indicatorGroup.getChildAt(0)).setChecked(true);
    }

    public void onClick(View v){

        // Stored before navigating, so the setting is already off when MainActivity_ starts.
        MyApplication.getInstance().settings.setShowGuide(false);
        Intent goMainIntent = new Intent(this, MainActivity_.class);
        goMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
        startActivity(goMainIntent);
        // This must follow startActivity for the fade to apply to this transition. finish then
        // drops the guide from the back stack.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the application-wide instance.
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy after a failed or skipped GIF load, and nulling the
        // field keeps a second call from recycling the same drawable.
        if (leftGif != null) {
            leftGif.recycle();
            leftGif = null;
        }
        if (rightGif != null) {
            rightGif.recycle();
            rightGif = null;
        }
        super.onDestroy();
    }
}
