/*
 * Keeps detached pager page views for reuse, in one SparseArray per view type keyed by the
 * position each view last showed. LoopPagerAdapter calls setViewTypeCount from its constructor,
 * calls addScrapView when a page is destroyed, asks getScrapView when a page is instantiated, and
 * calls scrapActiveViews on each data change. A lookup prefers a view from the same position and
 * otherwise takes the one with the highest stored key.
 */
package com.belrenex.adapter;

import android.util.SparseArray;
import android.view.View;

@SuppressWarnings("unchecked")
public class ViewRecycler {
    
    /**
     * Null until setViewTypeCount runs, so that call must come before any other.
     */
    private SparseArray[] scrapHeaps;
    /**
     * Alias of scrapHeaps[0], used directly when there is a single view type.
     */
    private SparseArray singleScrapHeap;
    private int viewTypeCount;
    /**
     * activeViews and activeViewTypes are parallel arrays indexed by position; a type of -1 marks
     * a slot that has been emptied.
     */
    private View[] activeViews =  new View[0];
    private int[]  activeViewTypes =  new int[0];

    /**
     * Trims each scrap heap down to the number of active views.
     */
    private void trimScrapHeaps()
    {
        final int typeCount = viewTypeCount;
        final SparseArray[] scrapHeap = scrapHeaps;
        final int activeCount = activeViews.length;
        
        for (int i = 0; i < typeCount; ++i) 
        {
            // remove from index activeCount to heapsize
            SparseArray scrap = scrapHeap[i];
            final int scrapCount = scrap.size();
        	// SparseArray keeps its keys in ascending order, so removing from the last index drops
        	// the highest positions first. With 5 scraps and 2 active views, extra is 3 and
        	// indices 4, 3 and 2 go. A negative extra skips the loop.
        	int extra = scrapCount - activeCount;
        	int index = scrapCount - 1;
            for (int j = 0; j < extra; ++j) 
            {
            	// Removing from the end leaves the lower indices still in place for the next step.
            	scrap.remove(scrap.keyAt(index--));
            }
        }
    }

    
    static View retrieveScrapView(SparseArray scrapViews, final int position)
    {
        final int fragmentCount = scrapViews.size();
    	if (fragmentCount > 0)
    	{  
    		for (int index=0; index<fragmentCount; index++)
    		{
    			final int key = scrapViews.keyAt(index);
    	    	final View result = (View) scrapViews.get(key);
    	    	if (key == position)
    	    	{
    	    		// An exact position match is taken out of the heap so it cannot be handed out
    	    		// twice.
    	    		scrapViews.remove(key);
    	    		return result;
    	    	}
    		}
    		
    	    // With no match, the last entry, which has the highest key, is used: keys 1, 4 and 7
    	    // asked for position 5 give the view at 7.
    	    final int key = fragmentCount - 1;
    	    final View result = (View) scrapViews.valueAt(key);
    	    scrapViews.remove(scrapViews.keyAt(key));
    	    return result;
    	}
    	else
    	{
    		return null;
    	}
    }

    /**
     * Takes a scrap view of the given type, preferring one that was scrapped
     * at the same position.
     *
     * @param position The position to display
     * @param type The view type of the position
     *
     * @return A scrap view, or null if none is available
     */
    View getScrapView(final int position, final int type)
    {
        // With a single type the type argument is ignored.
        if (viewTypeCount == 1) 
        		return retrieveScrapView(singleScrapHeap, position);
        else
        {
            int whichScrap = type;
            // A type out of range gives null, so the caller builds a new view.
            if (whichScrap >= 0 && whichScrap < scrapHeaps.length) 
            	return retrieveScrapView(scrapHeaps[whichScrap], position);
        }

        return null;
    }

    /**
     * Moves the active views into the scrap heaps.
     */
    void scrapActiveViews() 
    {
        final View activeView[] =  activeViews;
        final int activeTypes[] = activeViewTypes;

        final boolean multipleScraps = viewTypeCount > 1;
        SparseArray scrapViews = singleScrapHeap;

        for (int key = activeView.length-1; key >= 0; key--) 
        {
            final View victim = activeView[key];
            if (victim != null) 
            {
                final int whichScrap = activeTypes[key];

                // The slot is cleared before the view is stored, so each view leaves the active
                // set exactly once.
                activeView[key] = null;
                activeTypes[key]  = -1;

                // Views with a negative type leave the active set but are not kept.
                if (isScrappable(whichScrap)) 
                {
                    if (multipleScraps) 
                        scrapViews = scrapHeaps[whichScrap];
                    	
                    scrapViews.put(key, victim);
                    
                    // setAccessibilityDelegate exists from API level 14, hence the check; clearing
                    // it drops any delegate left from the view's previous use.
                    if (android.os.Build.VERSION.SDK_INT >= 14)
                    	  victim.setAccessibilityDelegate(null);
                }
            }
        }

        trimScrapHeaps();
    }

    /**
     * Initialize the ViewRecycler 
     * 
     */
    public void setViewTypeCount(int viewTypeCount) 
    {
        // At least one heap is required because singleScrapHeap is heap 0.
        if (viewTypeCount < 1) 
        	throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        //noinspection unchecked
        SparseArray[] scrapHeaps = new SparseArray[viewTypeCount];
        
        for (int i = 0; i < viewTypeCount; i++) 
        	scrapHeaps[i] = new SparseArray();
       
        // Calling this again replaces every heap and discards the stored views.
        this.viewTypeCount = viewTypeCount;
        singleScrapHeap = scrapHeaps[0];
        this.scrapHeaps = scrapHeaps;
    }

    void addScrapView(View scrap, int position, int viewType) 
    {
        // put replaces any view already stored under the same position.
        if (viewTypeCount == 1) 
            singleScrapHeap.put(position, scrap);
        else 
            scrapHeaps[viewType].put(position, scrap);
        
	    if (android.os.Build.VERSION.SDK_INT >= 14)
         scrap.setAccessibilityDelegate(null);
    }
    
    protected boolean isScrappable(int type) 
    {
        // Negative types, such as IGNORE_ITEM_VIEW_TYPE (-1), are never stored.
        return type >= 0;
    }
}
