/*
 * Handles a tap on a comment's favorite area: it marks the row as liked, shows the stored count
 * plus one and passes the comment id on.
 */
package com.belrenex.adapter;

import android.view.View;

import com.belrenex.R;

import java.util.HashMap;

class FavoriteClickListener implements View.OnClickListener {
	final CommentAdapter adapter;
	final CommentViewHolder holder;
	final int position;
	
	FavoriteClickListener(CommentAdapter adapter, CommentViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		holder.favoriteIcon.setImageResource(R.drawable.icon_thumbs_up_active);
		holder.favoriteCount.setTextColor(0xffda76dc);
		// The count is taken from the stored "favorite" string, not from the screen text, so
		// repeated taps keep showing "7" as 8.
		holder.favoriteCount.setText("" + (Integer.parseInt((String) ((HashMap) adapter.comments.get(position)).get("favorite")) + 1));
		adapter.listener.onFavoriteClick((String) ((HashMap) adapter.comments.get(position)).get("comment_id"));
	}

}
