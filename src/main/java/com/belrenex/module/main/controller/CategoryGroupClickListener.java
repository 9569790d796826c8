/*
 * Toggles an expandable list group with animation on each group click, using the fragment's
 * expandableList: an expanded group collapses, and any other group expands.
 */
package com.belrenex.module.main.controller;

import android.view.View;
import android.widget.ExpandableListView;

class CategoryGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final CategoryFragment categoryFragment;

	CategoryGroupClickListener(CategoryFragment categoryFragment) {
		this.categoryFragment = categoryFragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView adapter, View v,
			int groupPosition, long id) {
		if (categoryFragment.expandableList.isGroupExpanded(groupPosition)) {
			categoryFragment.expandableList.collapseGroupAnimated(groupPosition);
		} else {
			categoryFragment.expandableList.expandGroupAnimated(groupPosition);
		}
		// Returning true consumes the click, so the list does not also run its own non-animated
		// toggle.
		return true;
	}

}
