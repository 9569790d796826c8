/*
 * Builds a home-screen section of banner rows from a ProductOption. The header shows the option's
 * name, and items whose show_type is banner are collected in their original order. Those banners
 * are laid out three per row; each row is inflated from an item layout and added to the container,
 * with a one-pixel divider between rows. Each image is tagged with its type and type_extra and
 * shares the inherited click listener. Finally the container height is set to match the number of
 * rows.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelTabFour extends HomeBaseView{

    private LinearLayout container;
    private LinearLayout.LayoutParams containerParams;
    private LinearLayout.LayoutParams itemParams;
    public ChannelTabFour(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_hometab_four, this);
        
        initViews();
    }

    @Override
    protected void initViews() {
        container = (LinearLayout) findViewById(R.id.content_view);
        // Each row is (int)(screenWidth*0.172) tall, which is 185 px on a 1080 px screen.
        itemParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (MyApplication.getInstance().settings.getScreenWidth()*0.172));
    }
    @Override
    protected void bindSection(ProductOption option) {
       TextView headerText = (TextView) findViewById(R.id.small_text);
       headerText.setText(option.getName());
       List bannerItems = new ArrayList();
       for (int i = 0; i < option.getItems().size(); i ++){
    	   HashMap keysForSet = (HashMap) option.getItems().get(i);
    	   // Every item must be a HashMap with a show_type value, or this comparison throws; items
    	   // that are not banners are skipped.
    	   if ((keysForSet.get("show_type")).equals("banner")) {
    		   bannerItems.add(option.getItems().get(i));
    	   }
       }
       // Each row shows three banners
       int rowCount = bannerItems.size()/3;
       for (int i = 0; i < rowCount; i ++) {
    	// A divider goes before every row except the first, so n rows get n-1 dividers; rows and
    	// dividers are appended to whatever the container already holds.
    	if (i > 0) {
    	    LayoutInflater inflater = LayoutInflater.from(context);
            View divider = inflater.inflate(R.layout.view_divider, null);
            divider.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1));
            container.addView(divider);
 	      }
    	LayoutInflater inflaterForItem = LayoutInflater.from(context);
         LinearLayout row = (LinearLayout) inflaterForItem.inflate(R.layout.layout_hometab_four_item, null);
         row.setLayoutParams(itemParams);
         ImageView leftItem = (ImageView) row.findViewById(R.id.big_image_1);
         HashMap hashmap1 = (HashMap) bannerItems.get(3*i);
         // The tag is type, the literal separator @@##@@, then type_extra; a missing key turns
         // into the text null inside the tag.
         leftItem.setTag(((String) hashmap1.get("type")) + "@@##@@" + ((String) hashmap1.get("type_extra")));
         leftItem.setOnClickListener(clickListener);
         ImageLoader.getInstance().displayImage((String) hashmap1.get("image"), leftItem);
         
         ImageView middleItem = (ImageView) row.findViewById(R.id.big_image_2);
         HashMap hashmap2 = (HashMap) bannerItems.get(3*i + 1);
         middleItem.setTag(((String) hashmap2.get("type")) + "@@##@@" + ((String) hashmap2.get("type_extra")));
         middleItem.setOnClickListener(clickListener);
         ImageLoader.getInstance().displayImage((String) hashmap2.get("image"), middleItem);
         
         ImageView rightItem = (ImageView) row.findViewById(R.id.big_image_3);
         HashMap hashmap3 = (HashMap) bannerItems.get(3*i + 2);
         rightItem.setTag(((String) hashmap3.get("type")) + "@@##@@" + ((String) hashmap3.get("type_extra")));
         rightItem.setOnClickListener(clickListener);
         ImageLoader.getInstance().displayImage((String) hashmap3.get("image"), rightItem);
         container.addView(row);
       }
       // The height is truncated only after multiplying, so with 1080 px and 2 rows it is
       // (int)371.52 = 371 px, one pixel more than two 185 px rows.
       containerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (MyApplication.getInstance().settings.getScreenWidth()*rowCount*0.172));
       container.setLayoutParams(containerParams);
    }
}
