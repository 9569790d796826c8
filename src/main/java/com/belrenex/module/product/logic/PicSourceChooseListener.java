package com.belrenex.module.product.logic;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.belrenex.widget.ConfirmResultListener;

// Photo source of the return form: "拍照" (true) opens the camera, "图库" (false) the gallery.
// The results come back in SalesReturnLogic.onActivityResult.
class PicSourceChooseListener implements ConfirmResultListener {
    final SalesReturnLogic logic;

    PicSourceChooseListener(SalesReturnLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onResult(boolean camera) {
        if (camera) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) logic.picUris.get(logic.selectedIndex));
            logic.activity.startActivityForResult(intent, 0);
        } else {
            Intent picture = new Intent(Intent.ACTION_PICK);
            picture.setType("image/*");
            logic.activity.startActivityForResult(picture, 2);
        }
    }
}
