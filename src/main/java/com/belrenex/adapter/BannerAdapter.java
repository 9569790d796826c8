/*
 * Feeds a looping banner pager from a list of HashMap items. Each page shows the item's "image"
 * URL through ImageLoader, with a progress bar that stays up until loading ends, and a tap hands
 * the item's "title" and "href" to the LinkClickListener. LoopPagerAdapter calls getItemView for
 * every page it instantiates, passing a recycled view when one is available. getRealPosition maps
 * a pager position, which can reach Integer.MAX_VALUE while looping, back to a list index.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;

import java.util.HashMap;
import java.util.List;

public class BannerAdapter extends LoopPagerAdapter
{
    /**
     * Entries are HashMaps read by the keys "image", "title" and "href". updateData clears and
     * refills this same list object, so the caller's list changes as well.
     */
    List items;
    LinkClickListener listener;

    public BannerAdapter(Context c, List items, LinkClickListener l)
    {
    	super(c);
        this.items = items;
        this.listener = l;
    }

    @Override
    public int getRealCount() {
        return items.size();
    }

    @Override
    public int getRealPosition(int position) 
    {
        int realPosition = position;
        
    	// Without loop the position is returned unchanged, because it is already a list index.
    	if (position == 0) 
        {
    		realPosition = 0;
        }
        else if (loop)
        {
        	// While looping, the pager position wraps around the list: position 7 with 3 items
        	// gives 7 % 3 = 1.
        	realPosition = position % getRealCount();
        }

       return realPosition;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) 
    {
        BannerHolder viewHolder;

        if (convertView != null) 
        {
            viewHolder = (BannerHolder) convertView.getTag();
        } 
        else 
        {
        	viewHolder = new BannerHolder();
            convertView    = inflater.inflate(R.layout.banner_item, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.banner_image);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);

            convertView.setTag(viewHolder);
        }
        
	    // The image listener hides this holder's progress bar once the load completes or fails.
	    ImageLoader.getInstance().displayImage((String)((HashMap)items.get(getRealPosition(position))).get("image"), viewHolder.image, MyApplication.getInstance().settings.plainOptions, new BannerImageListener(viewHolder));
       
        // The listener keeps the pager position, not the list index, and maps it through
        // getRealPosition at click time.
        viewHolder.image.setOnClickListener(new BannerClickListener2(this, position));
   	    
        return convertView;
    }


    /**
     * notifyDataSetChanged scraps the active views, and LoopPagerAdapter reports every page as
     * changed, so all pages are rebuilt from the new contents.
     */
    public void updateData(List newitems)
    {
        items.clear();
        items.addAll(newitems);
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() 
    {
        int count=0;
        
    	// An empty list gives zero pages even with loop on, so no page is requested and
    	// getRealPosition never takes a modulo by zero.
    	if (items.size() == 0)
        {
        	count = 0;
        }
        else 
        {
        	// Looping reports Integer.MAX_VALUE pages so the user can keep swiping forward.
        	if (loop)
        		count = Integer.MAX_VALUE;
        	else
        		count = items.size();
        }
       
        return count;
    }
    
}
