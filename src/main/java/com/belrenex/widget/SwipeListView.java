/*
 * ListView whose rows slide sideways under a horizontal drag. A row dragged past half its open
 * distance either stays open, showing what lies under it (swipe action 0), or is reported to the
 * listener's onDismiss (any other action); otherwise it slides back. Swipe mode 0 turns swiping
 * off, 1 allows both directions, 2 only to the right and 3 only to the left. The open distance
 * is the row width less offsetLeft. Taps on rows go to the listener's onItemClick, and a change
 * of the adapter's data closes every row and calls the listener's onListChanged.
 */
package com.belrenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeListView extends ListView implements AdapterView.OnItemLongClickListener {
	/** SwipeDataObserver tells it about data changes; it keeps no state of its own here. */
	SwipeListCallback touchListener = new EmptySlideCallback();
	private SwipeListListener listener = new SwipeListListener();
	private int swipeMode = 1;
	private int swipeActionLeft = 0;
	private float offsetLeft = 0;
	private long animationTime = 200;
	private final int touchSlop;
	private float downX, downY, downTranslation;
	private int downPosition = INVALID_POSITION;
	private View downView;
	private View openedView;
	private boolean swiping;

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setSwipeListViewListener(SwipeListListener listener) {
		this.listener = listener;
	}

	public void setSwipeMode(int swipeMode) {
		this.swipeMode = swipeMode;
	}

	public void setSwipeActionLeft(int swipeActionLeft) {
		this.swipeActionLeft = swipeActionLeft;
	}

	public void setOffsetLeft(float offsetLeft) {
		this.offsetLeft = offsetLeft;
	}

	public void setAnimationTime(long animationTime) {
		this.animationTime = animationTime;
	}

	public void setSwipeOpenOnLongPress(boolean openOnLongPress) {
		setOnItemLongClickListener(openOnLongPress ? this : null);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		closeOpenedItems();
		slide(view, swipeMode == 2 ? openDistance() : -openDistance());
		openedView = view;
		return true;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		if (adapter != null) {
			adapter.registerDataSetObserver(new SwipeDataObserver(this));
		}
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		boolean handled = super.performItemClick(view, position, id);
		if (position >= getHeaderViewsCount()) {
			listener.onItemClick(position - getHeaderViewsCount());
			return true;
		}
		return handled;
	}

	/** Slides the open row, if any, back into place. */
	public void closeOpenedItems() {
		if (openedView != null) {
			slide(openedView, 0);
			openedView = null;
		}
	}

	/** Closes the open row and redraws the rows. */
	public void refresh() {
		closeOpenedItems();
		invalidateViews();
	}

	/** Puts every row back in place after the data changed, then tells the listener. */
	void unbindAll() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setTranslationX(0);
		}
		openedView = null;
		listener.onListChanged();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return handleSwipe(ev) || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return handleSwipe(ev) || super.onTouchEvent(ev);
	}

	private float openDistance() {
		return getWidth() - offsetLeft;
	}

	/** Keeps a row's offset inside what the swipe mode allows. */
	private float clamp(float offset) {
		float min = swipeMode == 2 ? 0 : -openDistance();
		float max = swipeMode == 3 ? 0 : openDistance();
		return Math.max(min, Math.min(max, offset));
	}

	private void slide(View row, float offset) {
		row.animate().translationX(offset).setDuration(animationTime);
	}

	private boolean handleSwipe(MotionEvent ev) {
		if (swipeMode == 0) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			swiping = false;
			downPosition = pointToPosition((int) downX, (int) downY);
			downView = downPosition == INVALID_POSITION ? null : getChildAt(downPosition - getFirstVisiblePosition());
			if (openedView != null && openedView != downView) {
				closeOpenedItems();
			}
			downTranslation = downView == null ? 0 : downView.getTranslationX();
			return false;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			if (!swiping && downView != null && downPosition >= getHeaderViewsCount() && Math.abs(dx) > touchSlop
					&& Math.abs(dx) > Math.abs(ev.getY() - downY) && clamp(downTranslation + dx) != downTranslation) {
				swiping = true;
				listener.onStartOpen(downPosition - getHeaderViewsCount(), swipeActionLeft, dx > 0);
				// The list stops treating this gesture as a press or a scroll.
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(cancel);
				cancel.recycle();
			}
			if (swiping) {
				downView.setTranslationX(clamp(downTranslation + dx));
			}
			return swiping;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!swiping) {
				return false;
			}
			swiping = false;
			float offset = downView.getTranslationX();
			if (Math.abs(offset) <= openDistance() / 2) {
				slide(downView, 0);
				if (openedView == downView) {
					openedView = null;
				}
			} else if (swipeActionLeft == 0) {
				slide(downView, offset > 0 ? openDistance() : -openDistance());
				openedView = downView;
			} else {
				downView.setTranslationX(0);
				listener.onDismiss(new int[] { downPosition - getHeaderViewsCount() });
			}
			return true;
		}
		return false;
	}
}
