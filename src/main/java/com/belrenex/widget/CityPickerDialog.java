/*
 * Bottom-anchored dialog with a province wheel and a city wheel, built from a list whose elements
 * are ItemGroup objects with StringPair cities in their items list. The constructor preselects the
 * first province and its first city. A change on either wheel updates that selection, and a
 * province change also gives the city wheel a new adapter. Confirm hands the current selection to
 * the callback and then closes; cancel only closes.
 */
package com.belrenex.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import com.belrenex.R;
import com.belrenex.adapter.WheelAdapter;
import com.belrenex.adapter.WheelPickerAdapter;
import com.belrenex.common.ItemGroup;
import com.belrenex.common.MyApplication;
import com.belrenex.common.StringPair;
import com.belrenex.widget.wheelview.widget.WheelScrollListener;
import com.belrenex.widget.wheelview.widget.WheelView;

import java.util.List;

public class CityPickerDialog extends Dialog implements OnClickListener, WheelScrollListener {

	private Context context;
	private CityPickCallback callback;
	private WheelView provinceWheel,cityWheel;
	private List provinces;
	private ItemGroup selectedProvince;
	private StringPair selectedCity;
	
	/**
	 * Casts provinces.get(0) and then items.get(0) of that group, so the list and the first
	 * group's items must be non-empty. This preselection is what confirm reports if the user never
	 * scrolls.
	 */
	public CityPickerDialog(Context context,List provinces, CityPickCallback callback) {
		super(context, R.style.LargeLoginDailog);
		this.context = context;
		this.provinces = provinces;
		this.selectedProvince = (ItemGroup) provinces.get(0);
		this.selectedCity = (StringPair) selectedProvince.items.get(0);
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onWheelChanged(WheelView wheel, int oldValue,
			int newValue) {
		switch (wheel.getId()) {

		case R.id.wheel_province:			
			// Example: moving the province wheel to index 2 selects provinces.get(2), gives the
			// city wheel that group's items and resets selectedCity to their first entry.
			selectedProvince = (ItemGroup) provinces.get(newValue);
			cityWheel.setViewAdapter(new WheelAdapter(context, selectedProvince.items));
			selectedCity = (StringPair) selectedProvince.items.get(0);
			break;
		case R.id.wheel_city:		
			// Indexes into the currently selected province, so it relies on the province case
			// having already installed that group's items.
			selectedCity = (StringPair) selectedProvince.items.get(newValue);
			Log.e("city", selectedCity.second);
			break;
		}
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_btn:
			callback.onCitySelected(selectedProvince, selectedCity);
			// falls through: both buttons close the dialog
		case R.id.cancel_btn:		
			dismiss();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.city_picker_dialog);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.windowAnim);
		// Width is the full screen width and height a third of the screen height, e.g. a
		// 1920-pixel-tall screen gives 640.
		lp.width = MyApplication.getInstance().settings.getScreenWidth();
		lp.height = MyApplication.getInstance().settings.getScreenHeight() / 3;
		window.setAttributes(lp);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		findViewById(R.id.confirm_btn).setOnClickListener(this);
		
		provinceWheel = ((WheelView) findViewById(R.id.wheel_province));
		cityWheel = ((WheelView) findViewById(R.id.wheel_city));
		provinceWheel.setVisibleItems(5);
		cityWheel.setVisibleItems(5);
		provinceWheel.setViewAdapter(new WheelPickerAdapter(context, provinces));
		cityWheel.setViewAdapter(new WheelAdapter(context, ((ItemGroup) provinces.get(0)).items));
		// Listeners are attached only after both adapters are set, so none of the setup above
		// reaches onWheelChanged.
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
	}
	
}
