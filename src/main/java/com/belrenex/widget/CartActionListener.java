/*
 * Receives actions from cart rows: CartItemView and its listeners call onItemClick with a sku,
 * onDelete and onFavorite with a product id, and onQuantityChanged with row indices and the
 * checked state.
 */
package com.belrenex.widget;

public interface CartActionListener {
    void onBindView(ItemViewHolder holder, int groupIndex, int childIndex, int position);

    void onDelete(String productId);

    void onFavorite(String productId);

    void onItemClick(String sku);

    void onQuantityChanged(int groupIndex, int childIndex, boolean fromRecylerView);

    void onRefresh();

    void onSelectionChanged(int groupIndex, int childIndex, boolean isSelected, boolean triggerLoad);
}
