/*
 * Binds the sales-return screen to the AndroidAnnotations view-change hooks and moves every
 * view-update call onto the main thread. onCreate makes this activity's notifier current so init_
 * can register the activity and create the presenter; the later setContentView then fires
 * notifyViewChanged, which runs onViewChanged to look up the widgets, attach click listeners and
 * finally call setupViews. The eight view-update overrides each post a task to a main-looper
 * handler instead of updating directly. The posted task reaches the real superclass method through
 * a static callSuper entry point and its private super bridge.
 */
package com.belrenex.module.product.controller;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.belrenex.R;
import com.belrenex.module.product.logic.SalesReturnLogicService;

public final class SalesReturnActivity_ extends SalesReturnActivity implements HasViews, OnViewChangedListener {

    /**
     * Per-activity notifier; onViewChanged only reaches listeners registered while this is the
     * current notifier, which onCreate arranges.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls the
     * overrides below.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    /**
     * Runs inside the notifier swap in onCreate, so the register call targets
     * onViewChangedNotifier_. The presenter is created here, before super.onCreate, so it already
     * exists when the superclass onCreate and later setupViews run.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = SalesReturnLogicService.create(this);
    }

    // Entry points for the posted tasks to reach the superclass implementations
    static void callSuperHideLoading(SalesReturnActivity_ activity) {
        activity.superHideLoading();
    }

    static void callSuperSetPhotoBitmap(SalesReturnActivity_ activity, int picId, Bitmap bitmap) {
        activity.superSetPhotoBitmap(picId, bitmap);
    }

    static void callSuperShowErrorView(SalesReturnActivity_ activity, String message) {
        activity.superShowErrorView(message);
    }

    static void callSuperHideErrorView(SalesReturnActivity_ activity) {
        activity.superHideErrorView();
    }

    static void callSuperShowMessage(SalesReturnActivity_ activity, String message) {
        activity.superShowMessage(message);
    }

    static void callSuperSetStatus(SalesReturnActivity_ activity, String textStr) {
        activity.superSetStatus(textStr);
    }

    static void callSuperSetReason(SalesReturnActivity_ activity, String textStr) {
        activity.superSetReason(textStr);
    }

    static void callSuperSetAmount(SalesReturnActivity_ activity, String textStr) {
        activity.superSetAmount(textStr);
    }

    @Override
    public void setPhotoBitmap(final int picId, final Bitmap bitmap) {
        // Posting means this returns before the image is set, even when called on the main thread;
        // picId and bitmap travel with the task.
        handler_.post(new SalesReturnBitmapTask(this, picId, bitmap));
    }

    @Override
    public void setStatus(final String textStr) {
        // Same deferral for the status text; setReason and setAmount below follow the identical
        // pattern for their own text.
        handler_.post(new SalesReturnTextTask3(this, textStr));
    }

    @Override
    public void setReason(final String textStr) {
        handler_.post(new SalesReturnTextTask4(this, textStr));
    }

    @Override
    public void setAmount(final String textStr) {
        handler_.post(new SalesReturnTextTask5(this, textStr));
    }

    @Override
    public void showErrorView(final String message) {
        // The error, loading and message overrides are deferred the same way, and tasks posted to
        // one handler run in posting order, so calls made in sequence are applied in sequence.
        handler_.post(new SalesReturnTextTask1(this, message));
    }

    @Override
    public void hideLoading() {
        handler_.post(new SalesReturnLoadTask1(this));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new SalesReturnLoadTask2(this));
    }

    @Override
    public void showMessage(final String message) {
        handler_.post(new SalesReturnTextTask2(this, message));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrations made during init_ and super.onCreate go to this activity's notifier; the
        // previous notifier is put back before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the override below, which notifies the registered
        // listener, this activity, so onViewChanged runs once the layout is inflated.
        setContentView(R.layout.sales_return_page);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the layout is attached, so findViewById in
        // onViewChanged sees the new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null; the listener blocks below check for null and skip
        // attaching in that case.
        errorStub = (ViewStub) hasViews.findViewById(R.id.loadError);
        loadingLayout = (RelativeLayout) hasViews.findViewById(R.id.loadingIcon);
        titleText = (TextView) hasViews.findViewById(R.id.titleText);
        backButton = (ImageView) hasViews.findViewById(R.id.titleBackButton);
        photo3 = (ImageView) hasViews.findViewById(R.id.photo3);
        photo2 = (ImageView) hasViews.findViewById(R.id.photo2);
        remarkInput = (EditText) hasViews.findViewById(R.id.remark);
        amountView = (TextView) hasViews.findViewById(R.id.amount);
        photoView = (ImageView) hasViews.findViewById(R.id.photos);
        photo4 = (ImageView) hasViews.findViewById(R.id.photo4);
        photo5 = (ImageView) hasViews.findViewById(R.id.photo5);
        photo1 = (ImageView) hasViews.findViewById(R.id.photo1);
        statusView = (TextView) hasViews.findViewById(R.id.currentStatus);
        // The reason text and its click target share the productBrand id, so one view is both
        // reasonView and the third click listener's target.
        reasonView = (TextView) hasViews.findViewById(R.id.productBrand);
        View backView;
        backView = hasViews.findViewById(R.id.titleBackButton);
        if (backView != null) {
            backView.setOnClickListener(new SalesReturnRefreshClickListener(this));
        }
        View photo1View;
        photo1View = hasViews.findViewById(R.id.photo1);
        if (photo1View != null) {
            photo1View.setOnClickListener(new SalesReturnPickClickListener1(this));
        }
        View photo2View;
        photo2View = hasViews.findViewById(R.id.photo2);
        if (photo2View != null) {
            photo2View.setOnClickListener(new SalesReturnPickClickListener2(this));
        }
        View photo3View;
        photo3View = hasViews.findViewById(R.id.photo3);
        if (photo3View != null) {
            photo3View.setOnClickListener(new SalesReturnPickClickListener3(this));
        }
        View photo4View;
        photo4View = hasViews.findViewById(R.id.photo4);
        if (photo4View != null) {
            photo4View.setOnClickListener(new SalesReturnPickClickListener4(this));
        }
        View photo5View;
        photo5View = hasViews.findViewById(R.id.photo5);
        if (photo5View != null) {
            photo5View.setOnClickListener(new SalesReturnPickClickListener5(this));
        }
        View firstButtonView;
        firstButtonView = hasViews.findViewById(R.id.btn1);
        if (firstButtonView != null) {
            firstButtonView.setOnClickListener(new SalesReturnClickListener1(this));
        }
        View secondButtonView;
        secondButtonView = hasViews.findViewById(R.id.btn2);
        if (secondButtonView != null) {
            secondButtonView.setOnClickListener(new SalesReturnClickListener2(this));
        }
        View reasonClickView;
        reasonClickView = hasViews.findViewById(R.id.productBrand);
        if (reasonClickView != null) {
            reasonClickView.setOnClickListener(new SalesReturnClickListener3(this));
        }
        View amountClickView;
        amountClickView = hasViews.findViewById(R.id.amount);
        if (amountClickView != null) {
            // The amount view is likewise both the amountView field and a click target.
            amountClickView.setOnClickListener(new SalesReturnSubmitClickListener(this));
        }
        // Called last so every field above is already bound when setupViews uses it.
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first (non-repeated) back key press goes to onBackPressed; in
        // every case the event still reaches super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Private bridges call the superclass directly; going through the public overrides instead
     * would post another task each time and never reach the real update.
     */
    private void superHideLoading() {
        super.hideLoading();
    }

    private void superSetPhotoBitmap(int picId, Bitmap bitmap) {
        super.setPhotoBitmap(picId, bitmap);
    }

    private void superShowErrorView(String message) {
        super.showErrorView(message);
    }

    private void superHideErrorView() {
        super.hideErrorView();
    }

    private void superShowMessage(String message) {
        super.showMessage(message);
    }

    private void superSetStatus(String textStr) {
        super.setStatus(textStr);
    }

    private void superSetReason(String textStr) {
        super.setReason(textStr);
    }

    private void superSetAmount(String textStr) {
        super.setAmount(textStr);
    }
}
