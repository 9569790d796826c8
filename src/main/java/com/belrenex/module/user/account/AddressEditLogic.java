/*
 * Drives the add/edit address screen. It builds request parameters from the bound activity's
 * fields, sends them through the application session, and turns JSON responses into toasts,
 * activity results and region lists. Regions form a four-level chain: province, city, area,
 * street. Loading one level fills that level's list and picker on the activity, then requests the
 * next level under the chosen id, so a single province-level call cascades down to the street. The
 * methods read and write the activity's fields, so activity must be set before any of them is
 * used.
 */
package com.belrenex.module.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.AddOrEditAddressActivity;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.ListPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户地址编辑信息
 *
 */
public class AddressEditLogic {
	
	/**
	 * The screen that supplies request parameters and receives region lists, pickers and results.
	 * It is not assigned in this class, so whoever creates the logic must set it.
	 */
	AddOrEditAddressActivity activity;
	
	//地址级别
	private final int levelProvince = 0;
	private final int levelCity = 1;
	private final int levelArea = 2;
	private final int levelStreet = 3;
	
	/**
	 * Uses the server's errorMsg when result is a JSON object that carries one. Otherwise it picks
	 * a message by type: 0 gives timeout, 1 gives the raw result or the network message if result
	 * is empty, 2 gives the generic message, and anything else gives timeout. For example, type 1
	 * with result "" toasts error_network.
	 */
	void showError(int type, String result) {
		String errorMessage;
		try {
			JSONObject object = new JSONObject(result);
			errorMessage = object.getString("errorMsg");
		} catch (JSONException e) {
			switch (type) {
			case 0:
				errorMessage = activity.getString(R.string.error_timeout);
				break;
			case 1:
				errorMessage = result.isEmpty() ? activity.getString(R.string.error_network) : result;
				break;
			case 2:
				errorMessage = activity.getString(R.string.error_other);
				break;
			default:
				errorMessage = activity.getString(R.string.error_timeout);
			}
		}
		NetUtils.showToastWithBackground(errorMessage);
	}
	
	/**
	 * Closes the screen only when the error flag is false. A true flag does nothing, and a missing
	 * flag raises JSONException, which is only printed.
	 */
	void onDeleteResult(JSONObject object) {
		try {
			if (!object.getBoolean("error")) {
				NetUtils.showToast("删除成功");
				activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Converts result, a map from id to name, into a list of {id, text} maps in the object's key
	 * order, then passes the list to onRegionsLoaded with the same level. Nothing happens when
	 * error is true.
	 */
	void onRegionsResponse(JSONObject object, int addressLevel) {
		try {
			if (!object.getBoolean("error")) {
				JSONObject result = object.getJSONObject("result");
				List<Map<String, String>> regionList = new ArrayList<Map<String, String>>();
				Iterator<String> keys = result.keys();
				while (keys.hasNext()) {
					String id = keys.next();
					Map<String, String> map = new HashMap<String, String>();
					map.put("id", id);
					map.put("text", result.getString(id));
					regionList.add(map);
				}
				onRegionsLoaded(addressLevel, regionList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same flow as delete: when error is false it toasts and finishes. No result is set for the
	 * calling screen.
	 */
	final void onEditResult(JSONObject object) {
		try {
			if (!object.getBoolean("error")) {
				NetUtils.showToast("修改成功");
				activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the same {id, text} list as onRegionsResponse. It also remembers the id whose name
	 * equals activity.regionParts at this level and passes that id to showRegionPicker, so the
	 * next level loads under it.
	 */
	void onRegionsWithSelection(JSONObject object, int addressLevel) {
		try {
			if (!object.getBoolean("error")) {
				try {
					if (!object.getBoolean("error")) {
						JSONObject result = object.getJSONObject("result");
						List<Map<String, String>> regionList = new ArrayList<Map<String, String>>();
						Iterator<String> keys = result.keys();
						// Stays empty unless a name matches, in which case the empty string is
						// sent as the parent id. If several names match, the last key in iteration
						// order wins.
						String defaultSelect = "";
						while (keys.hasNext()) {
							String id = keys.next();
							if (result.getString(id).equals(activity.regionParts[addressLevel])) {
								defaultSelect = id;
							}
							Map<String, String> map = new HashMap<String, String>();
							map.put("id", id);
							map.put("text", result.getString(id));
							regionList.add(map);
						}
						showRegionPicker(addressLevel, defaultSelect, regionList);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * On success, returns the entered address to the calling screen through setResult(RESULT_OK)
	 * with an empty addressId, then finishes.
	 */
	final void onAddResult(JSONObject object) {
		try {
			if (!object.getBoolean("error")) {
				try {
					if (!object.getBoolean("error")) {
						NetUtils.showToast("添加成功");
						Bundle bundle=new Bundle();
						bundle.putString("addressId", "");
						bundle.putString("province", activity.province);
						bundle.putString("city", activity.city);
						bundle.putString("area", activity.area);
						bundle.putString("street", activity.street);
						bundle.putString("address", activity.address);
						bundle.putString("postcode", activity.postcode);
						bundle.putString("realname", activity.realname);
						bundle.putString("telephone", activity.telephone);
				        Intent intent = new Intent();
				        intent.putExtras(bundle);
				        activity.setResult(Activity.RESULT_OK, intent);
						activity.finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//=================================================================================
	//如下队外所调用方法
	//=================================================================================
	public void updateAddress() {
		// Sends every address field of the activity, including address_id, to the edit endpoint.
		// is_default is the checkbox state as the string "true" or "false", and
		// AddressSubmitCallback is passed this object.
		Map<String, String> params = new HashMap<String, String>();
		params.put("address_id", activity.addressId);
		params.put("realname", activity.realname);
		params.put("province", activity.province);
		params.put("city", activity.city);
		params.put("area", activity.area);
		params.put("street", activity.street);
		params.put("address", activity.address);
		params.put("telephone", activity.telephone);
		params.put("postcode", activity.postcode);
		params.put("is_default", activity.defaultCheck.isChecked() + "");
		
		MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.editAddressUrl, params, new AddressSubmitCallback(this));
	}

	//显示地址选择器
	protected void showRegionPicker(int addressLevel, String defaultSelect, List<Map<String, String>> regionList) {
		// Appends regions to the level's list without clearing it, requests the next level under
		// defaultSelect without progress, and builds the picker with the Alt callbacks. Province
		// is tested in its own if; city, area and street are tested in one else-if chain, and
		// street starts no further request.
		if (addressLevel == levelProvince) {
			activity.provinceList.addAll(regionList);
			loadRegions(defaultSelect, levelCity);
			activity.provincePicker = new ListPickerDialog(activity, activity.provinceList, new AddressProvincePickCallbackAlt(this));
			activity.provincePicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (addressLevel == levelCity) {
			activity.cityList.addAll(regionList);
			loadRegions(defaultSelect, levelArea);
			activity.cityPicker = new ListPickerDialog(activity, activity.cityList, new AddressCityPickCallbackAlt(this));
			activity.cityPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} else if (addressLevel == levelArea) {
			activity.areaList.addAll(regionList);
			loadRegions(defaultSelect, levelStreet);
			activity.areaPicker = new ListPickerDialog(activity, activity.areaList, new AddressAreaPickCallbackAlt(this));
			activity.areaPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} else if (addressLevel == levelStreet) {
			activity.streetList.addAll(regionList);
			activity.streetPicker = new ListPickerDialog(activity, activity.streetList, new AddressStreetPickCallbackAlt(this));
			activity.streetPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
	}

	/**
	 * Unlike showRegionPicker, this clears the level's list and takes the first region as the
	 * selection, setting its code, its name and the input text. It then loads the next level under
	 * that code with progress. An empty list hides progress and stops the cascade, so lower levels
	 * are not reloaded.
	 */
	protected void onRegionsLoaded(int addressLevel, List<Map<String, String>> regionList) {
		if (regionList.isEmpty()) {
			activity.hideProgress();
			return;
		}
		if (addressLevel == levelProvince) {
			activity.provinceList.clear();
			activity.provinceList.addAll(regionList);
			activity.provinceCode = regionList.get(0).get("id").toString();
			activity.province = regionList.get(0).get("text").toString();
			activity.provinceInput.setText(activity.province);
			loadRegionsWithProgress(activity.provinceCode, levelCity);
			activity.provincePicker = new ListPickerDialog(activity, activity.provinceList, new AddressProvincePickCallback(this));
			activity.provincePicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (addressLevel == levelCity) {
			activity.cityList.clear();
			activity.cityList.addAll(regionList);
			activity.cityCode = regionList.get(0).get("id").toString();
			activity.city = regionList.get(0).get("text").toString();
			activity.cityInput.setText(activity.city);
			loadRegionsWithProgress(activity.cityCode, levelArea);
			activity.cityPicker = new ListPickerDialog(activity, activity.cityList, new AddressCityPickCallback(this));
			activity.cityPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} else if (addressLevel == levelArea) {
			activity.areaList.clear();
			activity.areaList.addAll(regionList);
			activity.areaCode = regionList.get(0).get("id").toString();
			activity.area = regionList.get(0).get("text").toString();
			activity.areaInput.setText(activity.area);
			loadRegionsWithProgress(activity.areaCode, levelStreet);
			activity.areaPicker = new ListPickerDialog(activity, activity.areaList, new AddressAreaPickCallback(this));
			activity.areaPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} else if (addressLevel == levelStreet) {
			activity.streetList.clear();
			activity.streetList.addAll(regionList);
			activity.streetCode = regionList.get(0).get("id").toString();
			activity.street = regionList.get(0).get("text").toString();
			activity.streetInput.setText(activity.street);
			activity.streetPicker = new ListPickerDialog(activity, activity.streetList, new AddressStreetPickCallback(this));
			activity.streetPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Street ends the cascade, so the progress shown by each loadRegionsWithProgress call
			// is hidden here.
			activity.hideProgress();
		}
	}

	public void loadAddress(String addressId) {
		Map<String, String> params = new HashMap<String, String>();
		// The request body holds only address_id, taken from the activity rather than from the
		// argument.
		params.put("address_id", activity.addressId);
		
		MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.delAddressUrl, params, new AddressLoadCallback(this));
	}

	/**
	 * Fetches the child regions of countryId without showing progress. The level is given to
	 * AddressUpdateCallback together with this object.
	 */
	public void loadRegions(String countryId, int level) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", countryId);
		
		MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.subRegionListUrl, params, new AddressUpdateCallback(this, level));
	}

	/**
	 * Same parameters as updateAddress without address_id, sent to the add endpoint with an
	 * AddressDetailCallback.
	 */
	public void addAddress() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("realname", activity.realname);
		params.put("province", activity.province);
		params.put("city", activity.city);
		params.put("area", activity.area);
		params.put("street", activity.street);
		params.put("address", activity.address);
		params.put("telephone", activity.telephone);
		params.put("postcode", activity.postcode);
		params.put("is_default", activity.defaultCheck.isChecked() + "");
		
		MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.addAddressUrl, params, new AddressDetailCallback(this));
	}


	/**
	 * Like loadRegions, but it first shows a loading progress and uses AddressSaveCallback.
	 * onRegionsLoaded calls it level after level and hides the progress at the street level or on
	 * an empty list.
	 */
	public void loadRegionsWithProgress(String countryId, int level) {
		activity.showProgress("正在加载");
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", countryId);
		
		MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.subRegionListUrl, params, new AddressSaveCallback(this, level));
	}
}
