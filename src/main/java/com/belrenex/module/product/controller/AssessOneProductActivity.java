/*
 * Screen for rating one product of an order. It shows the name, subtitle, quantity, price and
 * image passed in the intent, and takes three ratings, five photo slots and a comment. Rating,
 * photo and submit work is left to assessLogic, which reads the comment through getComment and
 * pushes labels and bitmaps back through the setters. initData must run after the views are bound,
 * and it also fills photoViews, which the photo methods index into.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.logic.AssessOneProductLogic;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AssessOneProductActivity extends BaseActivity {
   TextView subtitleView;
   EditText commentInput;
   RatingBar ratingThree;
   TextView quantityView;
   ImageView photoFive;
   ImageView photoThree;
   ImageView photoTwo;
   RatingBar ratingOne;
   ImageView photoOne;
   AssessOneProductLogic assessLogic;
   ImageView productImage;
   RatingBar ratingTwo;
   TextView satisfactionThree;
   ImageView photoFour;
   TextView satisfactionOne;
   TextView satisfactionTwo;
   TextView priceView;
   TextView productNameView;
   /**
    * Filled in initData in the order photoOne to photoFive, so index 0 is photoOne and 4 is
    * photoFive. Any other index, or a call made before initData, throws IndexOutOfBoundsException.
    */
   private List photoViews = new ArrayList();


   public void setPhotoBitmap(int index, Bitmap bitmap) {
      this.getPhotoView(index).setImageBitmap(bitmap);
   }

   public ImageView getPhotoView(int index) {
      return (ImageView)this.photoViews.get(index);
   }

   void onPhotoClick(View view) {
      this.assessLogic.onPhotoClick(view);
   }

   public void setSatisfactionOne(String text) {
      this.satisfactionOne.setText(text);
   }

   public void setSatisfactionTwo(String text) {
      this.satisfactionTwo.setText(text);
   }

   public void setSatisfactionThree(String text) {
      this.satisfactionThree.setText(text);
   }

   void initData() {
      this.titleText.setText(this.getString(R.string.title_assess));
      Intent intent = this.getIntent();
      // Every extra is read from getExtras(), so the intent must carry a bundle. The order key
      // here is "order_num".
      String orderNumber = intent.getExtras().getString("order_num");
      this.assessLogic.setOrderNumber(orderNumber);
      String productId = intent.getExtras().getString("pid");
      this.assessLogic.setProductId(productId);
      String name = intent.getExtras().getString("name");
      this.productNameView.setText(name);
      String subtitle = intent.getExtras().getString("subtitle");
      this.subtitleView.setText(subtitle);
      StringBuilder quantityBuilder = new StringBuilder();
      String quantity = intent.getExtras().getString("quantity");
      // With quantity "3" the label reads "共3件". A missing extra is appended as the text "null".
      String quantityText = quantityBuilder.append("共").append(quantity).append("件").toString();
      this.quantityView.setText(quantityText);
      StringBuilder priceBuilder = new StringBuilder();
      String price = intent.getExtras().getString("price");
      // With price "12.50" this gives "￥12.50"; the price is shown exactly as passed.
      String priceText = priceBuilder.append("￥").append(price).toString();
      this.priceView.setText(priceText);
      ImageLoader imageLoader = ImageLoader.getInstance();
      String imageUri = intent.getExtras().getString("image");
      ImageView imageView = this.productImage;
      imageLoader.displayImage(imageUri, imageView, MyApplication.getInstance().settings.defaultOptions);
      // All three labels start with the same text before any rating changes.
      this.setSatisfactionOne("很满意");
      this.setSatisfactionTwo("很满意");
      this.setSatisfactionThree("很满意");
      // Each bar gets whatever getRatingListener() returns; until these lines run, the bars have
      // no change listener.
      this.ratingOne.setOnRatingBarChangeListener(this.assessLogic.getRatingListener());
      this.ratingTwo.setOnRatingBarChangeListener(this.assessLogic.getRatingListener());
      this.ratingThree.setOnRatingBarChangeListener(this.assessLogic.getRatingListener());
      this.photoViews.add(this.photoOne);
      this.photoViews.add(this.photoTwo);
      this.photoViews.add(this.photoThree);
      this.photoViews.add(this.photoFour);
      this.photoViews.add(this.photoFive);
   }

   public String getComment() {
      return this.commentInput.getText().toString();
   }

   void submitAssess() {
      // The dialog is shown before the upload starts; it is not hidden here.
      this.loadingDialog.show();
      this.assessLogic.uploadImagesAndSubmit();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Every result goes to the logic object, whatever its request code.
      this.assessLogic.onActivityResult(requestCode, resultCode, data);
   }
}
