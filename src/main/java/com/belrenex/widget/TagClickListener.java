/*
 * Turns a clicked view's tag into an activity launch: the tag text is split on the separator, the
 * first part chooses the target activity and the second becomes its single extra.
 */
package com.belrenex.widget;

import android.content.Intent;
import android.view.View;

import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.controller.ProductListActivity_;
import com.belrenex.module.product.controller.SearchProductListActivity_;
import com.belrenex.module.product.controller.WebViewActivity_;

// Opens the screen described by the view's tag, formatted as "type@@##@@value"
class TagClickListener implements View.OnClickListener {
    final HomeBaseView host;

    TagClickListener(HomeBaseView host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Any exception, including one from a null tag or a missing value part, is caught and
        // dropped, so the click then does nothing.
        try {
            // "item@@##@@123" yields type "item" and value "123"; a tag with no value part, such
            // as "href@@##@@", splits to one element, so reading index 1 throws.
            String type = view.getTag().toString().split("@@##@@")[0];
            String value = view.getTag().toString().split("@@##@@")[1];
            Intent intent = null;
            if (type.toString().equals("href")) {
                intent = new Intent(this.host.context, WebViewActivity_.class);
                intent.putExtra("url", value);
            } else if (type.equals("item")) {
                intent = new Intent(this.host.context, ProductDetailActivity_.class);
                intent.putExtra("sku", value);
            } else if (type.equals("category")) {
                intent = new Intent(this.host.context, ProductListActivity_.class);
                intent.putExtra("category_id", value);
            } else if (type.equals("search")) {
                intent = new Intent(this.host.context, SearchProductListActivity_.class);
                intent.putExtra("keyword", value);
            }
            // An unknown type leaves intent null, and nothing starts.
            if (intent != null) {
                this.host.context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
