/*
 * Collects the result of each photo upload for AssessOneProductLogic. It wakes the thread waiting
 * in submitComment once all URLs are in or any upload fails.
 */
package com.belrenex.module.product.logic;

import org.json.JSONException;
import org.json.JSONObject;

import com.belrenex.network.UploadImageListener;

class ImageUploadCallback implements UploadImageListener {
    final AssessOneProductLogic logic;

    ImageUploadCallback(AssessOneProductLogic owner) {
        logic = owner;
    }

    @Override
    public void onResult(int status, String msg) {
        if (status == 200) {
            // Holding the list's monitor makes concurrent replies append one at a time, so each
            // count is checked once. The waiter is woken when the count reaches imageCount.
            synchronized (logic.uploadedUrls) {
                JSONObject jsonResponse;
                try {
                    jsonResponse = new JSONObject(msg);
                    logic.uploadedUrls.add(jsonResponse.getJSONObject("result").getString("url"));
                    if (logic.uploadedUrls.size() == logic.imageCount) {
                        synchronized (logic.lock) {
                            logic.lock.notify();
                        }
                    }
                } catch (JSONException e) {
                    // A 200 reply without result.url counts as a failed upload.
                    logic.uploadSuccess = false;
                    // 唤醒等待提交的线程，让其提示上传失败
                    synchronized (logic.lock) {
                        logic.lock.notify();
                    }
                }
            }
        } else {
            logic.uploadSuccess = false;
            synchronized (logic.lock) {
                logic.lock.notify();
            }
        }
    }

    @Override
    public void onException(Exception e) {
        e.printStackTrace();
        logic.uploadSuccess = false;
        synchronized (logic.lock) {
            logic.lock.notify();
        }
    }
}
