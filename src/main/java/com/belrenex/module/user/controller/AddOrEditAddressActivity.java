/*
 * Form screen for adding or editing a delivery address. initViews reads isAdd from the intent. Add
 * mode loads the first region level with a progress indicator, while edit mode copies the address
 * extra into fields and inputs and then loads regions. Touching a region field opens its picker,
 * and the save button requires all eight fields before calling addressLogic's add or update. The
 * delete button asks for confirmation first. The lists, pickers and code fields are public so
 * AddressEditLogic can read and fill them.
 */
package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.user.account.AddressEditLogic;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.ListPickerDialog;
import com.belrenex.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddOrEditAddressActivity extends BaseActivity implements
		View.OnTouchListener
{
	AddressEditLogic addressLogic;

	EditText realnameInput;
	public EditText telephoneInput;
	public EditText provinceInput;
	public EditText cityInput;
	public EditText areaInput;
	public EditText streetInput;
	public EditText addressInput;
	public EditText postcodeInput;
	public CheckBox defaultCheck;
	Button saveButton;
	Button deleteButton;

	public List provinceList;
	public List cityList;
	public List areaList;
	public List streetList;

	/**
	 * This class never assigns the pickers; each must be set before its field is first touched, or
	 * show() throws.
	 */
	public ListPickerDialog provincePicker;
	public ListPickerDialog cityPicker;
	public ListPickerDialog areaPicker;
	public ListPickerDialog streetPicker;

	/**
	 * Level numbers sent to AddressEditLogic with each region request; only levelProvince is used
	 * in this class.
	 */
	private final int levelProvince = 0;
	private final int levelCity = 1;
	private final int levelArea = 2;
	private final int levelStreet = 3;

	public String addressId;
	public String realname;
	public String telephone;
	public String province;
	public String city;
	public String area;
	public String street;
	public String address;
	public String postcode;

	public String provinceCode;
	public String cityCode;
	public String areaCode;
	public String streetCode;
	/**
	 * Current region names ordered province, city, area, street, so each index matches the level
	 * constant of the same value.
	 */
	public String[] regionParts;

	private boolean addMode = true;
	/**
	 * True when the caller has no saved address yet; the default checkbox is then hidden.
	 */
	private boolean noAddress;

	private ConfirmDialog deleteDialog;

	private void fillFromIntent()
	{
		Bundle bundle = getIntent().getExtras();
		// Requires an address extra holding a String-to-String map. A missing extra leaves
		// addressMap null, and the next line then throws.
		HashMap<String, String> addressMap = (HashMap<String, String>) bundle
				.get("address");
		addressId = addressMap.get("addressId");
		realname = addressMap.get("realname");
		telephone = addressMap.get("telephone");
		province = addressMap.get("province");
		city = addressMap.get("city");
		area = addressMap.get("area");
		street = addressMap.get("street");
		address = addressMap.get("address");
		postcode = addressMap.get("postcode");

		regionParts = new String[]
		{ province, city, area, street };

		realnameInput.setText(realname);
		telephoneInput.setText(telephone);
		provinceInput.setText(province);
		cityInput.setText(city);
		areaInput.setText(area);
		streetInput.setText(street);
		addressInput.setText(address);
		postcodeInput.setText(postcode);
		// isDefault must be present, or equals throws on null; only the exact text true checks the
		// box.
		defaultCheck.setChecked(addressMap.get("isDefault").equals("true"));

		addressLogic.loadRegions("1", levelProvince);
	}

	public void showProgress(String message)
	{
		loadingDialog.show();
		loadingDialog.setMessage(message);
	}

	void initViews()
	{
		loadingDialog.setCanceledOnTouchOutside(false);

		provinceList = new ArrayList();
		cityList = new ArrayList();
		areaList = new ArrayList();
		streetList = new ArrayList();

		titleText.setText(getString(R.string.title_address));

		deleteDialog = new ConfirmDialog(this, "警告", "你确定要删除这个地址吗?",
				"删除", "取消", new AddOrEditAddressCallback(this));
		deleteDialog.requestWindowFeature(1);

		// Bundle.getBoolean returns false when isAdd is missing, so a bare intent takes the edit
		// path and then needs the address extra.
		addMode = getIntent().getExtras().getBoolean("isAdd");

		if (addMode)
		{
			noAddress = getIntent().getExtras().getBoolean("isNoAddress");

			if (noAddress)
				defaultCheck.setVisibility(View.GONE);

			titleText.setText("添加地址");
			saveButton.setText("添加");
			addressLogic.loadRegionsWithProgress("1", levelProvince);
		}
		else
		{
			titleText.setText("修改地址");
			saveButton.setText("保存");
			deleteButton.setVisibility(View.VISIBLE);
			fillFromIntent();
		}

		provinceInput.setOnTouchListener(this);
		cityInput.setOnTouchListener(this);
		areaInput.setOnTouchListener(this);
		streetInput.setOnTouchListener(this);
	}

	public void hideProgress()
	{
		loadingDialog.hide();
	}

	public void onClicked(View v)
	{
		switch (v.getId())
		{
		case R.id.iv_back:
			finish();
			break;
		case R.id.add_save_btn:
			// Trimmed values are written to the public fields before validation, so those fields
			// hold the latest input even when the save is rejected.
			realname = realnameInput.getText().toString().trim();
			telephone = telephoneInput.getText().toString().trim();
			province = provinceInput.getText().toString().trim();
			city = cityInput.getText().toString().trim();
			area = areaInput.getText().toString().trim();
			street = streetInput.getText().toString().trim();
			address = addressInput.getText().toString().trim();
			postcode = postcodeInput.getText().toString().trim();

			// Whitespace-only input trims to empty and fails this check, e.g. a postcode of three
			// spaces shows the incomplete-info toast.
			if (!realname.equals("") && !telephone.equals("")
					&& !province.equals("") && !city.equals("")
					&& !area.equals("") && !street.equals("")
					&& !address.equals("") && !postcode.equals(""))
			{
				if (addMode)
					addressLogic.addAddress();
				else
					addressLogic.updateAddress();
			}
			else
			{
				NetUtils.showToast("信息不完整");
			}
			break;
		case R.id.del_btn:
			deleteDialog.show();
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Reacting only to ACTION_DOWN opens a picker once per touch, not again on the move and up
		// events.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			switch (v.getId())
			{
			case R.id.et_province:
				provincePicker.show();
				break;
			case R.id.et_city:
				cityPicker.show();
				break;
			case R.id.et_area:
				areaPicker.show();
				break;
			case R.id.et_street:
				streetPicker.show();
				break;
			}
		}

		// Returning false leaves the event to the EditText's own handling.
		return false;
	}
}
