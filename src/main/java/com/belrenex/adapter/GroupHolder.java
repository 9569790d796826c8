/*
 * Holds a category header's icon, title and expand arrow views.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupHolder
{
    public ImageView icon;
    public TextView title;
    public ImageView arrow;	
}
