/*
 * Receives actions from cart rows: CartItemView and its listeners call onItemClick with a sku,
 * onDelete and onFavorite with a product id, onItemChecked with row indices and the checked state,
 * and onBindView with the row's holder, indices and new quantity.
 */
package com.belrenex.widget;

public interface CartActionListener {
    void onBindView(ItemViewHolder holder, int groupIndex, int childIndex, int position);

    void onDelete(String productId);

    void onFavorite(String productId);

    void onItemClick(String sku);

    void onItemChecked(int groupIndex, int childIndex, boolean fromRecylerView);

    void onRefresh();

    void onItemCheckedSilently(int groupIndex, int childIndex, boolean isSelected, boolean triggerLoad);
}
