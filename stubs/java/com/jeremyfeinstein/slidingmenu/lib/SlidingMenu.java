/*
 * Stands in for the SlidingMenu library's SlidingMenu (com.jeremyfeinstein.slidingmenu), which no
 * registry serves as a jar. Written from the app's callers: attachToActivity moves the activity's
 * content views into a sliding "above" layer over a menu inflated by setMenu. A horizontal drag
 * (from anywhere, from the left margin or not at all, per setTouchModeAbove) or showMenu/toggle
 * slides the content to the right by the behind width to show the menu; showContent slides it back.
 * Views passed to addIgnoredView never start a drag.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_CONTENT = 1;

    private final FrameLayout behind;
    private final View shadow;
    private final FrameLayout above;
    private final List<View> ignoredViews = new ArrayList<View>();
    private final int touchSlop;
    private final int margin;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindWidth;
    private float behindScrollScale;
    private boolean fadeEnabled;
    private boolean menuShowing;
    private int offset;
    private ValueAnimator animator;
    private float downX, downY;
    private int downOffset;
    private boolean dragging, ignoreGesture;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        margin = (int) (48 * getResources().getDisplayMetrics().density);
        behind = new FrameLayout(context);
        shadow = new View(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(shadow, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOffset(0);
    }

    /** Only LEFT, the menu on the left of the content, is used. */
    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    public void setShadowDrawable(Drawable drawable) {
        shadow.setBackground(drawable);
    }

    public void setShadowWidth(int width) {
        shadow.getLayoutParams().width = width;
        shadow.requestLayout();
        setOffset(offset);
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        setOffset(offset);
    }

    public void setBehindScrollScale(float scale) {
        behindScrollScale = scale;
        setOffset(offset);
    }

    public void setBehindWidth(int width) {
        behindWidth = width;
        behind.getLayoutParams().width = width;
        behind.requestLayout();
        setOffset(menuShowing ? width : 0);
    }

    /** Puts the activity's content views on the sliding layer and this menu in their place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            above.addView(child);
        }
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        above.setBackground(a.getDrawable(0));
        a.recycle();
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutResId) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, behind, true);
    }

    public void addIgnoredView(View view) {
        if (!ignoredViews.contains(view)) {
            ignoredViews.add(view);
        }
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        slideTo(true);
    }

    public void showContent() {
        slideTo(false);
    }

    public void toggle() {
        slideTo(!menuShowing);
    }

    private void slideTo(boolean showMenu) {
        menuShowing = showMenu;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, showMenu ? behindWidth : 0);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Moves the content layer to x = offset and the menu and shadow along with it. */
    private void setOffset(int offset) {
        this.offset = offset;
        above.setTranslationX(offset);
        shadow.setTranslationX(offset - shadow.getLayoutParams().width);
        behind.setTranslationX((offset - behindWidth) * behindScrollScale);
        float open = behindWidth > 0 ? offset / (float) behindWidth : 0f;
        behind.setAlpha(fadeEnabled ? 0.5f + 0.5f * open : 1f);
        behind.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        shadow.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }

    private boolean onIgnoredView(MotionEvent event) {
        int[] location = new int[2];
        for (View view : ignoredViews) {
            view.getLocationOnScreen(location);
            if (view.isShown() && event.getRawX() >= location[0] && event.getRawX() < location[0] + view.getWidth()
                    && event.getRawY() >= location[1] && event.getRawY() < location[1] + view.getHeight()) {
                return true;
            }
        }
        return false;
    }

    private boolean mayOpenFrom(float x) {
        return touchModeAbove == TOUCHMODE_FULLSCREEN || touchModeAbove == TOUCHMODE_MARGIN && x < margin;
    }

    /** A horizontal move past the slop that closes an open menu or, where allowed, opens it. */
    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        return !ignoreGesture && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)
                && (menuShowing ? dx < 0 : dx > 0 && mayOpenFrom(downX));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                ignoreGesture = onIgnoredView(event);
                // While the menu shows, a touch on the content belongs to the menu (it closes it).
                return menuShowing && downX >= offset;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || startsDrag(event);
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return menuShowing || !ignoreGesture && mayOpenFrom(downX);
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || startsDrag(event);
                if (dragging) {
                    setOffset((int) Math.max(0, Math.min(behindWidth, downOffset + dx)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A drag settles on the nearer side; a tap on the content closes the menu.
                slideTo(dragging ? offset > behindWidth / 2 : menuShowing && downX < downOffset);
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                slideTo(menuShowing);
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
