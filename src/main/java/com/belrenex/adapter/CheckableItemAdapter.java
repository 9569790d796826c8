/*
 * Binds a list of text maps to checkbox rows and colours the number directly before the character
 * 元 in each label. Each bind detaches the old listener, unchecks the box, styles the text and then
 * attaches a fresh listener for this position. As a result the adapter does not keep check state
 * across binds.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;

import java.util.HashMap;
import java.util.List;

public class CheckableItemAdapter extends AssessResult {
	private List items;
	ItemCheckCallback listener;

	public CheckableItemAdapter(Context context, List items,
			ItemCheckCallback listener) {
		super(context);
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckableItemViewHolder holder;
		if (convertView != null) {
			holder = (CheckableItemViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.checkable_item, parent,
					false);
			holder = new CheckableItemViewHolder();
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
			holder.label = (TextView) convertView.findViewById(R.id.label);
			convertView.setTag(holder);
		}
		// Detaching first keeps setChecked below from firing the listener left behind by the row
		// this view last showed.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(false);
		String text = ((HashMap) items.get(position)).get("text").toString();
		try {
			SpannableString spannableString = new SpannableString(text);

			ForegroundColorSpan transcolorSpan = new ForegroundColorSpan(
					0xFFFF6C00);

			int split = text.indexOf("元") - 1;

			// Walk back from the character before 元 while the tail still matches the pattern
			while (text.indexOf("元") - 1 > 0 && split >= 0
					&& text.substring(split, text.indexOf("元"))
							.matches("^\\d+(\\.\\d+)?$")) {
				split--;
			}

			// Example: in 满100元减10, 元 sits at index 4. Split walks 3, 2, 1, 0 while 0, 00 and 100
			// match, and stops when 满100 fails, so indices 1 to 4 (the 100) are coloured.
			spannableString.setSpan(transcolorSpan, split + 1, text.indexOf("元"),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.label.setText(spannableString);
		} catch (Exception e) {
			holder.label.setText(((HashMap) items.get(position)).get("text")
					.toString());
		}
		holder.checkBox
				.setOnCheckedChangeListener(new CheckChangeListener(this,
						position));
		return convertView;
	}
	
}
