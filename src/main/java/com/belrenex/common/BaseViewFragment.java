package com.belrenex.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.widget.LoadingDialog;

/**
 * Base of the main screen's tab fragments: title bar, content, error page and loading dialog.
 * The views are bound by the generated subclasses.
 */
public class BaseViewFragment extends Fragment {

    /** tag of this fragment's backend requests */
    public String className = getClass().getSimpleName();

    public ImageView backButton;
    public ImageView backView;
    public TextView titleView;
    public RelativeLayout contentLayout;
    public ViewStub errorStub;
    public LoadingDialog loadingDialog;

    private View errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void onDestroy() {
        MyApplication.getInstance().getSession().cancelAll(className);
        super.onDestroy();
    }

    /** hides the content and shows the error page; a tap on it calls restoreContent() to try again */
    public void showErrorView(String message) {
        if (contentLayout != null) {
            contentLayout.setVisibility(View.INVISIBLE);
        }
        if (errorView == null) {
            errorView = errorStub.inflate();
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restoreContent();
                }
            });
        }
        ((TextView) errorView.findViewById(R.id.tv_msg)).setText(message);
        errorView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /** hides the error page and shows the content again; subclasses then load again */
    public void restoreContent() {
        hideErrorView();
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        loadingDialog.hide();
    }

    /** back to the main screen's first tab */
    public void returnToMain() {
        ((RadioButton) getActivity().findViewById(R.id.radio_button1)).setChecked(true);
    }

    /** called when a further page has been loaded */
    public void finishLoadMore(int totalPages) {
    }

    public void openProductDetail(String sku) {
    }
}
