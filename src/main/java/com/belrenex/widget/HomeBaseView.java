/*
 * Abstract LinearLayout base for home sections: it keeps the Context and builds one
 * TagClickListener that subclasses can attach to their views; subclasses supply initViews and
 * bindSection, which the constructor does not call.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.belrenex.module.main.model.ProductOption;

public abstract class HomeBaseView extends LinearLayout {

    protected View.OnClickListener clickListener;
    protected Context context;

    protected abstract void bindSection(ProductOption productOption);

    public HomeBaseView(Context context) {
        super(context);
        this.context = context;
        // The listener keeps this view so it can reach its context when starting activities.
        this.clickListener = new TagClickListener(this);
    }

    protected abstract void initViews();
}
