/*
 * Runs a three-step lighting guide on a single image. The first two taps each fade the image out
 * over one second. The third tap switches the guide off in settings and opens the main screen. The
 * fade listeners receive this activity, and step and canAdvance are not changed anywhere in this
 * class.
 */
package com.belrenex.module.user.controller;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;

public class LightingGuideActivity extends BaseActivity {

    ImageView guideImage;

    int step = 1;
    /**
     * Every tap is ignored while this is false, and any step other than 1, 2 or 3 does nothing.
     */
    boolean canAdvance = true;

    private ObjectAnimator step1Animator;
    private ObjectAnimator step2Animator;

    public void initAnimators(){
        // Both fades start from full opacity, so each run first resets the image to alpha 1.
        // initAnimators must run before the first tap reaches onClick.
        step1Animator=ObjectAnimator.ofFloat(guideImage,"alpha",1,0);
        step1Animator.setDuration(1000);
        step1Animator.addListener(new LightingGuideFirstFadeListener(this));
        step2Animator=ObjectAnimator.ofFloat(guideImage,"alpha",1,0);
        step2Animator.setDuration(1000);
        step2Animator.addListener(new LightingGuideSecondFadeListener(this));
    }

    public void onClick(View v){
        if(step == 1&& canAdvance){
            step1Animator.start();
        }else if(step == 2&& canAdvance){
            step2Animator.start();
        }else if(step == 3&& canAdvance){
            MyApplication.getInstance().settings.setShowLightingGuide(false);
            Intent goMainIntent = new Intent(this, MainActivity_.class);
            goMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
            startActivity(goMainIntent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }
}
