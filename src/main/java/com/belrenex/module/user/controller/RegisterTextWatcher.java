/*
 * Gives RegisterActivity_.applyText the watched field and its text on every change;
 * beforeTextChanged and afterTextChanged do nothing, so only the in-progress edit reaches the
 * activity.
 */
package com.belrenex.module.user.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class RegisterTextWatcher implements TextWatcher {

    final RegisterActivity_ activity;
    final TextView view;

    RegisterTextWatcher(RegisterActivity_ activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.applyText(view, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
