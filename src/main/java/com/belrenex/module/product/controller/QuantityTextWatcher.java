/*
 * Forwards each text change of the watched field to ProductDetailActivity_.onQuantityTextChanged,
 * together with the field and the start, before and count figures of the edit; beforeTextChanged
 * and afterTextChanged are left empty.
 */
package com.belrenex.module.product.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class QuantityTextWatcher
        implements TextWatcher {

    final ProductDetailActivity_ activity;
    final TextView view;

    QuantityTextWatcher(ProductDetailActivity_ productdetailactivity_, TextView textview) {
        activity = productdetailactivity_;
        view = textview;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onQuantityTextChanged(s, view, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
