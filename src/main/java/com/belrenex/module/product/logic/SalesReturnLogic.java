/*
 * Runs the return or exchange request screen. fetchReturnDetail asks for the order's return
 * detail, and onOrderLoaded fills the address fields, product image and status, then builds the
 * return type and reason pickers. Five photo slots share selectedIndex: showPicChooser picks the
 * slot, onActivityResult routes camera or gallery results through a 4:3 crop into that slot's
 * file, and the file is decoded into a small thumbnail. When the reason requires pictures, submit
 * also uploads each filled slot, and submitReturn and UploadCallback coordinate through
 * uploadedUrls, uploadSuccess and uploadLock.
 */
package com.belrenex.module.product.logic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.AppSettings;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.SalesReturnActivity;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.AccountTypeDialog;
import com.belrenex.widget.ConfirmDialog;
import com.belrenex.widget.ListPickerDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesReturnLogic
{
    SalesReturnActivity activity;
    private ListPickerDialog returnTypeDialog;
    AccountTypeDialog reasonDialog;
    private ConfirmDialog picDialog;

    /**
     * Slot being edited, 0 to 4, set by showPicChooser and read by the crop, thumbnail and reveal
     * steps.
     */
    int selectedIndex;
    /**
     * One past the highest slot filled so far, which is the number of files submit uploads.
     */
    int picCount = 0;

    private Bitmap thumbnail;
    private JSONObject orderInfo;

    /**
     * picUris holds the five slot file URIs once initPicPaths runs; uploadedUrls collects server
     * URLs in completion order, not slot order.
     */
    List picUris = new ArrayList();
    List uploadedUrls = new ArrayList();

    String returnType;
    String returnReason;
    private String province = "";
    private String city = "";
    private String area = "";
    private String street = "";
    private String address = "";
    private String receiverName = "";
    private String phone = "";
    private String orderNumber = "";
    private String sku = "";

    /**
     * Cleared by any failed upload; with uploadLock it lets the waiting submitReturn stop early.
     */
    boolean uploadSuccess = true;
    Object uploadLock = new Object();

    /**
     * Doubles the sample size until half of either side, divided by it, fits the request. Example:
     * 400x300 with 100x100 gives halves 200 and 150; at 1 neither fits, at 2 the height gives 100,
     * so 2 is returned. An image already within bounds keeps 1.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if ((height > reqHeight) || (width > reqWidth))
        {
            int halfHeight = height / 2;
            for (int halfWidth = width / 2; ; halfWidth = width / 2)
            {
                if (halfHeight / inSampleSize <= reqHeight)
                    break;
                if (halfWidth / inSampleSize <= reqWidth)
                    break;
                inSampleSize *= 2;
                halfHeight = height / 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Crops to 4:3 at the given size and writes a JPEG into the current slot's file instead of
     * returning bitmap data.
     */
    private void startCrop(Uri uri, int outputX, int outputY, int requestCode)
    {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("output", (Uri) this.picUris.get(this.selectedIndex));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        this.activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Each typeList entry holds text and return_reason; the reason picker starts with the first
     * type's reasons. Feature 1 is Window.FEATURE_NO_TITLE.
     */
    private void showReturnDialogs(List typeList)
    {
        this.returnTypeDialog = new ListPickerDialog(this.activity, typeList, new SalesReturnReasonCallback(this));
        returnTypeDialog.requestWindowFeature(1);
        List returnReason = (List) ((HashMap) typeList.get(0)).get("return_reason");

        this.reasonDialog = new AccountTypeDialog(this.activity, returnReason,
                new SalesReturnReasonSelectedCallback(this));
        reasonDialog.requestWindowFeature(1);
    }

    /**
     * Stops with a toast when the reply had no result object.
     */
    void onOrderLoaded(JSONObject content) {
        parseOrderInfo(content);
        if (this.orderInfo == null) {
            NetUtils.showToast("获取商品信息出错，请重新尝试。");
            return;
        }
        fillOrderInfo();
        parseReturnReasons();
    }

    /**
     * photo2 to photo5 map to slots 1 to 4; any other view, including the first photo, gives slot
     * 0.
     */
    private int getPicIndex(View view)
    {
        int viewId = view.getId();
        int i = 0;
        switch (viewId)
        {
            case R.id.photo2:
                i = 1;
                break;
            case R.id.photo3:
                i = 2;
                break;
            case R.id.photo4:
                i = 3;
                break;
            case R.id.photo5:
                i = 4;
                break;
        }
        return i;
    }

    /**
     * On a parse error orderInfo keeps its previous value, which is null before any success.
     */
    private void parseOrderInfo(JSONObject content)
    {
        try
        {
            this.orderInfo = content.getJSONObject("result");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    private void loadProductImage(String imagePath)
    {
        ImageLoader loader = ImageLoader.getInstance();
        String imageUrl = "http://img.feifei.cn/" + imagePath;
        ImageView image = this.activity.getMainPhoto();
        AppSettings appSettings = MyApplication.getInstance().settings;
        loader.displayImage(imageUrl, image, appSettings.defaultOptions);
    }

    /**
     * Pictures are required only when the reason text on screen contains a fixed marker.
     */
    private boolean needsUpload() {
        return this.activity.getReason().contains("需上传");
    }

    /**
     * name fills both the status line and the receiver name. On a parse error the fields read so
     * far are kept, the rest stay empty, and the image still loads from whatever path was read.
     */
    private void fillOrderInfo() {
        String name = "";
        String image = "";
        try {
            JSONObject orderJson = orderInfo.getJSONObject("order_info");
            name = orderJson.getString("name");
            image = orderJson.getString("image");
            province = orderJson.getString("province");
            city = orderJson.getString("city");
            area = orderJson.getString("area");
            street = orderJson.getString("street");
            address = orderJson.getString("address");
            receiverName = orderJson.getString("name");
            phone = orderJson.getString("telephone");
        } catch (JSONException e) {
            NetUtils.showToast("获取商品信息出错，请重新尝试。");
            e.printStackTrace();
        }
        loadProductImage(image);
        this.activity.setStatus(name);
    }

    /**
     * Builds one map per return type with its text and reasons, then preselects the first type and
     * its first reason; an empty reason_data array makes the get(0) calls throw.
     */
    private void parseReturnReasons() {
        List mapList = new ArrayList();
        try {
            JSONArray reasonData = orderInfo.getJSONArray("reason_data");
            for (int i = 0; i < reasonData.length(); i++) {
                JSONObject typeJson = reasonData.getJSONObject(i);
                JSONArray reasons = typeJson.getJSONArray("return_reason");
                List listArray = new ArrayList();
                for (int k = 0; k < reasons.length(); k++) {
                    listArray.add(reasons.getString(k));
                }
                HashMap listMap = new HashMap();
                listMap.put("text", typeJson.getString("return_type"));
                listMap.put("return_reason", listArray);
                mapList.add(listMap);
            }
        } catch (JSONException e) {
            NetUtils.showToast("获取退货类型、理由信息失败，请重新尝试。");
            e.printStackTrace();
            return;
        }
        showReturnDialogs(mapList);
        returnType = (String) ((HashMap) mapList.get(0)).get("text");
        returnReason = (String) ((List) ((HashMap) mapList.get(0)).get("return_reason")).get(0);
        this.activity.setAmount(this.returnType);
        this.activity.setReason(this.returnReason);
    }

    /**
     * Reveals the next slot only once this one is filled, so slots fill in order. picCount grows
     * to cover this slot, e.g. filling slot 2 while picCount is 1 makes it 3; refilling an earlier
     * slot leaves it unchanged.
     */
    private void onPicPicked() {
        loadPicThumb();
        if ((this.selectedIndex < 4)
                && (this.activity.getPhotoView(this.selectedIndex + 1).getVisibility() == View.INVISIBLE)) {
            this.activity.getPhotoView(this.selectedIndex + 1).setVisibility(View.VISIBLE);
        }
        if (this.selectedIndex + 1 > this.picCount) {
            this.picCount = (this.selectedIndex + 1);
        }
    }

    /**
     * With a picture-requiring reason and no pictures, only a toast is shown and nothing is sent.
     */
    public void submit() {
        if (needsUpload()) {
            if (this.picCount == 0) {
                NetUtils.showToast("请选择要上传的图片。");
            } else {
                submitReturn();
                this.activity.showMessage("正在努力上传图片......");
                // One upload per slot below picCount, each with its own UploadCallback.
                int loops = this.picCount;
                for (int i = 0; i < loops; i++) {
                    uploadPic(i);
                }
            }
        } else {
            submitReturn();
        }
    }

    void uploadPic(int index) {
        String imagePath = ((Uri) this.picUris.get(index)).getPath();
        NetUtils.uploadImage(imagePath, ApiUrls.uploadImageUrl, "image", new UploadCallback(this));
    }

    /**
     * Request 0 is the camera, which already wrote into the slot file, and 2 is the gallery, whose
     * URI comes in data; both go to the crop as request 1, whose result loads the thumbnail.
     * Cancelled results do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case 0:
                startCrop((Uri) this.picUris.get(this.selectedIndex),
                        1200, 900, 1);
                break;
            case 1:
                onPicPicked();
                break;
            case 2:
                startCrop(data.getData(), 1200, 900, 1);
                break;
            }
        }
    }

    /**
     * initPicPaths runs only with the first dialog, since another call would append five more URIs
     * after the existing ones.
     */
    public void showPicChooser(View view) {
        this.selectedIndex = getPicIndex(view);
        if (this.picDialog == null) {
            initPicPaths();
            this.picDialog = new ConfirmDialog(this.activity, "提示",
                    "请选择上传图片的方式", "拍照", "图库",
                    new PicSourceChooseListener(this));
        }
        this.picDialog.show();
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * When pictures are required, this blocks the calling thread until uploadedUrls reaches
     * picCount or a callback clears uploadSuccess, and the loop rechecks both after each wake-up;
     * a failure shows a toast and sends nothing.
     */
    void submitReturn() {
        if (needsUpload()) {
            synchronized (uploadLock) {
                try {
                    while (uploadSuccess && uploadedUrls.size() < picCount) uploadLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (!uploadSuccess) {
                    showUploadError();
                    return;
                }

            }
        }
        // The address comes from the loaded order and is marked unchanged; quantity is fixed at
        // one.
        JSONObject params = new JSONObject();
        try {
            params.put("order_number", orderNumber);
            params.put("sku", sku);
            params.put("quantity", "1");
            params.put("return_type", returnType);
            params.put("return_reason", returnReason);
            params.put("content", this.activity.getRemark().trim());
            params.put("address_changed", "0");
            params.put("province", this.province);
            params.put("city", this.city);
            params.put("area", this.area);
            params.put("street", this.street);
            params.put("address", this.address);
            params.put("name", this.receiverName);
            params.put("phone", this.phone);
            // Uploaded URLs fill the image array, which is empty when no pictures were uploaded.
            JSONArray imageJson = new JSONArray();
            int loops = uploadedUrls.size();
            for (int i = 0; i < loops; i++) {
                imageJson.put(this.uploadedUrls.get(i));
            }
            params.put("image", imageJson);
        } catch (JSONException e) {
            this.activity.hideLoading();
            NetUtils.showToast("提交失败，请稍后重试");
        }
        MyApplication.getInstance().getSession().requestJson(this.activity.className, ApiUrls.rmaApplySubmitUrl, params, new SubmitReturnCallback(this));
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    void showUploadError() {
        NetUtils.showToast("图片上传失败，请重新尝试！");
    }

    /**
     * setOrderNumber and setSku must be called first, since both values are sent.
     */
    public void fetchReturnDetail() {
        HashMap params = new HashMap();
        params.put("order_number", this.orderNumber);
        params.put("sku", this.sku);
        MyApplication.getInstance().getSession()
                .request(this.activity.className, ApiUrls.rmaApplyUrl,
                      params, new SalesReturnDetailCallback(this));
    }

    public void showReturnTypeDialog() {
        this.returnTypeDialog.show();
    }

    public void showReasonDialog() {
        this.reasonDialog.show();
    }

    /**
     * Builds URIs for upload_pic1.jpg to upload_pic5.jpg in an app folder on external storage and
     * creates that folder; a failure to create it is only logged.
     */
    void initPicPaths() {
        String appDir = Environment.getExternalStorageDirectory().getPath() + "/feifei/image/";
        for (int i = 0; i < 5; i++) {
            this.picUris.add(Uri.parse("file://" + appDir + "upload_pic"
                    + String.valueOf(i + 1) + ".jpg"));
        }
        File dir = new File(appDir);
        if ((!dir.exists()) && (!dir.mkdirs()))
            Log.e("error", "不能创建文件夹");
    }

    void loadPicThumb() {
        decodeThumbnail();
        this.activity.setPhotoBitmap(this.selectedIndex, this.thumbnail);
    }

    /**
     * Reads the file twice: first only the bounds, to get a sample size for a 100x100 target, then
     * the scaled bitmap. A missing file leaves thumbnail at its previous bitmap, and both streams
     * are closed either way.
     */
    void decodeThumbnail()
    {
        Uri fileUri = (Uri) this.picUris.get(this.selectedIndex);
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        InputStream boundsStream = null;
        InputStream bitmapStream = null;
        try {
            boundsStream = this.activity
                    .getContentResolver()
                    .openInputStream(fileUri);
            BitmapFactory.decodeStream(boundsStream, null, bitmapOptions);
            bitmapOptions.inSampleSize = calculateSampleSize(bitmapOptions,
                    100, 100);
            bitmapOptions.inJustDecodeBounds = false;
            bitmapStream = this.activity.getContentResolver().openInputStream(fileUri);
            this.thumbnail = BitmapFactory.decodeStream(
                    bitmapStream,
                    null, bitmapOptions);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            closeStream(boundsStream);
            closeStream(bitmapStream);
        }
    }

    /**
     * Skips null and logs a failed close, so one stream's failure cannot stop the other from
     * closing.
     */
    private static void closeStream(InputStream in)
    {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
