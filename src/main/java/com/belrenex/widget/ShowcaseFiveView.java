/*
 * Shows a titled showcase of one large image and four blocks inside one container whose height
 * comes from the screen width. The constructor inflates showcase_five and runs initViews, which
 * finds the views, sets the container height and attaches the inherited clickListener to all five.
 * bindSection sends the item with place 1 to the large image and places 2 to 5 to the blocks in
 * turn, tagging each view with type and type_extra. A block holds an image, preceded by a name
 * label and a price label when show_type is "product".
 */
package com.belrenex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;

import java.util.HashMap;
import java.util.List;

/**
 * @category UI Component, Wrapper for showcase with one image and four blocks.
 */
public class ShowcaseFiveView extends HomeBaseView {

    /**
     * Holds the large image and all four blocks; initViews sets its height.
     */
    private LinearLayout heroContainer;
    private LinearLayout.LayoutParams heroLayoutParams;

    private ImageView heroImage;
    /**
     * The field names do not match the layout ids: block1 to block4 are found as ids block4,
     * block5, block1 and block2.
     */
    private LinearLayout block1;
    private LinearLayout block2;
    private LinearLayout block3;
    private LinearLayout block4;

    public ShowcaseFiveView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.showcase_five, this);
        initViews();
    }

    /**
     * Builds a one-line name label that ends overlong text with an ellipsis. It has bottom padding
     * and the same text size as the price label, unlike the six-slot showcases.
     */
    private TextView createNameView(String name) {
        TextView tv = new TextView(context);
        tv.setText(name);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(12.0f);
        tv.setPadding(8, 8, 8, 4);
        tv.setTextColor(0xFF333333);
        return tv;
    }

    /**
     * Builds a one-line fake-bold price label with bottom padding, so it separates the text from
     * the image added after it.
     */
    private TextView createPriceView(String price) {
        TextView tv = new TextView(context);
        tv.setText(price);
        tv.setSingleLine();
        tv.setTextSize(12.0f);
        tv.getPaint().setFakeBoldText(true);
        tv.setPadding(8, 0, 8, 8);
        tv.setTextColor(0xFFD20000);
        return tv;
    }

    /**
     * Builds an image view that fills its block and stretches the picture with FIT_XY, then hands
     * the url and the view to ImageLoader.getInstance().displayImage.
     */
    private ImageView createImageView(String url) {
        ImageView iv = new ImageView(context);
        iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        iv.setPadding(8, 8, 8, 8);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(url, iv);
        return iv;
    }

    @Override
    protected void initViews() {
        // Container height is 0.861 of the screen width, truncated to int: 1080 gives 929.
        heroLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                (int) (0.861 * MyApplication.getInstance().settings.getScreenWidth()));

        heroContainer = (LinearLayout) findViewById(R.id.container);
        heroContainer.setLayoutParams(heroLayoutParams);
        heroImage = (ImageView) findViewById(R.id.image1);
        // Place 2 therefore lands in layout id block4, place 3 in block5, place 4 in block1 and
        // place 5 in block2.
        block1 = (LinearLayout) findViewById(R.id.block4);
        block2 = (LinearLayout) findViewById(R.id.block5);
        block3 = (LinearLayout) findViewById(R.id.block1);
        block4 = (LinearLayout) findViewById(R.id.block2);

        // All five views share the inherited clickListener; bindSection sets the tag each one
        // carries.
        heroImage.setOnClickListener(clickListener);
        block1.setOnClickListener(clickListener);
        block2.setOnClickListener(clickListener);
        block3.setOnClickListener(clickListener);
        block4.setOnClickListener(clickListener);
    }

    @Override
    protected void bindSection(ProductOption section) {
        ((TextView) findViewById(R.id.title)).setText(section.getName());

        // A place outside 1 to 5 is skipped. A missing or non-numeric place makes Integer.parseInt
        // throw NumberFormatException.
        List<HashMap<String, String>> items = section.getItems();
        for(int i=0;i<items.size();i++) {
            HashMap<String, String> item = items.get(i);
            switch (Integer.parseInt(item.get("place"))) {
                case 1:{
                    // The tag joins type and type_extra with "@@##@@" and is set before the image
                    // request.
                    heroImage.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    ImageLoader.getInstance().displayImage(item.get("image"), heroImage);
                    break;
                }
                // Places 2 to 5 fill block1 to block4, each in the order name, price, image.
                case 2:{
                    block1.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    // show_type must be present for block places, because equals is called on it
                    // directly; any value other than "product" adds the image alone.
                    if(item.get("show_type").equals("product")) {
                        block1.addView(createNameView(item.get("name")));
                        block1.addView(createPriceView(item.get("price")));
                    }
                    block1.addView(createImageView(item.get("image")));
                    break;
                }
                case 3:{
                    block2.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    if(item.get("show_type").equals("product")) {
                        block2.addView(createNameView(item.get("name")));
                        block2.addView(createPriceView(item.get("price")));
                    }
                    block2.addView(createImageView(item.get("image")));
                    break;
                }
                case 4:{
                    block3.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    if(item.get("show_type").equals("product")) {
                        block3.addView(createNameView(item.get("name")));
                        block3.addView(createPriceView(item.get("price")));
                    }
                    block3.addView(createImageView(item.get("image")));
                    break;
                }
                case 5:{
                    block4.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    if(item.get("show_type").equals("product")) {
                        block4.addView(createNameView(item.get("name")));
                        block4.addView(createPriceView(item.get("price")));
                    }
                    block4.addView(createImageView(item.get("image")));
                    break;
                }
            }
        }
    }
}
