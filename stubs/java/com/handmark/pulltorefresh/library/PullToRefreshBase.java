/*
 * Stands in for the pull-to-refresh library's PullToRefreshBase (com.handmark.pulltorefresh), which
 * no registry serves as a jar. Written from the app's callers: a vertical layout holding a header
 * label, the refreshable view and a footer label. Pulling down at the top (Mode.PULL_FROM_START) or
 * up at the bottom (Mode.PULL_FROM_END), or either (BOTH), past a threshold and letting go shows the
 * refreshing label and calls the OnRefreshListener2, as refresh() does; onRefreshComplete() hides
 * the label again.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode { PULL_FROM_START, PULL_FROM_END, BOTH }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** The three texts a pull label shows; callers set the header's through getLoadingLayoutProxy(). */
    public static class LoadingLabels {
        CharSequence pull, release, refreshing;

        LoadingLabels(CharSequence pull, CharSequence release, CharSequence refreshing) {
            this.pull = pull;
            this.release = release;
            this.refreshing = refreshing;
        }

        public void setPullLabel(CharSequence label) {
            this.pull = label;
        }

        public void setReleaseLabel(CharSequence label) {
            this.release = label;
        }

        public void setRefreshingLabel(CharSequence label) {
            this.refreshing = label;
        }
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final LoadingLabels headerLabels = new LoadingLabels("下拉刷新", "释放刷新", "正在刷新…");
    private final LoadingLabels footerLabels = new LoadingLabels("上拉加载更多", "释放加载", "正在加载…");
    private final int touchSlop;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean pulling;
    private boolean fromStart;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = createLabel(context);
        footer = createLabel(context);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private TextView createLabel(Context context) {
        TextView label = new TextView(context);
        int pad = threshold / 4;
        label.setPadding(pad, pad, pad, pad);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(0xFF666666);
        label.setVisibility(GONE);
        return label;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public LoadingLabels getLoadingLayoutProxy() {
        return headerLabels;
    }

    /** Ends the refresh (or the pull) and hides the label. */
    public void onRefreshComplete() {
        refreshing = false;
        pulling = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    /** Starts a refresh as letting go of a long enough pull does: shows the label, calls the listener. */
    public void refresh() {
        if (!pulling) {
            fromStart = mode != Mode.PULL_FROM_END;
        }
        pulling = false;
        refreshing = true;
        label().setVisibility(VISIBLE);
        label().setText(labels().refreshing);
        if (listener != null) {
            if (fromStart) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
    }

    private TextView label() {
        return fromStart ? header : footer;
    }

    private LoadingLabels labels() {
        return fromStart ? headerLabels : footerLabels;
    }

    /** Whether a move by dy starts a pull: down at the top or up at the bottom, as the mode allows. */
    private boolean startsPull(float dy) {
        if (refreshing) {
            return false;
        }
        if (dy > touchSlop && mode != Mode.PULL_FROM_END && !refreshableView.canScrollVertically(-1)) {
            fromStart = true;
            return true;
        }
        if (dy < -touchSlop && mode != Mode.PULL_FROM_START && !refreshableView.canScrollVertically(1)) {
            fromStart = false;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling) {
            pulling = startsPull(event.getY() - downY);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                pulling = pulling || startsPull(dy);
                if (pulling) {
                    label().setVisibility(VISIBLE);
                    label().setText(Math.abs(dy) > threshold ? labels().release : labels().pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling && Math.abs(dy) > threshold) {
                    refresh();
                } else if (pulling) {
                    onRefreshComplete();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    onRefreshComplete();
                }
                return true;
            default:
                return true;
        }
    }
}
