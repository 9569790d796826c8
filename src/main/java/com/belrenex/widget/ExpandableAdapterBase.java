/*
 * Adapter base that lets an expandable list animate a group opening or closing. Per-group
 * ExpandState records are created on first use and kept in a SparseArray. markExpanding and
 * markCollapsing put a group into animation mode: every child before maxHeight is drawn as a
 * zero-height row, and one extra row at index maxHeight holds a DividerListView filled with the
 * remaining children, whose height is animated. resetGroupState returns the group to normal
 * drawing through getChildCount and getChildItemView. attachListView must be called before any
 * animation starts, because the duration is read from that list view.
 */
package com.belrenex.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

public abstract class ExpandableAdapterBase extends BaseExpandableListAdapter {
private AnimatedExpandableListView animatedListView;
private SparseArray<ExpandState> groupStates = new SparseArray<ExpandState>();
private void setListView(AnimatedExpandableListView lv) {
	animatedListView = lv;
}
static void attachListView(ExpandableAdapterBase adapter, AnimatedExpandableListView lv) {
	adapter.setListView(lv);
}
/**
 * Setting expanded switches the group into animation mode; animating=true selects the grow
 * animation, and toBePlaced is the first child index placed in the animated row.
 */
final void markExpanding(int group,int toBePlaced) {
	ExpandState state = getGroupState(group);
	state.expanded = true;
	state.maxHeight = toBePlaced;
	state.animating = true;
}
private ExpandState getGroupState(int group) {
	ExpandState state = groupStates.get(group);
	if (state == null) {
		state = new ExpandState();
		groupStates.put(group, state);
	}
	return state;
}
/**
 * This also sets expanded, because collapsing is drawn through the same animation row;
 * animating=false selects the shrink animation.
 */
final void markCollapsing(int group,int toBePlaced) {
	ExpandState state = getGroupState(group);
	state.expanded = true;
	state.maxHeight = toBePlaced;
	state.animating = false;
}
final void resetGroupState(int group) {
	ExpandState state = getGroupState(group);
	state.expanded = false;
}
public int getTypeCount() {
	return 1;
}
public abstract int getChildCount(int groupPosition);
public int getChildItemType(int groupPosition,int childPosition) {return 0;}
public abstract View getChildItemView(int groupPosition,int childPosition,boolean isLastChild,View convertView,ViewGroup parent);
public void clearSavedHeight(int groupPosition) {
	// -1 means no saved height, so the next collapse measures the children again.
	getGroupState(groupPosition).currentHeight = -1;
}
@Override
public final int getChildType(int groupPosition,int childPosition) {
	// Type 0 is reserved for the animation row and subclass types are shifted up by one, so an
	// animation row is never recycled into getChildItemView, and the reverse never happens either.
	return getGroupState(groupPosition).expanded?0:(getChildItemType(groupPosition,childPosition)+1);
}
@Override
public final int getChildTypeCount() {
	// One extra type is added for the animation row.
	return getTypeCount()+1;
}
@Override
public final View getChildView(int groupPosition,int childPosition,boolean isLastChild,View convertView,ViewGroup parent) {
	final ExpandState state = getGroupState(groupPosition);
	View current;
	if (state.expanded) {
		if (convertView == null) {
			// A new placeholder starts at height 0, and the animation grows it.
			current = new DividerListView(parent.getContext());
			current.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
		} else {
			current = convertView;
		}
		// Only the last row, at index maxHeight, carries the animated children.
		if (childPosition >= state.maxHeight) {
			//Fill this view, do animation
			final ExpandableListView elv = (ExpandableListView) parent;
			final DividerListView dlv = (DividerListView) current;
			dlv.clearChildren();
			dlv.setDivider(elv.getDivider(),parent.getMeasuredWidth(),elv.getDividerHeight());
			// Children are measured at the parent's exact width with unbounded height, which gives
			// their natural heights.
			int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
			int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
			int totalHeight = 0;
			int actualHeight = parent.getHeight();
			int endPosition = getChildCount(groupPosition);
			View child;
			for (int i=state.maxHeight; i<endPosition; ++i) {
				child = getChildItemView(groupPosition,i,i==endPosition-1,null,parent);
				child.measure(widthMeasureSpec,heightMeasureSpec);
				totalHeight += child.getMeasuredHeight();
				// Measuring stops once the rows fill the visible list; with a parent height of
				// 1000, ten 200 px children and maxHeight 0, the loop stops at i=4 with a total of
				// 1000, then adds 1000/5*5 = 1000 for an estimate of 2000.
				if (totalHeight >= actualHeight) {
					dlv.addChild(child);
					// Estimate the remaining children from the average height so far
					totalHeight += totalHeight/(i-state.maxHeight+1)*(endPosition-i-1);
					break;
				} else {
					dlv.addChild(child);
				}
			}
			Object tagObj = dlv.getTag();
			HeightAnimation ha;
			// The tag records which animation this row has already started, 1 for grow and 2 for
			// shrink, so repeated getChildView calls during layout do not restart it; an untagged
			// row counts as 0.
			int flag = (tagObj==null)?0:((Integer)tagObj).intValue();
			if (state.animating && flag!=1) {
				ha = new HeightAnimation(dlv,0,totalHeight,state);
				ha.setDuration(animatedListView.getAnimationDuration());
				ha.setAnimationListener(new ItemAnimationListener(this,groupPosition,dlv));
				dlv.startAnimation(ha);
				dlv.setTag(Integer.valueOf(1));
			} else if (!state.animating && flag!=2) {
				// A saved currentHeight, if there is one, is used as the starting height instead
				// of the fresh measurement.
				if (state.currentHeight == -1) {
					state.currentHeight = totalHeight;
				}
				ha = new HeightAnimation(dlv,state.currentHeight,0,state);
				ha.setDuration(animatedListView.getAnimationDuration());
				ha.setAnimationListener(new CollapseAnimationListener(this,groupPosition,elv,state,dlv));
				dlv.startAnimation(ha);
				dlv.setTag(Integer.valueOf(2));
			}
		} else {
			// Children before maxHeight take no space, so only the animation row is visible.
			current.getLayoutParams().height = 0;
		}
	} else {
		current = getChildItemView(groupPosition,childPosition,isLastChild,convertView,parent);
	}
	return current;
}
@Override
public final int getChildrenCount(int groupPosition) {
	ExpandState state = getGroupState(groupPosition);
	// In animation mode the list sees maxHeight zero-height rows plus the single animation row.
	return state.expanded?(state.maxHeight+1):getChildCount(groupPosition);
}
}
