package com.belrenex.adapter;

/**
 * Callback for a favorite tap, given that comment's "comment_id" value.
 */
public interface OnCommentFavoriteListener {
	void onFavoriteClick(String commentId);
}
