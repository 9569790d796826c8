/*
 * Shows the products of one order as a grid of images, with one instance per order in
 * OrderAdapter. Each cell's image uses the OrderAdapter's shared square layout params, and a badge
 * shows when getProductType() is 4. A null product list gives an empty grid.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.AssessResult;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.model.ProductDetails;

import java.util.ArrayList;
import java.util.List;

class ProductGridAdapter extends AssessResult {
	
	private List products = new ArrayList();

	final OrderAdapter orderAdapter;
	
	public ProductGridAdapter(OrderAdapter orderAdapter, Context context, List products) {
		super(context);
		this.orderAdapter = orderAdapter;
		if (products != null)
			this.products = products;
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the product. ProductItemClickListener reads the product
		// from the order instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		if (convertView != null)
			holder = (ProductViewHolder) convertView.getTag();
		else {
			convertView = inflater.inflate(R.layout.item_grid_item_image, parent, false);
			holder = new ProductViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.item_image);
			holder.badge = (ImageView) convertView.findViewById(R.id.image_icon);
			// The size is applied only at inflation, and recycled cells keep it.
			holder.image.setLayoutParams(orderAdapter.itemLayoutParams);
			convertView.setTag(holder);
		}
		
		if (((ProductDetails) products.get(position)).getProductType() == 4)
			holder.badge.setVisibility(View.VISIBLE);
		else
			holder.badge.setVisibility(View.INVISIBLE);
		
		ImageLoader.getInstance().displayImage(((ProductDetails) products.get(position)).getImage(), holder.image, MyApplication.getInstance().settings.plainOptions);
		
		return convertView;
	}

}
