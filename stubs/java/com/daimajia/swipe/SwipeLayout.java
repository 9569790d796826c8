/*
 * Stands in for SwipeLayout (com.daimajia.swipe), which no registry serves. Written from the app's
 * callers (the cart row): the first child is the bottom view holding the actions, kept at the right
 * edge; the last child is the surface. Dragging the surface to the left, or open(), slides it aside
 * by the bottom view's width to show the actions; dragging back, tapping the surface or close()
 * covers them again.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private boolean open;
    private boolean dragging;
    private float downX, downY, downTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View bottom() {
        return getChildAt(0);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bottom().setVisibility(INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View actions = bottom();
        int end = getWidth() - getPaddingRight();
        actions.layout(end - actions.getMeasuredWidth(), actions.getTop(), end, actions.getBottom());
        if (open) {
            surface().setTranslationX(-actions.getWidth());
        }
    }

    public void open() {
        open = true;
        bottom().setVisibility(VISIBLE);
        surface().animate().translationX(-bottom().getWidth()).setDuration(200);
    }

    public void close() {
        open = false;
        surface().animate().translationX(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!open) {
                    bottom().setVisibility(INVISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTranslation = surface().getTranslationX();
                dragging = false;
                // While open, a touch on the surface only closes the row.
                return open && downX < getWidth() + downTranslation;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                dragging = dragging || Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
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
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    bottom().setVisibility(VISIBLE);
                    surface().setTranslationX(Math.max(-bottom().getWidth(), Math.min(0, downTranslation + dx)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && surface().getTranslationX() < -bottom().getWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
