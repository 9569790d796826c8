/*
 * FilterAdapter calls this after every option tap, passing one value per group.
 */
package com.belrenex.adapter;

public interface ProductListView {
	/* 筛选确定后的各项取值 */
	void setAttrValues(String[] values);
}
