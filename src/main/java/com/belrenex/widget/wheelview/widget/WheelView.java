/*
 * Vertical wheel: shows visibleItems rows of its adapter with the current item in the middle
 * between two lines. Dragging turns it, a fling keeps it turning, and it always comes to rest on
 * a whole item. Each change of the centred item goes to the changing listeners.
 */
package com.belrenex.widget.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.belrenex.widget.wheelview.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
	private AbstractWheelAdapter adapter;
	private int visibleItems = 5;
	private int currentItem;
	/** Turned position in items: 2.5 is half way between items 2 and 3. */
	private float position;
	private float lastY;
	private VelocityTracker velocityTracker;
	private final Scroller scroller;
	private final SparseArray<View> itemViews = new SparseArray<View>();
	private final List<WheelScrollListener> changingListeners = new ArrayList<WheelScrollListener>();
	private final Paint linePaint = new Paint();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		linePaint.setColor(Color.GRAY);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	/** Shows the adapter's items from the first one. */
	public void setViewAdapter(AbstractWheelAdapter viewAdapter) {
		adapter = viewAdapter;
		scroller.forceFinished(true);
		position = 0;
		currentItem = 0;
		invalidateItemsLayout(true);
	}

	public void setCurrentItem(int index) {
		scroller.forceFinished(true);
		setPosition(index);
	}

	public void addChangingListener(WheelScrollListener listener) {
		changingListeners.add(listener);
	}

	/** Redraws the items, making their views again when clearCaches is true. */
	public void invalidateItemsLayout(boolean clearCaches) {
		if (clearCaches) {
			itemViews.clear();
		}
		invalidate();
	}

	private int itemHeight() {
		return Math.max(1, getHeight() / visibleItems);
	}

	private void setPosition(float newPosition) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		position = Math.max(0, Math.min(count - 1, newPosition));
		int item = Math.round(position);
		if (item != currentItem) {
			int old = currentItem;
			currentItem = item;
			for (WheelScrollListener listener : changingListeners) {
				listener.onWheelChanged(this, old, item);
			}
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 40dp a row unless the layout fixes the height.
		int height = (int) (visibleItems * 40 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null) {
			return;
		}
		int h = itemHeight();
		float top = (getHeight() - h) / 2f;
		int first = Math.max(0, (int) position - visibleItems / 2 - 1);
		int last = Math.min(adapter.getItemsCount() - 1, (int) position + visibleItems / 2 + 1);
		for (int i = first; i <= last; i++) {
			canvas.save();
			canvas.translate(0, top + (i - position) * h);
			itemView(i, h).draw(canvas);
			canvas.restore();
		}
		canvas.drawLine(0, top, getWidth(), top, linePaint);
		canvas.drawLine(0, top + h, getWidth(), top + h, linePaint);
	}

	private View itemView(int index, int h) {
		View view = itemViews.get(index);
		if (view == null || view.getWidth() != getWidth() || view.getHeight() != h) {
			view = adapter.getItem(index, view, null);
			view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			view.layout(0, 0, getWidth(), h);
			itemViews.put(index, view);
		}
		return view;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			lastY = event.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			setPosition(position - (event.getY() - lastY) / itemHeight());
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int h = itemHeight();
			int start = (int) (position * h);
			scroller.fling(0, start, 0, (int) -velocityTracker.getYVelocity(), 0, 0, 0, (adapter.getItemsCount() - 1) * h);
			// Turn as far as the fling would, then settle on the nearest whole item.
			int end = Math.round(scroller.getFinalY() / (float) h) * h;
			int duration = Math.max(scroller.getDuration(), 200);
			scroller.forceFinished(true);
			scroller.startScroll(0, start, 0, end - start, duration);
			velocityTracker.recycle();
			velocityTracker = null;
			invalidate();
			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			setPosition(scroller.getCurrY() / (float) itemHeight());
		}
	}
}
