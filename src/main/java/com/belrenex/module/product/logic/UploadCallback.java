/*
 * Reports each picture upload back to SalesReturnLogic. It adds the returned URL to uploadedUrls
 * and wakes the thread waiting on uploadLock once all picCount URLs have arrived or any upload
 * fails.
 */
package com.belrenex.module.product.logic;

import android.util.Log;

import com.belrenex.network.UploadImageListener;

import org.json.JSONException;
import org.json.JSONObject;

class UploadCallback implements UploadImageListener
{
    final SalesReturnLogic owner;

    UploadCallback(SalesReturnLogic salesReturnLogic) {
        owner = salesReturnLogic;
    }

    @Override
    public void onResult(int statusCode, String response) {
        if (statusCode == 200) {
            // Additions are serialized on uploadedUrls, and the count is checked in the same
            // block, so only the call that makes the size equal picCount notifies.
            synchronized (owner.uploadedUrls) {
                try {
                    JSONObject result = new JSONObject(response);
                    owner.uploadedUrls.add(result.getJSONObject("result")
                            .getString("url"));
                    if (owner.uploadedUrls.size() == owner.picCount) {
                        synchronized (owner.uploadLock) {
                            owner.uploadLock.notify();
                        }
                    }
                } catch (JSONException e) {
                    // A reply without result.url counts as a failed upload.
                    owner.uploadSuccess = false;
                }
            }

        } else {
            // Any non-200 status fails the whole submission.
            owner.uploadSuccess = false;
            Log.e(owner.activity.className,
                    "图片上传失败！状态码为：" + statusCode + ";页面信息为："
                            + response + "。");
        }
        if (!owner.uploadSuccess) {
            // 唤醒等待提交的线程，让其提示上传失败
            synchronized (owner.uploadLock) {
                owner.uploadLock.notify();
            }
        }
    }

    @Override
    public void onException(Exception e) {
        e.printStackTrace();
        owner.uploadSuccess = false;
        // An exception also fails the submission and wakes the waiting submit.
        synchronized (owner.uploadLock) {
            owner.uploadLock.notify();
        }
    }
}
