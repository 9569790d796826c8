/*
 * Callback that receives true for the positive button and false for the negative one.
 */
package com.belrenex.widget;

public interface ConfirmResultListener {
    void onResult(boolean confirmed);
}
