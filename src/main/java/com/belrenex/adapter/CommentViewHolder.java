/*
 * Caches the views of one comment row so CommentAdapter can rebind a recycled row without looking
 * them up again.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class CommentViewHolder {
	public RatingBar ratingBar;
	public LinearLayout favoriteContainer;
	public ImageView favoriteIcon;
	public TextView favoriteCount;
	public TextView attrsView;
	public ImageView[] photoViews;
	public TextView commentView;
	public LinearLayout replyContainer;
	public TextView replyView;
	public TextView usernameView;
	public TextView timeView;
	
	/**
	 * Five slots, matching the five photo ids CommentAdapter looks up and the limit of its hiding
	 * loop.
	 */
	CommentViewHolder() {
		photoViews = new ImageView[5];
	}
}
