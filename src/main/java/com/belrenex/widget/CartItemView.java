/*
 * One shopping-cart row built from a map of strings. The constructor stores the row's group and
 * item indices, its data map and a CartActionListener. It then inflates the row layout into
 * itself, fills an ItemViewHolder with the row's views and binds the data into them. User actions
 * go to small listener classes, which read this view's package-access fields and report to the
 * CartActionListener. editingQuantityField and originalQuantity hold a quantity field whose text
 * QuantityTouchListener restores on the next touch-down.
 */
package com.belrenex.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.daimajia.swipe.SwipeLayout;
import com.belrenex.common.AppSettings;
import com.belrenex.common.MyApplication;

import java.util.HashMap;

public class CartItemView extends FrameLayout {
    CartActionListener listener;
    /**
     * Raw map whose values are read as Strings under the keys image, select, half_price,
     * product_name, tags, market_price, unit_price, quantity, feifei_quantity, is_gift,
     * salerule_name, sku and product_id; bindItem calls equals or parseInt on several of them, so
     * those must be present.
     */
    HashMap itemData;
    int groupIndex = 0;
    int itemIndex = 0;
    private Context context;
    /**
     * Square side of the screen width divided by 4.5, truncated: a width of 1080 gives 240 by 240
     * pixels. It is evaluated once per instance, before the constructor body runs.
     */
    private RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
            (int) (MyApplication.getInstance().settings.getScreenWidth() / 4.5),
            (int) (MyApplication.getInstance().settings.getScreenWidth() / 4.5));
    /**
     * Created during field initialization with empty slots, which bindItem fills.
     */
    final ItemViewHolder viewHolder = new ItemViewHolder(this);
    EditText editingQuantityField;
    String originalQuantity;

    public CartItemView(Context context, int groupIndex, int itemIndex, HashMap itemData, CartActionListener listener) {
        super(context);
        this.context = context;
        this.itemData = itemData;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.listener = listener;
        // Inflation must come before bindItem, which looks the views up inside this layout.
        LayoutInflater.from(context).inflate(R.layout.cart_item, this);
        bindItem();
    }

    private void bindItem() {
        this.viewHolder.swipeLayout = (SwipeLayout) findViewById(R.id.swipe);
        this.viewHolder.checkBox = (CheckBox) findViewById(R.id.checkbox);
        this.viewHolder.image = (ImageView) findViewById(R.id.image);
        this.viewHolder.loadingBar = (ProgressBar) findViewById(R.id.progressbar);
        this.viewHolder.image.setLayoutParams(this.imageParams);
        this.viewHolder.stockWarningIcon = (ImageView) findViewById(R.id.prd_not_enough_flag);
        this.viewHolder.badgeIcon = (ImageView) findViewById(R.id.gift_not_enough_flag);
        this.viewHolder.nameText = (TextView) findViewById(R.id.title);
        this.viewHolder.ruleNameText = ((TextView) findViewById(R.id.gift_rule));
        this.viewHolder.stockWarningText = ((TextView) findViewById(R.id.tv_not_enough));
        this.viewHolder.marketPriceText = ((LineTextview) findViewById(R.id.market_price));
        this.viewHolder.unitPriceText = ((TextView) findViewById(R.id.unit_price));
        this.viewHolder.giftPriceText = ((TextView) findViewById(R.id.x_txt));
        this.viewHolder.quantityEdit = ((EditText) findViewById(R.id.edit));
        this.viewHolder.halfPriceButton = ((Button) findViewById(R.id.half_price_flag));
        this.viewHolder.giftImage = ((ImageView) findViewById(R.id.gift_flag));
        this.viewHolder.giftPriceText = ((TextView) findViewById(R.id.x_txt));
        this.viewHolder.footerView = findViewById(R.id.bottom_line);
        this.viewHolder.wishlistText = ((TextView) findViewById(R.id.tv_delelte));
        this.viewHolder.deleteText =((TextView) findViewById(R.id.tv_favorite));

        // The loader call takes the image URL, the target view, the options and an
        // ImageLoadingListener, which shows and hides loadingBar around the load.
        ImageLoader imageLoader = ImageLoader.getInstance();
        String imgurl = (String) this.itemData.get("image");
        ImageView imageView = this.viewHolder.image;
        AppSettings settings = MyApplication.getInstance().settings;
        imageLoader.displayImage(imgurl, imageView, AppSettings.plainOptions, new ImageLoadingListener(this));
        this.viewHolder.image.setOnClickListener(new ItemClickListener(this));
        // Only the exact string "true" checks the box.
        this.viewHolder.checkBox.setChecked(((String) this.itemData.get("select")).equals("true"));
        // The half-price button is visible unless half_price is "0" or empty; in that case it
        // is invisible but still takes its space.
        if (!(((String) this.itemData.get("half_price")).equals("0"))
                && !(((String) this.itemData.get("half_price")).equals(""))) {
            this.viewHolder.halfPriceButton.setVisibility(View.VISIBLE);
        } else {
            this.viewHolder.halfPriceButton.setVisibility(View.INVISIBLE);
        }
        this.viewHolder.nameText.setText((CharSequence) this.itemData.get("product_name"));
        if (((String) this.itemData.get("tags")).equals("true")) {
            // The prefix "[广货]" is four characters long, so the colour span from 0 to 4 covers
            // just the prefix and leaves the product name in its default colour.
            SpannableString spanStr = new SpannableString("[广货]" + (String) this.itemData.get("product_name"));
            spanStr.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.tag_color)), 0, 4, 33);
            this.viewHolder.nameText.setText(spanStr);
        }
        this.viewHolder.marketPriceText.setText("￥" + (String) this.itemData.get("market_price"));
        this.viewHolder.unitPriceText.setText("￥" + (String) this.itemData.get("unit_price"));
        this.viewHolder.quantityEdit.setText((CharSequence) this.itemData.get("quantity"));
        // Both quantities must parse as ints, otherwise NumberFormatException is thrown; a
        // quantity of 5 against a feifei_quantity of 3 shows the stock warning, and 3 against 3
        // hides it.
        if (Integer.parseInt((String) this.itemData.get("quantity")) > Integer.parseInt((String) this.itemData.get("feifei_quantity"))) {
            this.viewHolder.stockWarningIcon.setVisibility(View.VISIBLE);
            this.viewHolder.stockWarningText.setVisibility(View.VISIBLE);
        } else {
            this.viewHolder.stockWarningIcon.setVisibility(View.INVISIBLE);
            this.viewHolder.stockWarningText.setVisibility(View.INVISIBLE);
        }
        // Gift rows cannot be selected or edited, and they show the sale rule name instead of
        // prices.
        if (((String) this.itemData.get("is_gift")).equals("true")) {
            this.viewHolder.checkBox.setVisibility(View.INVISIBLE);
            this.viewHolder.giftImage.setVisibility(View.VISIBLE);
            this.viewHolder.ruleNameText.setText((CharSequence) this.itemData.get("salerule_name"));
            this.viewHolder.ruleNameText.setVisibility(View.VISIBLE);
            this.viewHolder.quantityEdit.setEnabled(false);
            this.viewHolder.giftPriceText.setVisibility(View.INVISIBLE);
            this.viewHolder.marketPriceText.setVisibility(View.INVISIBLE);
            this.viewHolder.unitPriceText.setVisibility(View.INVISIBLE);
        }
        // Listeners are attached after the initial text is set, so the setText on the quantity
        // above never reaches QuantityTextWatcher.
        this.viewHolder.checkBox.setOnClickListener(new CheckClickListener(this));
        this.viewHolder.quantityEdit.addTextChangedListener(new QuantityTextWatcher(this));
        this.viewHolder.quantityEdit.setOnTouchListener(new QuantityTouchListener(this));
        this.viewHolder.wishlistText.setOnClickListener(new WishlistClickListener(this));
        this.viewHolder.deleteText.setOnClickListener(new DeleteClickListener(this));
    }

    /**
     * Changes only the checkbox; unlike a user tap, it neither toggles the quantity field nor
     * notifies the listener.
     */
    public void setCheck(boolean status) {
        this.viewHolder.checkBox.setChecked(status);
    }
}
