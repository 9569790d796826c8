/*
 * Keeps the three star grades of AssessOneProductLogic in step with the review screen's rating
 * bars and updates the matching satisfaction label.
 */
package com.belrenex.module.product.logic;

import android.widget.RatingBar;

import com.belrenex.R;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final AssessOneProductLogic logic;
    RatingChangeListener(AssessOneProductLogic assessoneproductlogic) {
        logic = assessoneproductlogic;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The bar id selects which grade and label change; bars with other ids are ignored. The
        // grade is the truncated rating, so 3.5 stars is sent as 3. This runs whether or not the
        // user made the change.
        switch (ratingBar.getId()) {
            case R.id.ratingbar_prd:
                logic.productDescribeGrade = String.valueOf((int) rating);
                logic.activity.setSatisfactionOne(logic.getRatingText(rating));
                break;
            case R.id.ratingbar_shipping:
                logic.logisticsGrade = String.valueOf((int) rating);
                logic.activity.setSatisfactionTwo(logic.getRatingText(rating));
                break;
            case R.id.ratingbar_speed:
                logic.orderSpeedGrade = String.valueOf((int) rating);
                logic.activity.setSatisfactionThree(logic.getRatingText(rating));
                break;
        }
    }
}
