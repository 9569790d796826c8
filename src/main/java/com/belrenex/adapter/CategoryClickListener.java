/*
 * Starts ProductListActivity_ for the category option tapped in one three-column row of a
 * CategoryGridAdapter. The row position and the tapped view's id select the option: column k of
 * row pos is item pos*3+k. That item's getName() is sent as "category_id" and its getValue() as
 * "category_name".
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;

import com.belrenex.R;
import com.belrenex.module.product.model.ProductOption;
import com.belrenex.module.product.controller.ProductListActivity_;

class CategoryClickListener implements View.OnClickListener
{
	public CategoryClickListener(CategoryGridAdapter owner, int position)
	{
		super();
		adapter = owner;
		pos = position;
	}
	
	final CategoryGridAdapter adapter;
	final int pos;
	
	@Override
	public void onClick(View v)
    {
    	Intent intent = new Intent(adapter.context, ProductListActivity_.class);
    	// Any other view id falls to default, and the activity still starts, without category
    	// extras.
    	switch (v.getId()) 
    	{
		case R.id.firstName:
	    	intent.putExtra("category_id", ((ProductOption)adapter.items.get(pos*3)).getName());
	    	intent.putExtra("category_name", ((ProductOption)adapter.items.get(pos*3)).getValue());
	    	break;

		case R.id.secondName:
	    	// Example: row 2, second column reads item 2*3+1 = 7.
	    	intent.putExtra("category_id", ((ProductOption)adapter.items.get(pos*3+1)).getName());
	    	intent.putExtra("category_name", ((ProductOption)adapter.items.get(pos*3+1)).getValue());
	    	break;
	    	
		case R.id.thirdName:
	    	intent.putExtra("category_id", ((ProductOption)adapter.items.get(pos*3+2)).getName());
	    	intent.putExtra("category_name", ((ProductOption)adapter.items.get(pos*3+2)).getValue());
			break;
		default:
			break;
		}
		adapter.context.startActivity(intent);
    }
}
