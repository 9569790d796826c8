/*
 * Operations on a swipe list's items, most addressed by position: opening, closing, offsets,
 * state, enabling, hiding and closability. It also has calls that act on all items and a change
 * notification.
 */
package com.belrenex.widget;

public interface SwipeListCallback {

	public abstract void reset();

	public abstract void setOpenPosition(int position);

	public abstract void setOffset(int position, float off);

	public abstract void setItemState(int position, int state, boolean anim);
	public abstract void setItemOpen(int position, boolean open);
	public abstract void setItemOrder(int[] action);
	public abstract void closeAll();
	public abstract void closeItem(int position);
	public abstract void setItemClosable(int position, boolean closable);
	public abstract int getOffset(int position);
	public abstract void clearAll();
	
	public abstract void setItemEnabled(int position, boolean enabled);
	public abstract void notifyChanged();
	public abstract void setItemHidden(int position, boolean hidden);
	public abstract void unbindAll();
}
