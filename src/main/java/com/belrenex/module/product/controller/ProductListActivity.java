/*
 * Lists the products of one category in a pull-to-refresh list, with sorting, a filter popup and a
 * cart-count badge, and leaves data work to the presenter. setupViews starts loading with the
 * category_id intent extra. showFilters builds the popup that showFilterMenu later displays, and
 * setAttrValues applies the chosen filter values and reloads. The callbacks here act on widgets
 * directly, so they need the UI thread.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.belrenex.R;
import com.belrenex.adapter.FilterAdapter;
import com.belrenex.adapter.ProductListView;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.product.logic.ProductListPresenter;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.AnimatedExpandableListView;
import com.belrenex.widget.BadgeView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class ProductListActivity extends BaseActivity implements ProductListView {

    public PullToRefreshListView listView;
    public ImageView searchImage;
    ImageView filterImage;
    ProductListPresenter presenter;
    RadioButton sortRadio;
    private PopupWindow filterPopup;
    private View filterView;
    private AnimatedExpandableListView filterList;
    private BadgeView badge;
    /**
     * Starts true, but showFilterMenu also needs filterPopup. Before showFilters runs, the menu
     * therefore only shows the toast.
     */
    private boolean hasFilters = true;

    /**
     * Each call inflates a new filter view and popup, replacing any earlier one. An empty list
     * clears hasFilters so the menu shows a toast instead, and a null list throws
     * NullPointerException.
     */
    public void showFilters(List filters) {
        this.hasFilters = !filters.isEmpty();

        filterView = LayoutInflater.from(ProductListActivity.this).inflate(R.layout.product_list_filter, null);
        filterList = (AnimatedExpandableListView) filterView.findViewById(R.id.filter_list);
        FilterAdapter adapter = new FilterAdapter(ProductListActivity.this, filters, ProductListActivity.this);
        filterList.setAdapter(adapter);
        filterPopup = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        filterPopup.setOutsideTouchable(true);
        // The popup is focusable and fills the screen; giving it a background drawable lets a
        // touch outside it dismiss it.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Requires showFilters to have run first, because filterPopup is dismissed without a null
     * check. The values are stored before requestProductList, so the new request uses them.
     */
    @Override
    public void setAttrValues(String[] values) {
        filterPopup.dismiss();
        loadingDialog.show();
        presenter.setAttrValues(values);
        presenter.requestProductList();
    }

    @Override
    public void hideErrorView() {
        super.hideErrorView();
        presenter.refreshList();
    }

    /**
     * Needs the category_id extra; if getExtras() returns null this throws. setupList runs before
     * setCategory and the first requestProductList. The badge is attached to the filter icon and
     * starts at "0".
     */
    void setupViews() {
        listView.setOnItemClickListener(new ProductListItemClickListener(this));
        titleText.setText(getString(R.string.product_list));
        filterImage.setVisibility(View.VISIBLE);
        searchImage.setVisibility(View.VISIBLE);
        badge = new BadgeView(this, filterImage);
        badge.setTextSize(12.0f);
        badge.show();
        badge.setText("0");
        presenter.setupList();
        presenter.setCategory(getIntent().getExtras().getString("category_id"));
        presenter.requestProductList();
        presenter.requestCartCount();
    }

    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * Once the refresh ends, scrolls the list down a quarter of the screen height over 1000 ms.
     * For example, a 1920 px tall screen scrolls 480 px.
     */
    public void onRefreshDone() {
        listView.onRefreshComplete();
        listView.getRefreshableView().smoothScrollBy(MyApplication.getInstance().settings.getScreenHeight() / 4, 1000);
    }

    public BadgeView getBadge() {
        return badge;
    }

    /**
     * Marks the cart as changed in the shared settings before asking the presenter for a new cart
     * count.
     */
    public void refreshProducts() {
        hideLoading();
        MyApplication.getInstance().settings.setCartChanged(true);
        presenter.requestCartCount();
    }

    void applySortType4() {
        presenter.changeOrder(4, sortRadio);
    }

    void applySortType1() {
        presenter.changeOrder(1, sortRadio);
    }

    void applySortType0() {
        presenter.changeOrder(0, sortRadio);
    }

    void showFilterMenu() {
        if (hasFilters && filterPopup != null) {
            filterPopup.showAsDropDown(findViewById(R.id.divider0));
        } else {
            NetUtils.showToast("暂无筛选的选项");
        }
    }

    /**
     * The tab index is written to the shared settings before MainActivity_ is started, so it is
     * already set when that activity starts.
     */
    void openMainActivity() {
        Intent intent = new Intent(this, MainActivity_.class);
        MyApplication.getInstance().settings.setCurrentTab(3);
        startActivity(intent);
    }

    void loadMore() {
        presenter.toggleLayout();
    }
}
