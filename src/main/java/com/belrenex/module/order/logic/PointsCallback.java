/*
 * Handles the pending payment response. On error it hides the progress and may show a toast. On
 * success it passes the points and an expiry tip to the activity.
 */
package com.belrenex.module.order.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PointsCallback extends ResultCallback{
	final PayLoader owner;

    PointsCallback(PayLoader owner) {
        super();
        this.owner = owner;
    }


	@Override
	public void onError(int status, String errorMessage) {
        owner.activity.hideProgress();
        // Status 0 shows the local network message and status 1 shows the server's text as given.
        // Any other status only hides the progress.
        switch (status) {
            case 0:
                NetUtils.showToastWithBackground(owner.activity.getString(R.string.error_network_unavailable));
                break;

            case 1:
                NetUtils.showToastWithBackground(errorMessage);
                break;
            default:
                break;
        }
	}

	@Override
	public void onSuccess(JSONObject jsonObject) throws JSONException {
        JSONObject data = jsonObject.getJSONObject("result");

        // Both keys are optional: points default to 0, and the tip defaults to a fixed text.
        String points = data.has("point") ? data.getString("point") : "0";
        String expiredTip = data.has("message") ? data.getString("message") : "24小时超过未完成的订单将自动取消";

        owner.activity.showPoints(points,expiredTip);

	}

}
