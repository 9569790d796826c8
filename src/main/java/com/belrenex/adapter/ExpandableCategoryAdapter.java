/*
 * Drives an expandable list of ProductCategory groups in which each group has exactly one child, a
 * ListView showing the group's options through its own CategoryGridAdapter. The constructor builds
 * one grid adapter per group, in group order, so childAdapters entry i belongs to group i. That
 * list is built only once. Group headers show an icon chosen from the category id, the id as the
 * title, and an arrow that follows the expanded state. Every group and child id is the group
 * position itself.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.model.ProductCategory;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.ExpandableAdapterBase;

import java.util.ArrayList;
import java.util.List;

public class ExpandableCategoryAdapter extends ExpandableAdapterBase
{
	private Context context;
	/**
	 * Holds the ListView of the child view bound most recently; it is only read inside
	 * getChildItemView.
	 */
	private ListView listView;
	/**
	 * Package-visible so CategoryGridAdapter can inflate its rows with it.
	 */
	LayoutInflater   inflater;

	private List groups;
	private List childAdapters;

	public ExpandableCategoryAdapter(Context c, List lt)
	{
		super();
		
		context = c;
		groups = lt;
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	    childAdapters = new ArrayList();
	    for (int i=0; i<groups.size(); i++)
	    	childAdapters.add(new CategoryGridAdapter(this, context, ((ProductCategory)groups.get(i)).getItems()));
	}
	
	@Override
	public boolean hasStableIds()
	{
		return true;
	}
	
	@Override
	public boolean isChildSelectable(int groupPos, int childPos)
	{
		// The child row itself is not selectable; taps are handled by the grid's text cells.
		return false;
	}
	
	@Override
	public int getChildCount(int groupPos)
	{
		// A single child per group: the whole option grid sits in one child row.
		return 1;
	}


	@Override
	public View getChildItemView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent)
	{
		if (convertView != null)
			listView = (ListView) convertView.getTag();
		else
		{
            convertView = inflater.inflate(R.layout.expandable_list_item2, null);
            listView = (ListView) convertView.findViewById(R.id.listView);
            // The ListView itself is stored as the tag, so a recycled child view hands its
            // ListView straight back.
            convertView.setTag(listView);
		}
		// The adapter is set on every bind because a recycled child may have shown another group's
		// grid.
		listView.setAdapter((ListAdapter) childAdapters.get(groupPos));
		// The height helper runs after setAdapter, so it works from the rows of the group now
		// shown.
		NetUtils.setListViewHeightByChildren(listView);
		
		return convertView;
	}

	@Override
	public long getChildId(int groupPos, int childPos)
	{
		// The child id equals the group position; with one child per group, ids stay unique, which
		// matches hasStableIds returning true.
		return groupPos;
	}

	@Override
	public int getGroupCount()
	{
		return groups.size();
	}

	@Override
	public Object getGroup(int groupPos)
	{
		// getGroup and getChild return the position as an Integer, not the ProductCategory.
		return groupPos;
	}

	@Override
	public long getGroupId(int groupPos)
	{
		return groupPos;
	}
	
	@Override
	public Object getChild(int groupPos, int childPos)
	{
		return groupPos;
	}


	@Override
	public View getGroupView(int groupPos, boolean isExpanded, View convertView,	ViewGroup parent)
	{
		GroupHolder viewHolder;
		
		if (convertView != null)
			viewHolder = (GroupHolder) convertView.getTag();
		else
		{
	    	viewHolder = new GroupHolder();
	    	convertView = inflater.inflate(R.layout.expandable_list_item1, null);
		    viewHolder.icon  = (ImageView) convertView.findViewById(R.id.indicator_icon);
		    viewHolder.title = (TextView)  convertView.findViewById(R.id.indicator_title);
		    viewHolder.arrow = (ImageView) convertView.findViewById(R.id.indicator_arrow);
		    convertView.setTag(viewHolder);
		}
		
		// The icon and the title both come from getId(), not from a separate name field.
		int icon = iconForCategory(((ProductCategory)groups.get(groupPos)).getId());
        viewHolder.icon.setImageResource(icon);
		
	    String name = ((ProductCategory)groups.get(groupPos)).getId();
	    viewHolder.title.setText(name);

	    if (isExpanded)
			viewHolder.arrow.setImageResource(R.drawable.hv_arrow_down); 
		else
			viewHolder.arrow.setImageResource(R.drawable.hv_arrow_right); 

		return convertView;
	}
	
	/**
	 * Picks an icon by exact string match against a fixed list of category names. Any id not on
	 * the list gets selector_button_noshadow, and a null id throws NullPointerException at equals.
	 */
	private int iconForCategory(String name)
	{
		if (name.equals("家纺"))
			return R.drawable.icon_family_textile;
		else if (name.equals("母婴用品"))
			return R.drawable.icon_maternity;
        else if (name.equals("生活日用"))
			return R.drawable.icon_life;
        else if (name.equals("个护健康"))
			return R.drawable.icon_health;
        else if (name.equals("家用电器"))
			return R.drawable.icon_electrical;
        else if (name.equals("家庭数码"))
			return R.drawable.icon_digital;
        else if (name.equals("厨房用品"))
			return R.drawable.icon_kitchen;
        else if (name.equals("家具"))
			return R.drawable.icon_furniture;
        else if (name.equals("家居饰品"))
			return R.drawable.icon_decorate;
        else if (name.equals("灯饰照明"))
			return R.drawable.icon_light;
        else if (name.equals("运动旅行"))
			return R.drawable.icon_sports;
        else if (name.equals("五金家装"))
			return R.drawable.icon_hardware;
		else
			return R.drawable.selector_button_noshadow;
	}     

}
