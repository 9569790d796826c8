/*
 * Toggles a tapped group in the activity's groupList with animation: an expanded group collapses
 * and any other group expands.
 */
package com.belrenex.module.user.controller;

import android.view.View;
import android.widget.ExpandableListView;

class AboutUsGroupClickListener
    implements ExpandableListView.OnGroupClickListener
{

    final AboutUsActivity activity;

    AboutUsGroupClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (activity.groupList.isGroupExpanded(groupPosition)) {
            activity.groupList.collapseGroupAnimated(groupPosition);
        } else {
            activity.groupList.expandGroupAnimated(groupPosition);
        }
        // Returning true marks the click as handled, so the list skips its own default expand or
        // collapse.
        return true;
    }

}
