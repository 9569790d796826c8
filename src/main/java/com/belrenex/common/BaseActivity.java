package com.belrenex.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.widget.LoadingDialog;

/**
 * Base of the app's screens: title bar, loading overlay, error page and loading dialog.
 * The title bar, overlay and error stub views are bound by the generated subclasses.
 */
public class BaseActivity extends FragmentActivity {

    /** tag of this screen's backend requests */
    public String className = getClass().getSimpleName();
    public Context context = this;

    public ImageView backButton;
    public TextView titleText;
    public RelativeLayout loadingLayout;
    public ViewStub errorStub;
    public LoadingDialog loadingDialog;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().getSession().cancelAll(className);
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /** shows the error page with the message; a tap on it calls hideErrorView() to try again */
    public void showErrorView(String message) {
        if (errorView == null) {
            errorView = errorStub.inflate();
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorView();
                }
            });
        }
        ((TextView) errorView.findViewById(R.id.tv_msg)).setText(message);
        errorView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /** hides the error page and shows the loading overlay; subclasses then load again */
    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        loadingDialog.hide();
    }

    public void hideProgress() {
        loadingDialog.hide();
    }

    public void finishActivity() {
        finish();
    }

    public void onBackClicked() {
        finishActivity();
    }

    public void onBackClick() {
        finishActivity();
    }

    public void showMessage(String message) {
        showErrorView(message);
    }
}
