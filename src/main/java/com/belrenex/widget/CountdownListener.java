/*
 * Advances a countdown on a BadgeView each time an animation ends. It shows the remaining count,
 * then finishes the countdown when the count is zero or less. Otherwise it prepares the next tick
 * and restarts the view's tickAnimation.
 */
package com.belrenex.widget;

import android.view.animation.Animation;

class CountdownListener implements Animation.AnimationListener {
    final BadgeView countdownView;
    final int remaining;

    CountdownListener(BadgeView countdownView, int remaining) {
        this.countdownView = countdownView;
        this.remaining = remaining;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.countdownView.setText(String.valueOf(this.remaining));
        // Zero or negative counts finish; a remaining of 1 shows "1" and starts another tick.
        if (this.remaining <= 0) {
            this.countdownView.finishCountdown();
        } else {
            this.countdownView.prepareNextTick();
            this.countdownView.startAnimation(this.countdownView.tickAnimation);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
