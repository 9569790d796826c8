package com.belrenex.module.product.logic;

import org.json.JSONException;
import org.json.JSONObject;

import com.belrenex.network.UploadImageListener;

class ImageUploadCallback implements UploadImageListener {
    final AssessOneProductLogic logic;

    ImageUploadCallback(AssessOneProductLogic aassessoneproductlogic) {
        logic = aassessoneproductlogic;
    }

    @Override
    public void onResult(int status, String msg) {
        if (status == 200) {
            synchronized (((AssessOneProductLogic) logic).uploadedUrls) {
                JSONObject jsonResponse;
                try {
                    jsonResponse = new JSONObject(msg);
                    ((AssessOneProductLogic) logic).uploadedUrls.add(jsonResponse.getJSONObject("result").getString("url"));
                    if (((AssessOneProductLogic) logic).uploadedUrls.size() == ((AssessOneProductLogic) logic).imageCount) {
                        synchronized (logic.lock) {
                            ((AssessOneProductLogic) logic).lock.notify();
                        }
                    }
                } catch (JSONException e) {
                    ((AssessOneProductLogic) logic).uploadSuccess = false;
                    // 唤醒等待提交的线程，让其提示上传失败
                    synchronized (logic.lock) {
                        logic.lock.notify();
                    }
                }
            }
        } else {
            ((AssessOneProductLogic) logic).uploadSuccess = false;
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
