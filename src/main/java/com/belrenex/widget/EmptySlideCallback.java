/*
 * Implements SwipeListCallback with every notification ignored. Each setter, close, clear, notify,
 * unbind and reset call returns at once, without reading its arguments or keeping any state. The
 * only query, getOffset, answers -1 for any position, so callers get the same value whether or not
 * that position exists. Passing an instance where a SwipeListCallback is required turns all of
 * those calls into no-ops.
 */
package com.belrenex.widget;

public class EmptySlideCallback implements SwipeListCallback {
    @Override // com.belrenex.widget.SwipeListCallback
    public void setItemState(int pos, int type, boolean value) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void setItemEnabled(int pos, boolean value) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void setItemOpen(int pos, boolean value) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void setItemClosable(int pos, boolean value) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void setItemOrder(int[] v) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void setOffset(int pos, float offset) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void setItemHidden(int pos, boolean value) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void setOpenPosition(int pos) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void closeItem(int pos) {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void closeAll() {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void clearAll() {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void notifyChanged() {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void unbindAll() {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public void reset() {
    }

    @Override // com.belrenex.widget.SwipeListCallback
    public int getOffset(int pos) {
        // Fixed answer, independent of pos.
        return -1;
    }
}
