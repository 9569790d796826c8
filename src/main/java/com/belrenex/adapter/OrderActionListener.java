package com.belrenex.adapter;

/**
 * Callbacks for taps in an order row. OrderButtonClickListener passes each order's number as
 * orderId.
 */
public interface OrderActionListener {
	
	void onOrderClick(String orderId);
	
	void onPrimaryAction(int status, String orderId);
	
	void onSecondaryAction(int status, String orderId);

	void onStatusIconClick(String orderId);

	void onProductClick(String id);

}
