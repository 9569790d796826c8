/*
 * Binds one order's items, each a HashMap of strings, into order_cart_item2 rows showing image,
 * name, optional subtitle, quantity, price and a review button. The button is made invisible for
 * product_type "4", disabled when "comment" is "true", and otherwise wired to an
 * OrderReviewClickListener. That listener carries the row's displayed values and the adapter's
 * order number to the review screen.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.common.MyApplication;

import java.util.HashMap;
import java.util.List;

public class OrderItemAdapter extends AssessResult
{
	List	   items;
    private LayoutInflater inflater;
    /**
     * Sent as "order_num" by every review click this adapter creates.
     */
    String orderNumber;

    Context context;
    
	public OrderItemAdapter(Context c, String ordernum, List lt)
	{
		super(c);
		context = c;
		orderNumber = ordernum;
		this.items = lt;
		inflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
	}
	
	public int   getCount() {
		return items.size();
	}

    public Object getItem(int pos) {
    	return items.get(pos);
    }

    public long getItemId(int pos) {
    	return pos;
    }
		    
	public View getView(int pos, View convertView, ViewGroup parent)
	{
		OrderItemHolder  viewHolder;
		
		if (convertView != null)
			viewHolder = (OrderItemHolder) convertView.getTag();
		else
		{
			viewHolder = new OrderItemHolder();
			convertView = inflater.inflate(R.layout.order_cart_item2, null);
			
			viewHolder.image    = (ImageView) convertView.findViewById(R.id.image);
			viewHolder.name     = (TextView) convertView.findViewById(R.id.name);
			viewHolder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);
		    viewHolder.price    = (TextView) convertView.findViewById(R.id.price);
		    viewHolder.quantity = (TextView) convertView.findViewById(R.id.quantity);
		    viewHolder.commentButton = (Button) convertView.findViewById(R.id.assessButton);
		 
			convertView.setTag(viewHolder);
		}
		
		// Uses the application's defaultOptions, unlike the banner, which uses plainOptions.
		ImageLoader.getInstance().displayImage((String)((HashMap)items.get(pos)).get("image"), viewHolder.image, MyApplication.getInstance().settings.defaultOptions);
				
		String name = (String)((HashMap)items.get(pos)).get("name");
		viewHolder.name.setText(name);

		String subtitle;
		// The subtitle counts as absent when it is the literal text "null", empty, or a lone
		// carriage return; its view is then hidden and "" is passed on to the review screen. A
		// missing "subtitle" key throws NullPointerException.
		if (((String)((HashMap)items.get(pos)).get("subtitle")).equals("null") || ((String)((HashMap)items.get(pos)).get("subtitle")).equals("") || ((String)((HashMap)items.get(pos)).get("subtitle")).equals("\r"))
		{
			subtitle= "";
	    	viewHolder.subtitle.setVisibility(View.GONE);
		}
		else
		{
			subtitle = (String)((HashMap)items.get(pos)).get("subtitle");
			 viewHolder.subtitle.setVisibility(View.VISIBLE);
    		 viewHolder.subtitle.setText(subtitle);
		}
		
		String quantity = (String)((HashMap)items.get(pos)).get("quantity");
		// The quantity and price strings are shown as received, wrapped in fixed text; the price
		// gets a ￥ prefix.
		viewHolder.quantity.setText("共"+quantity+"件");
		
		String price = (String)((HashMap)items.get(pos)).get("price");
		viewHolder.price.setText("￥"+price);		

		if( ((String)((HashMap)items.get(pos)).get("product_type")).equals("4"))
		{
			// INVISIBLE rather than GONE keeps the button's space, so these rows keep the same
			// layout.
			viewHolder.commentButton.setVisibility(View.INVISIBLE);
		}
		else
		{
			viewHolder.commentButton.setVisibility(View.VISIBLE);
			if(((String)((HashMap)items.get(pos)).get("comment")).equals("true"))
			{
				viewHolder.commentButton.setText("已经评价了");
				viewHolder.commentButton.setEnabled(false);
			}
			else
			{
				viewHolder.commentButton.setText("立即评价");
				viewHolder.commentButton.setEnabled(true);
				// A new listener is made on each bind, so it captures this row's position and the
				// values just displayed.
				viewHolder.commentButton.setOnClickListener(new OrderReviewClickListener(this, pos, name, subtitle, quantity, price));
			}
		}
		
		return convertView;
	}
}
