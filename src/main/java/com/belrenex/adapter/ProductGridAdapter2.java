/*
 * Grid adapter over product maps that builds its own inflater from the activity instead of
 * inheriting one. Each bind loads the image with the app's default display options and fills the
 * name and two price labels. It may also prefix a coloured [广货] tag, and it enables the buy button
 * unless quantity is 0. A tap on the button then asks the CartAddCallback to add one unit.
 */
package com.belrenex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.widget.LoadingDialog;

import java.util.HashMap;
import java.util.List;

public class ProductGridAdapter2 extends BaseAdapter {
	private BaseActivity activity;
	/**
	 * Square image side of a quarter of the screen width, e.g. 1080 / 4 = 270; one instance is
	 * shared by every cell.
	 */
	private LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams((MyApplication
			.getInstance().settings.getScreenWidth()) / 4,
			(MyApplication.getInstance().settings.getScreenWidth()) / 4);
	List products;
	CartAddCallback listener;
	private LayoutInflater inflater;
	private LoadingDialog loadingDialog;

	public ProductGridAdapter2(Activity activity, List products, CartAddCallback listener) {
		// The cast requires a BaseActivity; any other Activity throws ClassCastException here.
		this.activity = (BaseActivity) activity;
		this.products = products;
		this.listener = listener;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loadingDialog = new LoadingDialog(activity);
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder2 holder;
		if (convertView != null) {
			holder = (ProductViewHolder2) convertView.getTag();
		} else {
			holder = new ProductViewHolder2();
			// Inflated without a parent; the image gets the shared square params once, at
			// creation.
			convertView = inflater.inflate(R.layout.product_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.productImage);
			holder.image.setLayoutParams(imageLayoutParams);
			holder.name = (TextView) convertView.findViewById(R.id.productName);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.marketPrice = (TextView) convertView.findViewById(R.id.marketPrice);
			holder.buyButton = (Button) convertView.findViewById(R.id.buyButton);
			convertView.setTag(holder);
		}
		ImageLoader.getInstance().displayImage(
				(String) ((HashMap) products.get(position)).get("image"),
				holder.image, MyApplication.getInstance().settings.defaultOptions);
		holder.name.setText((CharSequence) (((HashMap) products.get(position))
				.get("product_name")));
		// The tags value must be a non-null string. Only the exact value true adds the prefix;
		// otherwise the plain name set above stays.
		if(((String) ((HashMap) products.get(position)).get("tags")).equals("true")) {
			String tag = "[广货]";
			SpannableString spannableString = new SpannableString(tag + (String) ((HashMap) products.get(position))
					.get("product_name"));
			// Span 0 to 4 covers exactly the four characters of [广货], leaving the name uncoloured.
			spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.discount_color)),0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.name.setText(spannableString);
		}
		holder.price.setText("星辰价：￥"
				+ (String) ((HashMap) products.get(position)).get("price"));
		holder.marketPrice.setText("市场价：￥"
				+ (String) ((HashMap) products.get(position)).get("market_price"));
		// Only the exact string 0 disables buying; any other value, numeric or not, enables it,
		// and a missing quantity throws.
		holder.buyButton.setEnabled(!((String) ((HashMap) products.get(position))
				.get("quantity")).equals("0"));
		// The listener is re-created per bind, so the recycled button adds this row's product.
		holder.buyButton.setOnClickListener(new CartAddListener(this, position));
		return convertView;
	}
}
