/*
 * Lists addresses from a list of HashMaps. Each row's four views are cached in an ItemViewHolder
 * stored as the view's tag, so recycled rows skip the findViewById lookups. Each bind fills in
 * consignee, phone and full address. It also gives the delete button a new PositionClickListener,
 * built with this adapter and the current position.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;

import java.util.HashMap;
import java.util.List;

/* 收货地址列表：收货人、电话、完整地址；滑出的删除按钮把位置交给listener */
public class SelectAddressAdapter extends AssessResult {

	private List addresses;
	OnIndexChangedListener listener;

	public SelectAddressAdapter(Context context, List addresses, OnIndexChangedListener listener) {
		super(context);
		this.addresses = addresses;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		if (convertView != null) {
			// Relies on every recycled view having been created by this adapter, since only those
			// views carry an ItemViewHolder tag.
			holder = (ItemViewHolder) convertView.getTag();
		} else {
			holder = new ItemViewHolder(this);
			convertView = inflater.inflate(R.layout.personal_address_item, parent, false);
			holder.titleView = (TextView) convertView.findViewById(R.id.consignee_txt);
			holder.priceView = (TextView) convertView.findViewById(R.id.phone_txt);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.address_txt);
			holder.actionButton = (Button) convertView.findViewById(R.id.del_btn);
			convertView.setTag(holder);
		}
		HashMap address = (HashMap) addresses.get(position);
		holder.titleView.setText((CharSequence) address.get("realname"));
		holder.priceView.setText((CharSequence) address.get("telephone"));
		holder.subtitleView.setText((CharSequence) address.get("compeleteAddress"));
		// Replaced on each bind so a recycled row's button reports its new position.
		holder.actionButton.setOnClickListener(new PositionClickListener(this, position));
		return convertView;
	}
}
