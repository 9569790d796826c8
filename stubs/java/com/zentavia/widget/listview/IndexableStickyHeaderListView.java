/*
 * Stands in for IndexableStickyHeaderListView of the com.zentavia.widget.listview library, which no
 * registry serves. Written from its callers (BrandListFragment): a ListView whose rows show the
 * SectionListAdapter's section header above the first item of each section, with the header of
 * the top row pinned over the list, and a column of index letters on the right; touching or
 * tapping a letter shows it large in the middle and jumps to the first item of that section.
 * List positions stay the adapter's positions. The views take the ids the library's ViewIds names.
 */
package com.zentavia.widget.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentavia.widget.resources.ViewIds;

public class IndexableStickyHeaderListView extends FrameLayout {

    private final ListView listView;
    private final FrameLayout pinnedHeader;
    private final LinearLayout indexBar;
    private final TextView indexToast;
    private final SectionRows rows = new SectionRows();
    private final Runnable hideToast = new Runnable() {
        @Override
        public void run() {
            indexToast.setVisibility(GONE);
        }
    };
    private SectionListAdapter adapter;
    private View pinnedView;

    public IndexableStickyHeaderListView(Context context) {
        this(context, null);
    }

    public IndexableStickyHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        listView = new ListView(context);
        listView.setId(ViewIds.group_lv);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pinnedHeader = new FrameLayout(context);
        addView(pinnedHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        indexBar = new LinearLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                int count = getChildCount();
                if (count > 0 && getHeight() > 0) {
                    int index = Math.max(0, Math.min(count - 1, (int) (event.getY() * count / getHeight())));
                    jumpTo(((TextView) getChildAt(index)).getText().toString());
                }
                return true;
            }
        };
        indexBar.setId(ViewIds.indexer_btn);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        addView(indexBar, new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        indexToast = new TextView(context);
        indexToast.setId(ViewIds.index_toast_tv);
        indexToast.setGravity(Gravity.CENTER);
        indexToast.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        indexToast.setTextColor(0xFFFFFFFF);
        indexToast.setBackgroundColor(0x99000000);
        indexToast.setVisibility(GONE);
        addView(indexToast, new LayoutParams((int) (72 * density), (int) (72 * density), Gravity.CENTER));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                updatePinnedHeader(first);
            }
        });
    }

    public ListView getStickyHeadersListView() {
        return listView;
    }

    public void setIndexLetters(String letters) {
        indexBar.removeAllViews();
        for (int i = 0; i < letters.length(); i++) {
            final String letter = letters.substring(i, i + 1);
            TextView view = new TextView(getContext());
            view.setText(letter);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            view.setTextColor(0xFF666666);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpTo(letter);
                }
            });
            indexBar.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setAdapter(SectionListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rows.notifyDataSetChanged();
            }
        });
        listView.setAdapter(rows);
        updatePinnedHeader(0);
    }

    /** Shows the letter and scrolls to the first item whose section title it is, if any. */
    private void jumpTo(String letter) {
        indexToast.setText(letter);
        indexToast.setVisibility(VISIBLE);
        removeCallbacks(hideToast);
        postDelayed(hideToast, 600);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (letter.equals(adapter.getSectionTitle(adapter.getItem(i)))) {
                listView.setSelection(i);
                updatePinnedHeader(i);
                return;
            }
        }
    }

    private void updatePinnedHeader(int first) {
        if (adapter == null || first >= adapter.getCount()) {
            pinnedHeader.setVisibility(GONE);
            return;
        }
        View view = adapter.getSectionView(first, pinnedView, pinnedHeader);
        if (view != pinnedView) {
            pinnedHeader.removeAllViews();
            pinnedHeader.addView(view);
            pinnedView = view;
        }
        pinnedHeader.setVisibility(VISIBLE);
    }

    /** One row per adapter item: the section header (shown on a section's first item), then the item. */
    private class SectionRows extends BaseAdapter {
        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
            }
            View header = adapter.getSectionView(position, row.getChildCount() > 0 ? row.getChildAt(0) : null, row);
            View item = adapter.getView(position, row.getChildCount() > 1 ? row.getChildAt(1) : null, row);
            row.removeAllViews();
            row.addView(header);
            row.addView(item);
            boolean first = position == 0 || adapter.getSectionId(position) != adapter.getSectionId(position - 1);
            header.setVisibility(first ? VISIBLE : GONE);
            return row;
        }
    }
}
