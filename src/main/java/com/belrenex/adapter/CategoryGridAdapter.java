/*
 * Lays out a flat list of ProductOption items as rows of three text cells for one group of
 * ExpandableCategoryAdapter, using the outer adapter's inflater. getView fills row n from items
 * n*3 to n*3+2. Cells past the end of the list are blanked and lose their click listener. Every
 * cell that has an option shares one CategoryClickListener, which tells the columns apart by view
 * id.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.model.ProductOption;

import java.util.List;

class CategoryGridAdapter extends BaseAdapter
	{
		public CategoryGridAdapter(ExpandableCategoryAdapter owner, Context c, List lt)
		{
			super();
			
			outer = owner;
			context = c;
			items = lt;
		}
		
		/**
		 * Supplies the LayoutInflater used to build each row.
		 */
		final ExpandableCategoryAdapter outer;
		Context context;
		List   items;
		
		// each row shows three options
		@Override
		public int getCount()
		{
			// Row count is a ceiling division: 7 items give (7+2)/3 = 3 rows, and 0 items give 0
			// rows.
			return ((items.size() + 2) / 3);
		}

		@Override
		public Object getItem(int position)
		{
			return items.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			GridHolder viewHolder;
			
			// One listener per row serves all three cells, because it resolves the column from the
			// clicked view's id.
			View.OnClickListener listener = new CategoryClickListener(this, position);
			
			if (convertView != null)
			{
				viewHolder = (GridHolder)convertView.getTag();
			}
			else
			{
				viewHolder = new GridHolder();
				convertView = outer.inflater.inflate(R.layout.category_list_item2, null);
				viewHolder.firstName  = (TextView) convertView.findViewById(R.id.firstName);
				viewHolder.secondName = (TextView) convertView.findViewById(R.id.secondName);
				viewHolder.thirdName  = (TextView) convertView.findViewById(R.id.thirdName);
				viewHolder.divider = convertView.findViewById(R.id.divider);
				convertView.setTag(viewHolder);
			}
			
			viewHolder.firstName.setOnClickListener(listener);
			// Cells with no option get a null listener, so a recycled row keeps no click handler
			// from the row it showed before.
			viewHolder.secondName.setOnClickListener(position*3+1 < items.size() ? listener : null);
			viewHolder.thirdName.setOnClickListener(position*3+2 < items.size() ? listener : null);
			
			viewHolder.firstName.setText(((ProductOption)items.get(position*3)).getValue());
			// The divider is made visible on every bind because a recycled row may have hidden it.
			viewHolder.divider.setVisibility(View.VISIBLE);
			
			if (position*3+1 < items.size())
				viewHolder.secondName.setText(((ProductOption)items.get(position*3+1)).getValue());
			else
				viewHolder.secondName.setText("");
			
			if (position*3+2 < items.size())
				viewHolder.thirdName.setText(((ProductOption)items.get(position*3+2)).getValue());
			else
			{
				viewHolder.thirdName.setText("");
				// The divider is hidden only when the third cell is empty. With 7 items, row 2
				// holds only item 6, so it is hidden there.
				viewHolder.divider.setVisibility(View.INVISIBLE);
			}
			
			return convertView;
		}

	}
