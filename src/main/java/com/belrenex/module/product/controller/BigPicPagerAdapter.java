/*
 * Feeds the ViewPager one zoomable page per entry in the activity's imageUrls list. Each page is
 * inflated, starts its image load with a BigPicImageListener bound to that page index, and is
 * added to the container. The page view itself is returned as the page key, which is why
 * isViewFromObject compares by identity and destroyItem can cast the key back to a View.
 */
package com.belrenex.module.product.controller;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.belrenex.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;

class BigPicPagerAdapter
        extends PagerAdapter {

    final ProductBigPicActivity activity;

    BigPicPagerAdapter(ProductBigPicActivity productbigpicactivity) {
        activity = productbigpicactivity;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        return createPageView(viewgroup, i);
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        viewgroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        boolean flag;
        if (view == obj) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public int getCount() {
        return activity.imageUrls.size();
    }

    public View createPageView(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.big_pic_item, null);
        PhotoView photoview = (PhotoView) view.findViewById(R.id.photoview);
        final ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.loading_bar);
        ImageLoader.getInstance().displayImage((String) activity.imageUrls.get(i), photoview,
                new BigPicImageListener(this, progressbar, i));
        // Width and height of -1 are MATCH_PARENT, so each page fills the pager.
        viewgroup.addView(view, -1, -1);
        return view;
    }
}
