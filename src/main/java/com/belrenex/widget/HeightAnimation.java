/*
 * Animates a view's layout height from a start value to an end value, writing each frame's height
 * into both the view's layout params and a shared ExpandState. The constructor sets the start
 * height at once, so the view jumps there before the animation runs.
 */
package com.belrenex.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class HeightAnimation extends Animation {
    private int heightDelta;
    private ExpandState state;
    private View targetView;

    HeightAnimation(View v, int start, int end, ExpandState state) {
        this.startHeight = start;
        this.heightDelta = end - start;
        this.targetView = v;
        this.state = state;
        this.targetView.getLayoutParams().height = start;
        this.targetView.requestLayout();
    }

    private int startHeight;

    @Override // android.view.animation.Animation
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            // Linear step truncated to int: start 100, end 300 and time 0.25 give 100 + 50 = 150.
            int value = this.startHeight + ((int) (this.heightDelta * interpolatedTime));
            this.targetView.getLayoutParams().height = value;
            this.state.currentHeight = value;
            this.targetView.requestLayout();
            return;
        }
        // At the end the exact target is used, so truncation cannot leave the height a pixel
        // short.
        int value2 = this.startHeight + this.heightDelta;
        this.targetView.getLayoutParams().height = value2;
        this.state.currentHeight = value2;
        this.targetView.requestLayout();
    }
}
