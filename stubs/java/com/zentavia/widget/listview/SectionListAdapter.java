/*
 * Stands in for SectionListAdapter of the com.zentavia.widget.listview library, which no registry
 * serves. Written from its subclass LetterIndexAdapter: an adapter over a list that it sorts into
 * sections on construction; the subclass names each item's section and draws the section header,
 * which IndexableStickyHeaderListView puts above the first item of each section.
 */
package com.zentavia.widget.listview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SectionListAdapter extends BaseAdapter {

    private final List items;

    public SectionListAdapter(List items) {
        this.items = items;
        sortItems(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract long getSectionId(int position);

    public abstract View getSectionView(int position, View convertView, ViewGroup parent);

    protected abstract String getSectionTitle(Object item);

    protected abstract void sortItems(List items);
}
