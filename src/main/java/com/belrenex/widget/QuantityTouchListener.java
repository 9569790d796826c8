/*
 * On each touch-down (action 0, ACTION_DOWN) on the quantity field, it selects the text and puts
 * originalQuantity back into any field recorded in editingQuantityField, then forgets that field.
 * It then moves the cursor to the end of the text.
 */
package com.belrenex.widget;

import android.view.MotionEvent;
import android.view.View;

class QuantityTouchListener implements View.OnTouchListener {
    final CartItemView outer;

    QuantityTouchListener(CartItemView view) {
        this.outer = view;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 0) {
            this.outer.viewHolder.quantityEdit.selectAll();
            this.outer.viewHolder.quantityEdit.setSelectAllOnFocus(true);
            // The recorded field is reset to its saved text and then cleared, so the restore
            // happens only once.
            if (this.outer.editingQuantityField != null) {
                this.outer.editingQuantityField.setText(this.outer.originalQuantity + "");
                this.outer.editingQuantityField = null;
            }
            int length = this.outer.viewHolder.quantityEdit.getText().toString().length();
            this.outer.viewHolder.quantityEdit.setSelection(length);
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles focus and the
        // keyboard.
        return false;
    }
}
