/*
 * Turns the point-detail reply into screen state. onSuccess reads the balance and frozen balance
 * and passes them to updateBalance. It then rebuilds coinRecords from pointList and notifies
 * coinAdapter. onError hides the loading view and shows a toast chosen by error type.
 */
package com.belrenex.module.user.account;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

class FeiCoinResponseHandler extends ResultCallback
{

	final FeiCoinLogic feiCoinLogic;

	@Override
	public void onError(int type, String error)
	{
		feiCoinLogic.activity.hideLoading();
		// Only types 0 and 1 show a toast; any other type just hides the loading view.
		switch (type)
		{
		case 0:
			NetUtils.showToastWithBackground(feiCoinLogic.activity
					.getString(R.string.error_timeout));
			break;
		case 1:
			NetUtils.showToastWithBackground(NetUtils.getCartErrorMessage(error));
			break;
		}
	}

	@Override
	public void onSuccess(JSONObject response) throws JSONException
	{
		JSONObject result = response.getJSONObject("result");
		// Missing point or frozenPoint keys fall back to "0" instead of throwing.
		String point = "0";
		String frozenPoint = "0";
		if (result.has("point"))
		{
			point = result.getString("point");
		}
		if (result.has("frozenPoint"))
		{
			frozenPoint = result.getString("frozenPoint");
		}

		feiCoinLogic.activity.updateBalance(point, frozenPoint);

		// 获取飞币记录
		feiCoinLogic.activity.coinRecords.clear();
		// pointList is required. When it is absent, getJSONArray throws JSONException out of
		// onSuccess after coinRecords was already cleared and before the adapter is notified.
		JSONArray pointList = result.getJSONArray("pointList");
		for (int index = 0; index < pointList.length(); index++)
		{
			JSONObject object = pointList.getJSONObject(index);

			HashMap<String, String> map = new HashMap<String, String>();

			// Keeps the first ten characters, e.g. a value beginning YYYY-MM-DD keeps just that
			// part. A value shorter than ten characters throws StringIndexOutOfBoundsException.
			map.put("created", object.getString("created").substring(0, 10));
			map.put("point", object.getString("point"));
			map.put("remark", object.getString("remark"));
			feiCoinLogic.activity.coinRecords.add(map);
		}

		feiCoinLogic.activity.coinAdapter.notifyDataSetChanged();
	}

	FeiCoinResponseHandler(FeiCoinLogic logic)
	{
		feiCoinLogic = logic;
	}
}
