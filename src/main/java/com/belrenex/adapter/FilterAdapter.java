/*
 * Backs an expandable filter list in which each group is a ProductCategory and its getItems() list
 * supplies the child options. The selection state lives in the options themselves, not in the
 * adapter. Group headers, check marks and the values sent to the ProductListView are therefore all
 * read back from isSelected(). Tapping a child makes it the only selected option in its group,
 * asks for a redraw, then reports one value per group.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.model.ProductCategory;
import com.belrenex.module.product.model.ProductOption;
import com.belrenex.widget.ExpandableAdapterBase;

import java.util.List;

/* 筛选弹窗：每组是一项属性(ProductCategory)，子项是它的取值(ProductOption)；点选一个取值后把各组选中的取值交给listener */
public class FilterAdapter extends ExpandableAdapterBase
{
	private LayoutInflater inflater;
	private List filters;
	private ProductListView listener;

	public FilterAdapter(Context context, List filters, ProductListView listener)
	{
		inflater = LayoutInflater.from(context);
		this.filters = filters;
		this.listener = listener;
	}

	private List options(int groupPos)
	{
		return ((ProductCategory) filters.get(groupPos)).getItems();
	}

	/**
	 * Returns the first selected option of the group, or null when none is selected; the click
	 * handler keeps at most one selected.
	 */
	private ProductOption selectedOption(int groupPos)
	{
		for (Object option : options(groupPos))
			if (((ProductOption) option).isSelected())
				return (ProductOption) option;
		return null;
	}

	/* 各组选中取值的name；"不限"这类没有name的取值记为"0" */
	private String[] selectedValues()
	{
		// One slot per group, in group order. For example, with three groups where only the second
		// has a selected option named "red", the result is {"0", "red", "0"}.
		String[] values = new String[filters.size()];
		for (int i = 0; i < filters.size(); i++)
		{
			ProductOption option = selectedOption(i);
			values[i] = option == null || option.getName() == null ? "0" : option.getName();
		}
		return values;
	}

	@Override
	public int getGroupCount()
	{
		return filters.size();
	}

	@Override
	public Object getGroup(int groupPos)
	{
		return filters.get(groupPos);
	}

	@Override
	public long getGroupId(int groupPos)
	{
		return groupPos;
	}

	@Override
	public int getChildCount(int groupPos)
	{
		return options(groupPos).size();
	}

	@Override
	public Object getChild(int groupPos, int childPos)
	{
		return options(groupPos).get(childPos);
	}

	@Override
	public long getChildId(int groupPos, int childPos)
	{
		return childPos;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPos, int childPos)
	{
		// Taps are not handled by the list itself but by the click listener set on each child
		// view.
		return false;
	}

	@Override
	public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = inflater.inflate(R.layout.attribute_item, parent, false);
		((TextView) convertView.findViewById(R.id.tv_attrs)).setText(((ProductCategory) filters.get(groupPos)).getId());
		// The header shows the selected option's value, not its name, and blank text when nothing
		// is selected.
		ProductOption selected = selectedOption(groupPos);
		((TextView) convertView.findViewById(R.id.tv_current_attribute_txt)).setText(selected == null ? "" : selected.getValue());
		return convertView;
	}

	@Override
	public View getChildItemView(final int groupPos, final int childPos, boolean isLastChild, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = inflater.inflate(R.layout.filter_subitem, parent, false);
		ProductOption option = (ProductOption) options(groupPos).get(childPos);
		((TextView) convertView.findViewById(R.id.value)).setText(option.getValue());
		convertView.findViewById(R.id.iv_checked).setVisibility(option.isSelected() ? View.VISIBLE : View.INVISIBLE);
		// A new listener on each bind captures this row's group and child positions, so a recycled
		// view reports the option it now shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				List items = options(groupPos);
				for (int i = 0; i < items.size(); i++)
					((ProductOption) items.get(i)).setSelected(i == childPos);
				notifyDataSetChanged();
				// Every tap sends the values of all groups, not just the one that changed.
				listener.setAttrValues(selectedValues());
			}
		});
		return convertView;
	}
}
