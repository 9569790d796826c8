/*
 * Supplies a wheel picker with one text row per StringPair in the list, showing each pair's second
 * value in the list_item TextView of pop_dialog_item. Item views come from the base class
 * unchanged; this class adds only the item count and the text.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrenex.R;
import com.belrenex.common.StringPair;
import com.belrenex.widget.wheelview.adapter.AbstractWheelAdapter;

import java.util.List;

public class WheelAdapter extends AbstractWheelAdapter
{
    private List  items;
 
    public WheelAdapter(Context context, List lt)
    {
        super(context, R.layout.pop_dialog_item, 0);
        
        setItemTextResource(R.id.list_item);
        
        items = lt;
    }
 
    @Override
    public int getItemsCount()
    {
        return items.size();
    }
    
    @Override
    public View getItem(int index, View cachedView, ViewGroup parent)
    {
        View view = super.getItem(index, cachedView, parent);

        return view;
    }
 
    @Override
    protected CharSequence getItemText(int index)
    {
        // Each list entry must be a StringPair, or the cast throws ClassCastException.
        return ((StringPair)items.get(index)).second;
    }
}
