/*
 * Small count badge drawn over another view. The constructor puts the target into a FrameLayout
 * that takes the target's place in its parent, and adds the badge on top of it in one corner.
 * setBadgeNum shows the count (an empty count hides the badge); setBadgeNumDynamic does the same
 * and then pops the badge with tickAnimation, which CountdownListener ends by settling it back.
 */
package com.belrenex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrenex.network.NetUtils;

public class BadgeView extends TextView {
    private static final int TICK_DURATION = 150;

    Animation tickAnimation;
    private View target;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int pad = NetUtils.dpToPx(context, 4);
        setPadding(pad, 0, pad, 0);
        setMinWidth(NetUtils.dpToPx(context, 16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(NetUtils.dpToPx(context, 8));
        setBackgroundDrawable(background);
        setVisibility(View.GONE);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        if (target != null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(context);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(this);
            parent.addView(container, index, params);
        }
    }

    public View getTarget() {
        return target;
    }

    /**
     * Corner of the target: 1 top left, 2 top right, 3 bottom left, 4 bottom right.
     */
    public void setBadgePosition(int position) {
        int vertical = position > 2 ? Gravity.BOTTOM : Gravity.TOP;
        int horizontal = position % 2 == 1 ? Gravity.LEFT : Gravity.RIGHT;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = vertical | horizontal;
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setBadgeNum(int num) {
        setText(String.valueOf(num));
        if (num > 0) {
            show();
        } else {
            hide();
        }
    }

    public void setBadgeNumDynamic(int num) {
        setBadgeNum(num);
        if (num > 0) {
            tickAnimation = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            tickAnimation.setDuration(TICK_DURATION);
            tickAnimation.setAnimationListener(new CountdownListener(this, num));
            startAnimation(tickAnimation);
        }
    }

    void finishCountdown() {
        hide();
    }

    /**
     * The tick after the pop shrinks the badge back to its size and ends there.
     */
    void prepareNextTick() {
        tickAnimation = new ScaleAnimation(1.4f, 1f, 1.4f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        tickAnimation.setDuration(TICK_DURATION);
    }
}
