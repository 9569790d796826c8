/*
 * Plain holder for one cart row's views. CartItemView.bindItem fills it after inflation, and the
 * row's listeners read it. Every slot is null until then. giftPriceText, halfPriceButton and
 * giftImage have package access, so only classes in this package can reach them; owner links back
 * to the row.
 */
package com.belrenex.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

public class ItemViewHolder {
    public SwipeLayout swipeLayout;
    public CheckBox checkBox;
    public ImageView image;
    public ProgressBar loadingBar;
    public ImageView stockWarningIcon;
    public ImageView badgeIcon;
    public TextView nameText;
    public TextView ruleNameText;
    public TextView stockWarningText;
    public LineTextview marketPriceText;
    public TextView unitPriceText;
    TextView giftPriceText;
    public EditText quantityEdit;
    Button halfPriceButton;
    ImageView giftImage;
    public View footerView;
    public TextView wishlistText;
    public TextView deleteText;
    final CartItemView owner;

    public ItemViewHolder(CartItemView owner) {
        this.owner = owner;
    }
}
