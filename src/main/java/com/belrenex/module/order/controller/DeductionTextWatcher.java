/*
 * Passes every text change of the watched field, with the field and its new text, to
 * SubmitOrderActivity_.updateClearButton; the before and after hooks are empty, so the update runs
 * while the text is changing.
 */
package com.belrenex.module.order.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class DeductionTextWatcher implements TextWatcher {

    final SubmitOrderActivity_ activity;
    final TextView view;

    DeductionTextWatcher(SubmitOrderActivity_ activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateClearButton(view, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
