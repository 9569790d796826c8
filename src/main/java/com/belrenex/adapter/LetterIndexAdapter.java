/*
 * Feeds a sectioned list of map entries grouped by their "idxLetter" value. Each row shows the
 * entry's "name", and each section header shows its letter. Items are sorted with
 * SectionComparator, which puts the "#" group last. The section id is the letter's character code.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrenex.R;
import com.zentavia.widget.listview.SectionListAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LetterIndexAdapter extends SectionListAdapter {

	private LayoutInflater inflater;

	private List items;

	public LetterIndexAdapter(Context context, List data){
		super(data);
		// Keeps a reference to the same list given to the superclass, and positions are read from
		// it directly.
		items = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	private void setupHolder(ItemHolder holder){

	}

	private void bindHolder(ItemHolder holder, Map data){
		holder.nameView.setText((CharSequence)data.get("name"));
	}

	@Override
	public long getSectionId(int position) {
		String letter = (String)((Map)items.get(position)).get("idxLetter");
		// The id is the first character's code, e.g. "B" gives 66, so entries with the same letter
		// get the same id.
		return letter.charAt(0);
	}

	@Override
	public View getSectionView(int position, View convertView, ViewGroup parent) {
		SectionHolder holder;
		if (convertView == null) {
			holder = new SectionHolder(this);
			// A new header view is inflated once and its letter TextView is cached in the tag;
			// recycled headers only get their text reset below.
			convertView = inflater.inflate(R.layout.letter_index_header, parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text_index_letter);
			convertView.setTag(holder);
		} else {
			holder = (SectionHolder) convertView.getTag();
		}
		holder.titleView.setText((CharSequence)((Map)items.get(position)).get("idxLetter"));

		return convertView;
	}
	@Override
	protected String getSectionTitle(Object obj) {
		return getIndexLetter((Map<String, Object>) obj);
	}

	/**
	 * 取出条目的索引字母
	 */
	protected String getIndexLetter(Map<String, Object> productItem){
		return (String)productItem.get("idxLetter");
	}

	@Override
	protected void sortItems(List items) {
		Collections.sort(items, new SectionComparator(this));
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		if (convertView == null) {
			// A new row view gets an ItemHolder in its tag, while a recycled view reuses its
			// holder and is only rebound.
			convertView = inflater.inflate(R.layout.product_env_item, parent, false);
			holder = new ItemHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.text_product_name);
			convertView.setTag(holder);
			setupHolder(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		
		bindHolder(holder, (Map) items.get(position));
		return convertView;
	}
}
