/*
 * Feeds an expandable list with four fixed groups, each holding exactly one child whose view is a
 * ready-made view held by the activity. Group headers are inflated from the expandable_group
 * layout and reused through a holder stored in the view's tag. Their titles are read by position
 * from the activity's groups list. Item and id lookups simply hand the positions back.
 */
package com.belrenex.module.user.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.widget.ExpandableAdapterBase;

class AboutUsExpandableAdapter
    extends ExpandableAdapterBase
{

    final AboutUsActivity activity;

    AboutUsExpandableAdapter(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getChildCount(int groupPosition) {
        return 1;  // always 1
    }

    @Override
    public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is ignored here: the same activity-owned view comes back on every call, so
        // group 2 always shows qualityCheckView. A position outside 0 to 3 would give null, but
        // getGroupCount's 4 keeps that from happening.
        switch (groupPosition) {
            case 0:
                return activity.mallIntroView;
            case 1:
                return activity.groupIntroView;
            case 2:
                return activity.qualityCheckView;
            case 3:
                return activity.contactView;
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return 4;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextViewHolder holder;
        if (convertView == null) {
            holder = new TextViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.expandable_group, null);

            holder.textView = (TextView) convertView.findViewById(R.id.text);

            convertView.setTag(holder);
        } else {
            holder = (TextViewHolder) convertView.getTag();
        }

        // The cast needs the activity's groups list to hold Strings in at least four slots, one
        // for each group position.
        holder.textView.setText((String) activity.groups.get(groupPosition));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
