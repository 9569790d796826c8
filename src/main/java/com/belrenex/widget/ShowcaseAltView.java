/*
 * Shows a titled alternative showcase with three images in a top strip and three blocks in a
 * bottom strip, both sized from the screen width. The constructor inflates showcase_alt and then
 * calls initViews, which finds the views, fixes both strip heights and gives all six the inherited
 * clickListener. bindSection sends items with place 1 to 3 to the images and 4 to 6 to the blocks,
 * and tags each view with type and type_extra. A block holds an image, preceded by a name label
 * and a price label when the item's show_type is "product".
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
 * @category UI Component, Wrapper for an alternative showcase layout with three images
 * in the head container and three blocks in the bottom container.
 */
public class ShowcaseAltView extends HomeBaseView {

    /**
     * Top strip holding image1 to image3; its height is set in initViews.
     */
    private LinearLayout heroContainer;
    private LinearLayout.LayoutParams heroLayoutParams;
    /**
     * Bottom strip holding block1 to block3; its height is set in initViews.
     */
    private LinearLayout bottomContainer;
    private LinearLayout.LayoutParams bottomLayoutParams;

    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private LinearLayout block1;
    private LinearLayout block2;
    private LinearLayout block3;

    public ShowcaseAltView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.showcase_alt, this);
        initViews();
    }

    /**
     * Builds a one-line name label that ends overlong text with an ellipsis. Padding is in pixels,
     * with more on the left than the right.
     */
    private TextView createNameView(String name) {
        TextView tv = new TextView(context);
        tv.setText(name);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(12.0f);
        tv.setPadding(16, 8, 8, 0);
        tv.setTextColor(0xFF333333);
        return tv;
    }

    /**
     * Builds a one-line price label in fake bold, one size step larger than the name label, with
     * no top padding so it sits close under the name.
     */
    private TextView createPriceView(String price) {
        TextView tv = new TextView(context);
        tv.setText(price);
        tv.setSingleLine();
        tv.setTextSize(13.0f);
        tv.getPaint().setFakeBoldText(true);
        tv.setPadding(16, 0, 8, 0);
        tv.setTextColor(0xFFD20000);
        return tv;
    }

    /**
     * Builds an image view that fills its block and stretches the picture to the view's bounds
     * with FIT_XY, then hands the url and the view to ImageLoader.getInstance().displayImage.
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
        // The top strip is 0.375 and the bottom strip 0.43 of the screen width, each truncated to
        // int; a 720-wide screen gives 270 and 309.
        heroLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                (int) (0.375 * MyApplication.getInstance().settings.getScreenWidth()));
        bottomLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                (int) (0.43 * MyApplication.getInstance().settings.getScreenWidth()));

        heroContainer = (LinearLayout) findViewById(R.id.head_container);
        heroContainer.setLayoutParams(heroLayoutParams);
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);

        bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);
        bottomContainer.setLayoutParams(bottomLayoutParams);
        block1 = (LinearLayout) findViewById(R.id.block1);
        block2 = (LinearLayout) findViewById(R.id.block2);
        block3 = (LinearLayout) findViewById(R.id.block3);

        // All six views share the inherited clickListener; bindSection sets the tag each one
        // carries.
        image1.setOnClickListener(clickListener);
        image2.setOnClickListener(clickListener);
        image3.setOnClickListener(clickListener);
        block1.setOnClickListener(clickListener);
        block2.setOnClickListener(clickListener);
        block3.setOnClickListener(clickListener);
    }

    @Override
    protected void bindSection(ProductOption section) {
        ((TextView)findViewById(R.id.title)).setText(section.getName());

        // A place outside 1 to 6 is skipped, and a repeated place overwrites an image's tag and
        // picture. A missing or non-numeric place makes Integer.parseInt throw
        // NumberFormatException.
        List<HashMap<String, String>> items = section.getItems();
        for(int i=0;i<items.size();i++) {
            HashMap<String, String> item = items.get(i);
            switch (Integer.parseInt(item.get("place"))) {
                case 1:{
                    // The tag joins type and type_extra with "@@##@@". For the images it is set
                    // before the image request is made.
                    image1.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    ImageLoader.getInstance().displayImage(item.get("image"), image1);
                    break;
                }
                case 2:{
                    image2.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    ImageLoader.getInstance().displayImage(item.get("image"), image2);
                    break;
                }
                case 3:{
                    image3.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    ImageLoader.getInstance().displayImage(item.get("image"), image3);
                    break;
                }
                // Places 4 to 6 go to block1 to block3. A block's children are added in the order
                // name, price, image.
                case 4:{
                    block1.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    // show_type must be present for places 4 to 6, because equals is called on it
                    // directly; any value other than "product" adds the image alone.
                    if(item.get("show_type").equals("product")) {
                        block1.addView(createNameView(item.get("name")));
                        block1.addView(createPriceView(item.get("price")));
                    }
                    block1.addView(createImageView(item.get("image")));
                    break;
                }
                case 5:{
                    block2.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    if(item.get("show_type").equals("product")) {
                        block2.addView(createNameView(item.get("name")));
                        block2.addView(createPriceView(item.get("price")));
                    }
                    block2.addView(createImageView(item.get("image")));
                    break;
                }
                case 6:{
                    block3.setTag(item.get("type") + "@@##@@" + item.get("type_extra"));
                    if(item.get("show_type").equals("product")) {
                        block3.addView(createNameView(item.get("name")));
                        block3.addView(createPriceView(item.get("price")));
                    }
                    block3.addView(createImageView(item.get("image")));
                    break;
                }
            }
        }
    }
}
