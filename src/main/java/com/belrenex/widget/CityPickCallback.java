/*
 * Callback that receives the province group and city pair a picker confirms.
 */
package com.belrenex.widget;

import com.belrenex.common.ItemGroup;
import com.belrenex.common.StringPair;

public interface CityPickCallback {
	public abstract void onCitySelected(ItemGroup province, StringPair city);
}
