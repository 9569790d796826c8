/*
 * Makes a set of spec RadioButtons in a FlowLayout act as one choice: a click clears every checked
 * button, checks the clicked one, then reports its value to the activity's onSkuClick.
 */
package com.belrenex.module.product.controller;

import android.view.View;
import android.widget.RadioButton;

import com.belrenex.widget.FlowLayout;

class SpecChoiceClickListener
        implements android.view.View.OnClickListener {

    final FlowLayout layout;
    final RadioButton button;
    final String value;
    final ProductDetailActivity activity;

    SpecChoiceClickListener(ProductDetailActivity productdetailactivity, FlowLayout flowlayout, RadioButton radiobutton,
                            String s) {
        activity = productdetailactivity;
        layout = flowlayout;
        button = radiobutton;
        value = s;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Every child is cast to RadioButton, so the layout must hold only radio buttons.
            if (((RadioButton) layout.getChildAt(i)).isChecked()) {
                ((RadioButton) layout.getChildAt(i)).setChecked(false);
            }
        }

        button.setChecked(true);
        activity.onSkuClick(value);
    }
}
