/*
 * Opens ProductBigPicActivity_ with all photo URLs of one comment and the index of the tapped
 * photo. The index comes from the tapped view's tag, which CommentAdapter sets to the slot number.
 * The array is copied into an ArrayList because that is the type the intent extra takes.
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;

import com.belrenex.module.product.controller.ProductBigPicActivity_;

import java.util.ArrayList;

class CommentImageClickListener implements View.OnClickListener {
	
	final CommentAdapter adapter;
	final String[] images;
	
	CommentImageClickListener(CommentAdapter adapter, String[] images) {
		this.adapter = adapter;
		this.images = images;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ProductBigPicActivity_.class);
		ArrayList<String> thumbs = new ArrayList<String>();
		for (int i=0; i<images.length; i++)
			thumbs.add(images[i]);
		intent.putStringArrayListExtra("image", thumbs);
		intent.putExtra("position", (int) v.getTag());
		adapter.context.startActivity(intent);
	}

}
