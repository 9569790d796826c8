/*
 * First link of a two-animator chain: while the attached animator runs, canAdvance is false; when
 * it ends, guideImage switches to the first lighting image and fades from alpha 0 to 1 over 1000
 * ms, after which a LightingGuideFirstFadeEndListener restores canAdvance and moves step to 2.
 */
package com.belrenex.module.user.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import com.belrenex.R;

class LightingGuideFirstFadeListener
    extends AnimatorListenerAdapter {

  final LightingGuideActivity activity;

  LightingGuideFirstFadeListener(LightingGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    activity.canAdvance = false;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.activity.guideImage.setImageResource(R.drawable.lighting_guide_1);
    ObjectAnimator guideImageFade =
        ObjectAnimator.ofFloat(activity.guideImage, "alpha", 0f, 1f);
    guideImageFade.setDuration(1000);
    guideImageFade.addListener(new LightingGuideFirstFadeEndListener(this));
    guideImageFade.start();
  }

}
