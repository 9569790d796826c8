/*
 * ExpandableListView whose groups open and close with a height animation. The drawing is done by
 * an ExpandableAdapterBase: setAdapter hands this view to it, and the two animated calls put the
 * group into the adapter's animation mode before the list is laid out again.
 */
package com.belrenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class AnimatedExpandableListView extends ExpandableListView {
    private static final int ANIMATION_DURATION = 300;
    private ExpandableAdapterBase adapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof ExpandableAdapterBase) {
            this.adapter = (ExpandableAdapterBase) adapter;
            ExpandableAdapterBase.attachListView(this.adapter, this);
        }
    }

    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    public void expandGroupAnimated(int group) {
        if (adapter != null) {
            // The animated row holds every child, starting from the first.
            adapter.markExpanding(group, 0);
        }
        expandGroup(group);
    }

    public void collapseGroupAnimated(int group) {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int flat = getFlatListPosition(getPackedPositionForGroup(group));
        // With no rows of the group on screen there is nothing to animate.
        if (adapter == null || getPackedPositionGroup(packed) > group || flat >= getLastVisiblePosition()) {
            collapseGroup(group);
            return;
        }
        // Children scrolled above the top stay out of the animated row; the group itself is
        // collapsed by CollapseAnimationListener once the row has shrunk to nothing.
        int firstChild = getPackedPositionChild(packed);
        if (firstChild == -1 || getPackedPositionGroup(packed) != group) {
            firstChild = 0;
        }
        adapter.markCollapsing(group, firstChild);
        adapter.notifyDataSetChanged();
    }
}
