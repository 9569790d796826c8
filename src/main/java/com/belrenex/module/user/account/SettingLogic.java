/*
 * Runs the settings screen actions: logging out on the server and opening this app's store page.
 * logout shows progress and sends a request, and LogoutCallback hides that progress and then calls
 * onLogoutSuccess or onLogoutFailure. A successful logout clears the saved credentials and the
 * login flag in the application settings and closes the screen; a failure shows a toast.
 */
package com.belrenex.module.user.account;

import android.content.Intent;
import android.net.Uri;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.SettingActivity;
import com.belrenex.network.NetUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingLogic {

    /**
     * Assigned by SettingLogicService only when it was created with a SettingActivity; otherwise
     * it stays null.
     */
    SettingActivity activity;

    /**
     * determine error message according to the error code,
     * if there is no error message return from server
     * @param errorCode error code from server
     * @param response string format of response from server
     */
    final void onLogoutFailure(int errorCode, String response) {
        String errorMessage = null;
        try {
            // A JSON body with an errorMsg string wins. Invalid JSON or a missing key throws
            // JSONException and falls through to the messages chosen by code.
            JSONObject object = new JSONObject(response);
            errorMessage = object.getString("errorMsg");

        } catch (JSONException e) {
            switch (errorCode) {
                case 0:
                    errorMessage = activity.getString(R.string.error_timeout);
                    break;
                case 1:
                    // For code 1 a non-JSON body is shown as it is, so a body of "connection
                    // refused" becomes the toast text, while an empty body gives the network error
                    // string.
                    errorMessage = response.isEmpty() ? activity.getString(R.string.error_network) : response;
                    break;
                case 2:
                    errorMessage = activity.getString(R.string.error_other);
                    break;
                // Unknown codes reuse the timeout message.
                default:
                    errorMessage = activity.getString(R.string.error_timeout);
                    break;
            }
        }
        NetUtils.showToastWithBackground(errorMessage);
    }

    /**
     * handle response from logout service
     * @param response response from server
     */
    void onLogoutSuccess(JSONObject response) {
        // when the user logout, just set session state to logout
        try {
            // A missing error key throws and is only printed, which leaves the screen open and the
            // session settings unchanged.
            boolean hasError = response.getBoolean("error");
            // With error set to true nothing changes and the screen stays open; the progress has
            // already been hidden by LogoutCallback.
            if (hasError == false) {
                // Clearing the username makes WelcomeLogic.start2 skip auto-login on the next
                // start, because it only logs in when the trimmed username is non-empty.
                MyApplication.getInstance().settings.setUsername("");
                MyApplication.getInstance().settings.setPassword("");
                MyApplication.getInstance().settings.setLoggedIn(false);
                MyApplication.getInstance().settings.setNeedsRefresh(true);
                MyApplication.getInstance().settings.setNeedsReload(true);
                activity.hideProgress();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    public void openMarket() {
        // The market scheme URI points at this app's own package name.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * logout
     */
    public void logout() {
        // The progress shown here is hidden by LogoutCallback on both success and error.
        activity.showProgress("正在退出");
        HashMap<String, String> params = new HashMap<>();
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.logoutUrl, params, new LogoutCallback(this));
    }
}
