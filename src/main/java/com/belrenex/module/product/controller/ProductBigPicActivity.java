/*
 * Full-screen viewer for a list of image URLs passed in the launching intent. initView reads the
 * list and the start index, sets up the pager, its page counter and listeners, and allocates one
 * loaded flag per image. Saving fetches the current image again through the shared ImageLoader,
 * writes it as a JPEG named by a timestamp into a folder under external storage, and reports the
 * outcome with a toast. The fields are filled by the generated subclass, which binds the views
 * before it calls initView.
 */
package com.belrenex.module.product.controller;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.network.NetUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProductBigPicActivity extends FragmentActivity {
    /**
     * Delegates unchanged; the generated subclass passes this activity to its view binding as a
     * HasViews, so lookups go through this public method.
     */
    @Override public android.view.View findViewById(int id) { return super.findViewById(id); }


    ViewPager viewPager;
    TextView pageCounter;
    ImageView saveView;
    List imageUrls;
    int position;
    /**
     * One flag per image URL, indexed like imageUrls; it starts all false, and saving is refused
     * while the entry for the current position is false.
     */
    boolean[] loaded;

    private Bitmap currentBitmap;

    /**
     * Back finishes the activity and the download button saves the page at position; any other id
     * is ignored.
     */
    void  onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_download:
                saveCurrentImage();
                break;
        }
    }


    /**
     * 保存图片到手机
     */
    private void saveBitmap(Bitmap bitmap, String bitName)
            throws IOException {
        File myDir =
                new File(Environment.getExternalStorageDirectory() + "/feifei");
        if (!myDir.exists()) {
            // mkdirs also creates missing parent folders; its result is not checked, so a failure
            // shows up only when the stream is opened.
            myDir.mkdirs();
        }
        File file =
                new File(Environment.getExternalStorageDirectory() + "/feifei/"
                        + bitName + ".jpg");
        try {
            FileOutputStream fop = new FileOutputStream(file);
            // Quality 80 on the 0 to 100 JPEG scale; the stream is flushed and closed only when
            // compression reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fop)) {
                fop.flush();
                fop.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Rethrown so the IOException handler in saveCurrentImage shows the failure toast.
            throw e;
        }
    }



    /**
     * 保存当前图片
     */
    private void saveCurrentImage() {
        if(loaded[position]) {
            // loadImageSync returns null when the image cannot be loaded, which the else branch
            // reports.
            currentBitmap = ImageLoader.getInstance().loadImageSync((String) imageUrls.get(position));
            if (currentBitmap != null) {
                try {
                    Date dt = new Date(System.currentTimeMillis());
                    SimpleDateFormat sdf =
                            new SimpleDateFormat("yyyyMMddHHmmss");
                    String bitName = sdf.format(dt);
                    saveBitmap(currentBitmap, bitName);
                    NetUtils.showToast("保存成功至 /feifei/" + bitName
                            + ".jpg");
                } catch (IOException e) {
                    NetUtils.showToast("图片保存失败，请重新尝试");
                }
            } else {
                NetUtils.showToast("图片加载失败...");
            }
        }
        else
            NetUtils.showToast("图片保存失败，请重新尝试");
    }




    void initView() {
        if (getActionBar() != null) getActionBar().hide();

        imageUrls = getIntent().getStringArrayListExtra("image");
        position = getIntent().getIntExtra("position", 0);
        // position+1 is added before the string concatenation, so position 0 with five URLs shows
        // 1/5.
        pageCounter.setText(position+1 + "/" + imageUrls.size());
        loaded = new boolean[imageUrls.size()];
        viewPager.setAdapter(new BigPicPagerAdapter(this));
        viewPager.setCurrentItem(position, true);
        viewPager.setOnPageChangeListener(new BigPicPageListener(this));
    }

}
