/*
 * Drives the personal-center tab: it greets the user, shows or hides the account summary by login
 * state, and routes each menu button to its screen. onResume calls updateLoginState, which asks
 * userInfoLoader to fetch personal info when a user is logged in. The results come back through
 * showUserInfo, which fills the two summary text views and picks a level badge. onMenuClick sends
 * logged-out users to login before any menu screen opens.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseViewFragment;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.logic.PersonalLogic;
import com.belrenex.module.order.controller.CouponListActivity_;
import com.belrenex.module.order.controller.FinishedOrderActivity_;
import com.belrenex.module.order.controller.PaymentOrderActivity_;
import com.belrenex.module.order.controller.PendingOrderActivity_;
import com.belrenex.module.order.controller.RedPacketListActivity_;
import com.belrenex.module.order.controller.SalesReturnListActivity_;
import com.belrenex.module.product.controller.FavoriteListActivity_;
import com.belrenex.module.user.controller.AddressManagerActivity_;
import com.belrenex.module.user.controller.AdviceFeedbackActivity_;
import com.belrenex.module.user.controller.FeiCoinActivity_;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.module.user.controller.SettingActivity_;
import com.belrenex.network.NetUtils;

public class MainFragment extends BaseViewFragment {

    TextView nameText;
    TextView levelText;
    LinearLayout loggedOutLayout;
    TextView titleText;
    ImageView iconView;

    PersonalLogic userInfoLoader;

    /**
     * Logged out gives a plain greeting with no name, keeps the summary layout in place but
     * invisible, and removes the icon from layout. Logged in adds the stored user name to the
     * greeting, sends a fetch request and shows the icon. In that case the summary layout stays as
     * it was until showUserInfo makes it visible. Returns the login flag, which onResume ignores.
     */
    private boolean updateLoginState() {
        boolean logged = MyApplication.getInstance().settings.isLoggedIn();
        if(!logged) {
            nameText.setText("Hi~");
            loggedOutLayout.setVisibility(View.INVISIBLE);
            iconView.setVisibility(View.GONE);
        } else {
            nameText.setText("Hi~" + MyApplication.getInstance().settings.getUserName());
            userInfoLoader.fetchPersonalInfo();
            iconView.setVisibility(View.VISIBLE);
        }
        return logged;
    }

    public void initTitle() {
        // titleView is not declared in this class and must already be bound, which
        // MainFragmentImpl does just before calling this.
        titleView.setText(this.getResources().getString(R.string.title_personal));
    }

    public void onMenuClick(View view) {
        // The login check comes first, so no menu screen opens for a logged-out user; they get a
        // toast and the login screen instead.
        if(!MyApplication.getInstance().settings.isLoggedIn()) {
            NetUtils.showToast("请先登录");
            startActivity(new Intent(getActivity(), LoginActivity_.class));
            return;
        }
        // Ids not listed here fall through with no effect; view_all_order_btn opens the
        // sales-return list.
        switch(view.getId()) {
            case R.id.pending_order_btn:
                startActivity(new Intent(getActivity(), PendingOrderActivity_.class));
                break;
            case R.id.payment_order_btn:
                startActivity(new Intent(getActivity(), PaymentOrderActivity_.class));
                break;
            case R.id.finished_order_btn:
                startActivity(new Intent(getActivity(), FinishedOrderActivity_.class));
                break;
            case R.id.view_all_order_btn:
                startActivity(new Intent(getActivity(), SalesReturnListActivity_.class));
                break;
            case R.id.feicoin_btn:
                startActivity(new Intent(getActivity(), FeiCoinActivity_.class));
                break;
            case R.id.coupon_btn:
                startActivity(new Intent(getActivity(), CouponListActivity_.class));
                break;
            case R.id.red_packet_btn:
                startActivity(new Intent(getActivity(), RedPacketListActivity_.class));
                break;
            case R.id.favorite_btn:
                startActivity(new Intent(getActivity(), FavoriteListActivity_.class));
                break;
            case R.id.address_btn:
                startActivity(new Intent(getActivity(), AddressManagerActivity_.class));
                break;
            case R.id.feedback_btn:
                startActivity(new Intent(getActivity(), AdviceFeedbackActivity_.class));
                break;
            case R.id.setting_btn:
                startActivity(new Intent(getActivity(), SettingActivity_.class));
                break;
        }
    }

    public void showUserInfo(String integral, String level) {
        // Lifts the invisible state that updateLoginState sets for logged-out users.
        loggedOutLayout.setVisibility(View.VISIBLE);
        // integral goes to levelText and level goes to titleText.
        levelText.setText(integral);

        titleText.setText(level);

        Drawable drawable = null;
        // Five exact level names map to angel_level_1 through angel_level_5. Any other name leaves
        // drawable null, which clears the left badge.
        if(level.equals("飞飞天使")) {
            drawable = getResources().getDrawable(R.drawable.angel_level_1);
        } else if(level.equals("白羽天使")) {
            drawable = getResources().getDrawable(R.drawable.angel_level_2);
        } else if(level.equals("铜羽天使")) {
            drawable = getResources().getDrawable(R.drawable.angel_level_3);
        } else if(level.equals("银羽天使")) {
            drawable = getResources().getDrawable(R.drawable.angel_level_4);
        } else if(level.equals("金羽天使")) {
            drawable = getResources().getDrawable(R.drawable.angel_level_5);
        }
        if(drawable != null) {
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
            // intrinsic width and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        titleText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so logging in or out on another screen updates this one.
        this.updateLoginState();
    }

}
