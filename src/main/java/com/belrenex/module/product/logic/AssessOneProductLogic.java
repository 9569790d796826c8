/*
 * Drives the product-review screen. The user can fill up to five photo slots from the camera or
 * the gallery, crop each one to 4:3, see a downscaled preview, and set three star grades. On
 * submit, each chosen photo is uploaded while submitComment waits on lock. It waits until
 * ImageUploadCallback has collected one URL per image or flagged a failure, then posts the order
 * number, product id, comment, grades and image URLs. Every photo step works on currentIndex,
 * which onPhotoClick sets before the camera, gallery or crop results come back through
 * onActivityResult.
 */
package com.belrenex.module.product.logic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.AssessOneProductActivity;
import com.belrenex.network.KeyValuePair;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.ConfirmDialog;
import com.belrenex.widget.ConfirmResultListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessOneProductLogic {

    /**
     * Number of leading photo slots in use. It grows to the highest chosen slot index plus one,
     * and it is the number of uploads submitComment waits for.
     */
    int imageCount = 0;
    int currentIndex;
    /**
     * Star grades as integer strings, defaulting to 5, updated by RatingChangeListener.
     */
    String productDescribeGrade = "5", logisticsGrade = "5", orderSpeedGrade = "5";
    /**
     * Five file URIs, one per photo slot, filled by createImageDirectory; camera capture and crop
     * output are written to the slot at currentIndex.
     */
    List imageUris = new ArrayList();
    private Bitmap bitmap;

    private ConfirmDialog dialog;
    /**
     * Server URLs of finished uploads, in completion order; ImageUploadCallback appends to it
     * while holding the list's own monitor.
     */
    List uploadedUrls = new ArrayList();
    /**
     * Cleared by any failed upload; once it is false, submitComment stops waiting and abandons the
     * submit.
     */
    boolean uploadSuccess = true;
    Object lock = new Object();

    private String productId;
    private String orderNumber;
    AssessOneProductActivity activity;
    private RatingChangeListener ratingListener = new RatingChangeListener(this);


    /**
     * Returns a power-of-two sample size that keeps half of each side above the target. Example:
     * 4000x3000 bounds with a 100x100 target halve to 2000x1500. The loop doubles through 2, 4, 8
     * and 16, then stops because 1500/16 = 93 is not above 100. That gives 16 and a decode of
     * about 250x187.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 宽和高的一半按采样率缩小后仍都大于目标尺寸时，采样率翻倍
            while (heightRatio / inSampleSize > reqHeight
                    && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The float rating is truncated. 5 maps to the satisfied text, 1 to the dissatisfied text, and
     * anything else, such as 4.5 or 0, to the neutral text.
     */
    String getRatingText(float rating) {
        String result;
        switch ((int) rating) {
            case 5:
                result = activity.getString(R.string.satisfy);
                break;
            case 1:
                result = activity.getString(R.string.dissatisfy);
                break;
            default:
                result = activity.getString(R.string.usually);
                break;
        }
        return result;
    }

    final void handleSubmitError(int errorType, String msg) {
        NetUtils.showToast(getMessageFromErrorType(errorType, msg));
        Log.e(activity.className, "onSubmitCommentFail msg: " + msg + "errorType: " + errorType);
    }

    /**
     * Prefers the errorMsg field when msg is a JSON object carrying one. If msg is not JSON or
     * lacks that field, the JSONException falls back to a string chosen by errorType, with unknown
     * types treated like 0.
     */
    private String getMessageFromErrorType(int errorType, String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            return object.getString("errorMsg");
        } catch (JSONException e) {
            switch (errorType) {
                case 0:
                    return activity.getString(R.string.network_exception);
                case 1:
                    return activity.getString(R.string.one_get_product_network_error);
                case 2:
                    return activity.getString(R.string.product_get_file_create_bitmap_error);
                default:
                    return activity.getString(R.string.network_exception);
            }
        }
    }

    /**
     * Starts the system crop activity with a fixed 4:3 ratio. It writes a JPEG to the current
     * slot's file URI instead of returning bitmap data, so the later preview reads the image back
     * from that file.
     */
    private void cropImage(Uri uri, int outputX, int outputY, int requestCode) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) imageUris.get(currentIndex));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        activity.startActivityForResult(intent, requestCode);
    }

    void onSubmitSuccess(JSONObject response) {
        NetUtils.showToast(activity.getString(R.string.submit_comment_success));
        activity.finish();
    }

    /**
     * submitComment starts before the uploads and blocks on lock until uploadedUrls holds
     * imageCount entries or a failure is flagged. It therefore has to run off the calling thread,
     * as the service subclass arranges, for the upload loop below to proceed.
     */
    public void uploadImagesAndSubmit() {
        if (imageCount > 0) {
            submitComment();
            for (int i = 0; i < imageCount; i++) {
                uploadImage(i);
            }
        } else {
            submitComment();
        }
    }

    void uploadImage(int current) {
        // Uploads the file behind the slot's URI under the form field image; the reply goes to
        // ImageUploadCallback.
        NetUtils.uploadImage(((Uri) imageUris.get(current)).getPath(), ApiUrls.uploadImageUrl, "image", new ImageUploadCallback(this));
    }

    /**
     * Request code 0 is a camera capture into the slot file and code 2 is a gallery pick. Both go
     * on to crop, and the crop returns with code 1, which displays the slot. Results that are not
     * RESULT_OK are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    cropImage((Uri) imageUris.get(currentIndex), 1200, 900, 1);
                    break;
                case 1:
                    onImageChosen();
                    break;
                case 2:
                    cropImage(data.getData(), 1200, 900, 1);
                    break;
            }
        }

    }

    /**
     * Maps a photo view to its slot: img2 to img5 give 1 to 4, and any other view, including the
     * first, gives 0.
     */
    private int getIndexFromView(View v) {
        int index = 0;
        switch (v.getId()) {
            case R.id.img2:
                index = 1;
                break;
            case R.id.img3:
                index = 2;
                break;
            case R.id.img4:
                index = 3;
                break;
            case R.id.img5:
                index = 4;
                break;
        }
        return index;
    }

    private void onImageChosen() {
        showImage();
        // Reveals the next slot so photos are added left to right; slot 4 is the last, so no view
        // past it is touched.
        if (currentIndex < 4 && activity.getPhotoView(currentIndex + 1).getVisibility() == View.INVISIBLE) {
            activity.getPhotoView(currentIndex + 1).setVisibility(View.VISIBLE);
        }
        // imageCount only grows. Example: with a count of 2, replacing slot 0 keeps 2, while
        // filling slot 2 raises it to 3.
        if (currentIndex + 1 > imageCount) {
            imageCount = currentIndex + 1;
        }
    }

    /**
     * The dialog and the five slot URIs are created on the first click only. The listener reads
     * currentIndex when the user answers, so the shared dialog acts on the slot just clicked.
     */
    public void onPhotoClick(View v) {
        currentIndex = getIndexFromView(v);
        if (dialog == null) {
            createImageDirectory();
            dialog = new ConfirmDialog(activity, "提示", "请选择上传图片的方式", "拍照", "图库", new ConfirmResultListener() {
                @Override
                public void onResult(boolean camera) {
                    if (!camera) {
                        onCancel();
                        return;
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) imageUris.get(currentIndex));
                    activity.startActivityForResult(intent, 0);
                }

                void onCancel() {
                    Intent picture = new Intent();
                    picture.setType("image/*");
                    picture.setAction(Intent.ACTION_PICK);
                    activity.startActivityForResult(picture, 2);
                }
            });
        }
        dialog.show();
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Waits while no upload has failed and fewer URLs than imageCount have arrived. An interrupt
     * ends the wait early and goes straight to the failure check.
     */
    public void submitComment() {
        if (imageCount > 0) {
            synchronized (lock) {
                try {
                    while (uploadSuccess && uploadedUrls.size() < imageCount) lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (!uploadSuccess) {
                NetUtils.showToast("图片上传失败，请重新尝试！");
                return;
            }
        }
        List submitParams = new ArrayList();
        submitParams.add(new KeyValuePair("order_number", orderNumber));
        submitParams.add(new KeyValuePair("pid", productId));
        // The comment is trimmed and its newline characters are removed before sending.
        submitParams.add(new KeyValuePair("comment", activity.getComment().trim().replaceAll("\n", "")));
        submitParams.add(new KeyValuePair("product_describe_grade", productDescribeGrade));
        submitParams.add(new KeyValuePair("logistics_grade", logisticsGrade));
        submitParams.add(new KeyValuePair("order_speed_grade", orderSpeedGrade));
        // Each uploaded URL becomes its own images pair, so that field repeats once per photo.
        for (int i = 0; i < uploadedUrls.size(); i++) {
            submitParams.add(new KeyValuePair("images", (String) uploadedUrls.get(i)));
        }
        MyApplication.getInstance().getSession().sendPairsRequest(activity.className, ApiUrls.addCommentUrl, submitParams, new SubmitCommentCallback(this));
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public RatingChangeListener getRatingListener() {
        return ratingListener;
    }

    /**
     * Builds the five slot URIs under a fixed folder on external storage and creates the folder if
     * it is absent; a failure to create it is only logged. Each call appends five more URIs, and
     * onPhotoClick calls it only when creating the dialog.
     */
    void createImageDirectory() {
        String imageDir = Environment.getExternalStorageDirectory().getPath() + "/feifei/image/";
        for (int i = 0; i < 5; i++) {
            imageUris.add(Uri.parse("file://" + imageDir + "upload_pic" + String.valueOf(i + 1) + ".jpg"));
        }
        File dirFile = new File(imageDir);
        if (!(dirFile.exists()) && !(dirFile.mkdirs())) {
            Log.e("error", "不能创建文件夹");
        }
    }

    void showImage() {
        loadBitmap();
        activity.setPhotoBitmap(currentIndex, bitmap);
    }

    /**
     * Decodes the current slot's image in two passes. The first reads only the bounds; the second
     * decodes with a sample size aimed at about 100x100. The stream is reopened because the first
     * pass consumes it. A missing file leaves bitmap null, which showImage still hands to the
     * activity.
     */
    void loadBitmap() {
        Uri uri = (Uri) imageUris.get(currentIndex);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                closeStream(in);
            }
            options.inSampleSize = calculateInSampleSize(options, 100, 100);
            options.inJustDecodeBounds = false;
            in = activity.getContentResolver().openInputStream(uri);
            try {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } finally {
                closeStream(in);
            }
        } catch (FileNotFoundException e) {
            bitmap = null;
            e.printStackTrace();
        }
    }

    private static void closeStream(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
