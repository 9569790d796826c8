/*
 * Coin balance screen. initViews gives an empty record list to a PointsLogAdapter on the list view
 * and asks the presenter to load entries. updateBalance later writes the balance and date texts
 * and a cash figure of one hundredth of the balance. onClicked opens one of two dialogs or closes
 * the screen, depending on the tapped view id.
 */
package com.belrenex.module.user.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FeiCoinActivity
    extends BaseActivity
{

    TextView coinCountText;
    ListView recordList;
    public com.belrenex.adapter.PointsLogAdapter coinAdapter;
    com.belrenex.module.user.account.FeiCoinLogic presenter;
    ImageView exchangeIcon;
    ImageView helpIcon;
    TextView moneyText;
    TextView dateText;
    /**
     * Passed to coinAdapter in initViews, which is the only place it is created.
     */
    public List coinRecords;

    public void updateBalance(String points, String convertDate) {
        // Called first, so the loading layout is hidden even if parsing below throws.
        hideLoading();
        coinCountText.setText(points);
        dateText.setText(convertDate);
        // points must parse as a double. "1234" gives 12.34 and "5" gives 0.05. Null or
        // non-numeric text throws after the two texts above are already set.
        Double money = Double.valueOf(Double.parseDouble(points) / 100D);
        // "0.00" always prints two decimals, so 12.5 shows as 12.50.
        DecimalFormat format = new DecimalFormat("0.00");
        // Appending to an empty string only turns the formatted value into a String.
        moneyText.setText((new StringBuilder()).append("").append(format.format(money)).toString());
    }

    void initViews() {
        titleText.setText(getString(R.string.title_fei_coin));
        // exchangeIcon is the view bound to iv_questions, which opens the CloseableDialog in
        // onClicked.
        exchangeIcon.setVisibility(View.VISIBLE);
        coinRecords = new ArrayList();
        coinAdapter = new com.belrenex.adapter.PointsLogAdapter(this, coinRecords);
        recordList.setAdapter(coinAdapter);
        // Runs after the adapter is attached, so the presenter's results can go into coinRecords
        // and the list.
        presenter.loadPointList();
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_freeze_reason:
                // Each tap builds a new dialog instance; nothing keeps a reference to it.
                com.belrenex.widget.ExchangeDialog dialog = new com.belrenex.widget.ExchangeDialog(this);
                dialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_questions:
                com.belrenex.widget.CloseableDialog coinDialog = new com.belrenex.widget.CloseableDialog(this);
                coinDialog.show();
                break;
            default:
                break;
        }
    }
}
