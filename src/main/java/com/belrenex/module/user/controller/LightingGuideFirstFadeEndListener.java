/*
 * End listener for the first guide image's fade-in: when it finishes, it reopens advancing on the
 * activity and sets step to 2, reaching the activity through the outer listener's field.
 */
package com.belrenex.module.user.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LightingGuideFirstFadeEndListener
    extends AnimatorListenerAdapter {

  final private LightingGuideFirstFadeListener outer;

  LightingGuideFirstFadeEndListener(LightingGuideFirstFadeListener outer) {
    this.outer = outer;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    outer.activity.canAdvance = true;
    outer.activity.step = 2;
  }
}
