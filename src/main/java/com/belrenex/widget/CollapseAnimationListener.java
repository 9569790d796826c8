/*
 * End of a group's shrink animation (the counterpart of ItemAnimationListener): the group is
 * really collapsed, its state goes back to normal drawing with no saved height, and the animation
 * row loses its tag so it can be animated again.
 */
package com.belrenex.widget;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.ExpandableListView;

class CollapseAnimationListener implements AnimationListener {

    final ExpandableAdapterBase adapter;
    final int position;
    final ExpandableListView listView;
    final ExpandState state;
    final DividerListView holder;

    CollapseAnimationListener(ExpandableAdapterBase adapter, int position, ExpandableListView listView,
            ExpandState state, DividerListView holder) {
        this.adapter = adapter;
        this.position = position;
        this.listView = listView;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listView.collapseGroup(position);
        adapter.resetGroupState(position);
        state.currentHeight = -1;
        adapter.notifyDataSetChanged();
        holder.setTag(Integer.valueOf(0));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
