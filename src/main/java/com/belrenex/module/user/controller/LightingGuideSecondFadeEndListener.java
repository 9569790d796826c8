/*
 * End listener for the second guide image's fade-in: when it finishes, it reopens advancing on the
 * activity and sets step to 3, reaching the activity through the outer listener's field.
 */
package com.belrenex.module.user.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LightingGuideSecondFadeEndListener
    extends AnimatorListenerAdapter {

  final private LightingGuideSecondFadeListener outer;

  LightingGuideSecondFadeEndListener(LightingGuideSecondFadeListener outer) {
    this.outer = outer;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    outer.activity.canAdvance = true;
    outer.activity.step = 3;
  }
}
