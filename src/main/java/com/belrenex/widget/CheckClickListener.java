/*
 * Handles a tap on the row checkbox. The quantity field is enabled only while the box is checked.
 * The row's group and item indices and the new checked state go to onItemChecked.
 */
package com.belrenex.widget;

import android.view.View;

class CheckClickListener implements View.OnClickListener {
    final CartItemView outer;

    CheckClickListener(CartItemView view) {
        this.outer = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.viewHolder.quantityEdit.setEnabled(this.outer.viewHolder.checkBox.isChecked());
        this.outer.listener.onItemChecked(this.outer.groupIndex, this.outer.itemIndex, this.outer.viewHolder.checkBox.isChecked());
    }
}
