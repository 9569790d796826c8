/*
 * Binds a list of comment maps to list rows, reusing each row through a CommentViewHolder kept in
 * the view tag. A row shows the rating, text, an optional reply and attributes, up to five photos
 * and a favorite count. Photo taps go to CommentImageClickListener, which opens the full-size
 * viewer. Favorite taps go to FavoriteClickListener, which updates the row and passes the comment
 * id to the OnCommentFavoriteListener given here. All comment data is read from each map by string
 * key.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.AssessResult;

import java.util.HashMap;
import java.util.List;

public class CommentAdapter extends AssessResult {

	/**
	 * Each element is a HashMap with string keys such as "total_grade", "comment", "reply",
	 * "attrs", "image", "favorite" and "comment_id". The list is held as passed.
	 */
	List comments;
	
	/**
	 * Receives a comment's id when its row's favorite area is tapped. See FavoriteClickListener.
	 */
	OnCommentFavoriteListener listener;
	
	public CommentAdapter(Context context, List comments, OnCommentFavoriteListener listener) {
		super(context);
		this.comments = comments;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder holder;
		
		// A recycled row already carries its holder in its tag, so the view lookups run only when
		// a new row is inflated.
		if (convertView != null)
			holder = (CommentViewHolder) convertView.getTag();
		else {
			holder = new CommentViewHolder();
			convertView = inflater.inflate(R.layout.item_comment, null);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.comment_rating);
			holder.favoriteContainer = (LinearLayout) convertView.findViewById(R.id.comment_favorite_container);
			holder.favoriteIcon = (ImageView) convertView.findViewById(R.id.comment_favorite_icon);
			holder.favoriteCount = (TextView) convertView.findViewById(R.id.comment_favorite_count);
			holder.attrsView = (TextView) convertView.findViewById(R.id.comment_attrs);
			holder.photoViews[0] = (ImageView) convertView.findViewById(R.id.comment_photo_1);
			holder.photoViews[1] = (ImageView) convertView.findViewById(R.id.comment_photo_2);
			holder.photoViews[2] = (ImageView) convertView.findViewById(R.id.comment_photo_3);
			holder.photoViews[3] = (ImageView) convertView.findViewById(R.id.comment_photo_4);
			holder.photoViews[4] = (ImageView) convertView.findViewById(R.id.comment_photo_5);
			holder.commentView = (TextView) convertView.findViewById(R.id.comment_text);
			holder.replyContainer = (LinearLayout) convertView.findViewById(R.id.comment_reply_container);
			holder.replyView = (TextView) convertView.findViewById(R.id.comment_reply);
			holder.usernameView = (TextView) convertView.findViewById(R.id.comment_username);
			holder.timeView = (TextView) convertView.findViewById(R.id.comment_time);
			convertView.setTag(holder);
		}
		
		// The grade string is scaled to the bar's progress: "4" gives 4 * 100 / 5 = 80. A
		// non-numeric value makes parseInt throw.
		holder.ratingBar.setProgress(Integer.parseInt((String) ((HashMap) comments.get(position)).get("total_grade")) * 100 / 5);
		holder.commentView.setText((CharSequence) ((HashMap) comments.get(position)).get("comment"));
		// Both visibility branches are set because the row may have been recycled from a comment
		// with a different reply. A null or empty reply hides the container.
		if (((HashMap) comments.get(position)).get("reply") != null && !((String) ((HashMap) comments.get(position)).get("reply")).equals("")) {
			holder.replyContainer.setVisibility(View.VISIBLE);
			holder.replyView.setText((CharSequence) ((HashMap) comments.get(position)).get("reply"));
		}
		else
			holder.replyContainer.setVisibility(View.GONE);
		holder.usernameView.setText((CharSequence) ((HashMap) comments.get(position)).get("username"));
		holder.timeView.setText((CharSequence) ((HashMap) comments.get(position)).get("addtime"));
		// Unlike "reply", "attrs" must not be null, since equals is called on it directly.
		if (((String) ((HashMap) comments.get(position)).get("attrs")).equals(""))
			holder.attrsView.setVisibility(View.GONE);
		else {
			holder.attrsView.setVisibility(View.VISIBLE);
			holder.attrsView.setText((CharSequence) ((HashMap) comments.get(position)).get("attrs"));
		}
		String image = (String) ((HashMap) comments.get(position)).get("image");
		// An empty string gives no thumbnails rather than a one-element array holding "".
		// Otherwise "a@@##@@b" splits into two URLs. The string must hold at most five entries,
		// one per photo slot.
		String[] thumbs = image.equals("") ? new String[0] : image.split("@@##@@");
		int index;
		for (index=0; index<thumbs.length; index++) {
			ImageLoader.getInstance().displayImage(thumbs[index], holder.photoViews[index]);
			holder.photoViews[index].setVisibility(View.VISIBLE);
			// The slot index is stored as the tag so the click listener can tell the viewer which
			// photo to open first.
			holder.photoViews[index].setTag(index);
			holder.photoViews[index].setOnClickListener(new CommentImageClickListener(this, thumbs));
		}
		// Slots past the last thumbnail are made INVISIBLE, which keeps their space. This also
		// stops a recycled row from showing an earlier comment's photos.
		for (; index<5; index++)
			holder.photoViews[index].setVisibility(View.INVISIBLE);
		
		// The icon and count color are reset on every bind because FavoriteClickListener changes
		// them on these shared, recycled views.
		holder.favoriteIcon.setImageResource(android.R.drawable.btn_star_big_off);
		holder.favoriteCount.setTextColor(0xff666666);
		holder.favoriteCount.setText((CharSequence) ((HashMap) comments.get(position)).get("favorite"));
		holder.favoriteContainer.setOnClickListener(new FavoriteClickListener(this, holder, position));
		
		return convertView;
	}

}
