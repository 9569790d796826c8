/*
 * Handles the end of an animation in the same way as CountdownListener. It writes the stored
 * remaining count into the BadgeView's text. It then finishes the countdown when that count is at
 * most zero, and otherwise prepares and starts the view's tickAnimation again.
 */
package com.belrenex.widget;

import android.view.animation.Animation;

class CountdownRestartListener implements Animation.AnimationListener {
    final BadgeView countdownView;
    final int remaining;

    CountdownRestartListener(BadgeView countdownView, int remaining) {
        this.countdownView = countdownView;
        this.remaining = remaining;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.countdownView.setText(String.valueOf(this.remaining));
        // remaining is fixed at construction, so this listener writes the same number every time
        // it fires.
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
