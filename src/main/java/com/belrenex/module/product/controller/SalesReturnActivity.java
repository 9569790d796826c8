/*
 * Refund application screen for one order item. It passes the order_number and sku extras to the
 * presenter and asks it for the return detail. It offers setters and getters for the status,
 * amount, reason, remark and five photo slots. Dialogs, image picking and submission go to the
 * presenter, which also receives activity results.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.product.logic.SalesReturnLogic;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnActivity extends BaseActivity {

    TextView statusView;
    TextView amountView;
    TextView reasonView;
    ImageView photoView;
    EditText remarkInput;
    ImageView photo1;
    ImageView photo2;
    ImageView photo3;
    ImageView photo4;
    ImageView photo5;
    SalesReturnLogic presenter;
    /**
     * Filled by setupViews in the order photo1 to photo5, so the valid indexes are 0 to 4. Before
     * setupViews runs the list is empty, and any index throws IndexOutOfBoundsException.
     */
    private List photoViews = new ArrayList();

    public void setPhotoBitmap(int index, Bitmap bitmap) {
        getPhotoView(index).setImageBitmap(bitmap);
    }

    public ImageView getPhotoView(int index) {
        return (ImageView) photoViews.get(index);
    }

    void onPhotoClick(View view) {
        presenter.showPicChooser(view);
    }

    /**
     * Shows the loading dialog first, then replaces its message.
     */
    public void showMessage(String message) {
        loadingDialog.show();
        loadingDialog.setMessage(message);
    }

    public void setStatus(String status) {
        statusView.setText(status);
    }

    public void setAmount(String amount) {
        amountView.setText(amount);
    }

    public void setReason(String reason) {
        reasonView.setText(reason);
    }

    /**
     * Both extras must be present. The photo views are registered before fetchReturnDetail, so
     * from that point on they can be reached by index.
     */
    void setupViews() {
        titleText.setText(getString(R.string.apply_for_refund));
        presenter.setOrderNumber(getIntent().getExtras().getString("order_number"));
        presenter.setSku(getIntent().getExtras().getString("sku"));
        photoViews.add(photo1);
        photoViews.add(photo2);
        photoViews.add(photo3);
        photoViews.add(photo4);
        photoViews.add(photo5);
        presenter.fetchReturnDetail();
    }

    public ImageView getMainPhoto() {
        return photoView;
    }

    public String getReason() {
        return reasonView.getText().toString();
    }

    public String getRemark() {
        return remarkInput.getText().toString();
    }

    /**
     * Passes every result straight to the presenter without calling super.onActivityResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * submit only opens the return type dialog, and pickImage opens the reason dialog; the
     * presenter's submit is called from requestRefund.
     */
    void submit() {
        presenter.showReturnTypeDialog();
    }

    void pickImage() {
        presenter.showReasonDialog();
    }

    /**
     * Shows the loading dialog before handing off to presenter.submit.
     */
    void requestRefund() {
        loadingDialog.show();
        presenter.submit();
    }

    void close() {
        finish();
    }
}
