/*
 * Drives a paged product search screen. It builds query parameters, requests one page at a time
 * from the session, turns each JSON page into maps appended to displayedProducts, and keeps a list
 * adapter and a grid adapter over that same data in step. bindListView must run before loading,
 * since it creates the adapters, the filter list and the empty sort string that later methods
 * dereference; activity must also be set beforehand. refresh, sortBy and setFilters each reset
 * paging and clear the shown items before calling loadPage, while pulling up appends the next
 * page. The same class also adds items to the cart and fills the cart-count badge.
 */
package com.belrenex.module.product.logic;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.belrenex.R;
import com.belrenex.adapter.CartAddCallback;
import com.belrenex.adapter.ProductGridAdapter2;
import com.belrenex.adapter.WanderProductAdapter;
import com.belrenex.adapter.WanderItemActionListener;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.controller.SearchProductListActivity;
import com.belrenex.module.product.model.ProductCategory;
import com.belrenex.module.product.model.ProductOption;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductListLogic implements CartAddCallback, WanderItemActionListener {
    /**
     * Set by the subclass factory; every UI call and every request tag goes through it.
     */
    SearchProductListActivity activity;
    private ProductGridAdapter2 listAdapter;
    private WanderProductAdapter gridAdapter;
    private LinearLayout emptyView;
    /**
     * Created in bindListView; receives the brand and category ProductCategory groups that are
     * passed to showFilters.
     */
    private List filterList;
    /**
     * true while listAdapter is attached; toggleView flips it together with the adapter.
     */
    private boolean isListMode = true;
    /**
     * true while the next response belongs to a fresh search. It decides whether a failure rolls
     * back currentPage and whether refreshEmptyState hides the loading indicator.
     */
    private boolean isFirstPage = true;
    int totalPages = 0;
    private int totalRows = 0;
    /**
     * 1-based page number sent to the server; it is raised before a pull-up load and lowered again
     * when that load fails.
     */
    int currentPage = 1;
    /**
     * Cleared once the filter groups are built, or when setFilters supplies filters, so the groups
     * are created at most once.
     */
    private boolean needFilters = true;
    /**
     * Sent as the sort parameter; empty means no explicit order, and the two price orders are
     * "price asc" and "price desc".
     */
    private String sort;
    /**
     * Holds only the most recently parsed page; each success clears it before refilling.
     */
    private List products = new ArrayList();
    /**
     * Every page loaded since the last reset. Both adapters share this list, so one append plus a
     * notify on each adapter updates both views.
     */
    private List displayedProducts = new ArrayList();
    private String brand, category, query;

    /**
     * Toggles the price order: shows the arrow for the order being switched to and returns that
     * order. From "price asc" it returns "price desc"; from "price desc" or any non-price sort it
     * returns "price asc".
     */
    private String updateSortArrow(RadioButton priceSort) {
        String targetOrder;
        if (sort.equals("price asc")) {
            priceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_artwork_selected_small, 0);
            targetOrder = "price desc";
        } else if (sort.equals("price desc")) {
            priceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feifei_icon_arrow_01, 0);
            targetOrder = "price asc";
        } else {
            priceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feifei_icon_arrow_01, 0);
            targetOrder = "price asc";
        }
        return targetOrder;
    }

    private void onLoadFailed(int errorType, String content)
    {
        String message;
        try
        {
            // The error body is first read as JSON with an errorMsg field. If that parse or lookup
            // throws, the message comes from a resource chosen by errorType: 0 gives network, 1
            // server, 2 invalid data, and anything else network.
            JSONObject errorJson = new JSONObject(content);
            message = errorJson.getString("errorMsg");
        }
        catch (Exception e)
        {
            switch (errorType)
            {

                case 0:
                    message = this.activity.getString(R.string.network_error);
                    break;
                case 1:
                    message = activity.getString(R.string.server_error);
                    break;
                case 2:
                    message = activity.getString(R.string.invalid_data);
                    break;
                default:
                    message = activity.getString(R.string.network_error);
            }

        }
        NetUtils.showToastWithBackground(message);

        // A failed later page undoes the increment made before loading it: failing on page 3 sets
        // currentPage back to 2, so the next pull-up asks for page 3 again. A failed first page
        // shows the error view instead.
        if (!this.isFirstPage)
            currentPage -= 1;
        if (this.isFirstPage)
            this.activity.showErrorView(this.activity.getString(R.string.network_error));

        // Must come after the isFirstPage checks above, because it clears isFirstPage.
        refreshEmptyState();
    }

    private void onLoadSuccess(JSONObject json)
    {
        try
        {
            JSONObject result = json.getJSONObject("result");
            // Both counts arrive as strings. totalPages later bounds pull-up paging, and totalRows
            // decides whether the empty view shows.
            this.totalPages = Integer.parseInt(result.getString("totalPages"));
            this.totalRows = Integer.parseInt(result.getString("totalrows"));
            JSONArray productArray = result.getJSONObject("data")
                    .getJSONArray("products");
            this.products.clear();

            for (int i = 0; i < productArray.length(); i++)
            {
                JSONObject each = productArray.getJSONObject(i);
                HashMap product = new HashMap();

                // Image paths arrive relative, so the host is prepended and a .jpg extension is
                // replaced with the suffix from settings.
                product.put("image", "http://img.mall.example/" + each.getString("image")
                        .replace(".jpg", MyApplication.getInstance().settings.getImageSuffix()));
                product.put("sku", each.getString("sku"));
                product.put("shipping_code",each.getString("shipping_code"));
                product.put("product_id", each.getString("product_id"));
                product.put("quantity", each.getString("quantity"));
                product.put("product_name", each.getString("name"));
                product.put("price", each.getString("price"));
                product.put("market_price", each.getString("market_price"));
                // Stored as the string "true" or "false": any existed_discount other than "0"
                // marks the product as a promotion.
                product.put("isPromotion", "" + !each.getString("existed_discount").equals("0"));

                // tags is "true" only when product_tags exists and its text contains the fixed
                // label; the adapters read these map keys.
                if ((each.has("product_tags")) && (each.get("product_tags").toString().contains("年终大促")))
                    product.put("tags", "true");
                else
                    product.put("tags", "false");

                this.products.add(product);
            }
            // Each filter group starts with a selected catch-all option, followed by one
            // unselected option per brand or category string, with the same string used as both
            // value and name.
            if (this.needFilters) {
                this.needFilters = false;

                ProductCategory brands = new ProductCategory();
                brands.setId("品牌");

                JSONArray brand = result.getJSONObject("data").getJSONArray("brand");

                ProductOption allBrandsOption = new ProductOption();
                allBrandsOption.setValue("不限");
                allBrandsOption.setSelected(true);
                brands.getItems().add(allBrandsOption);

                for (int i = 0; i < brand.length(); i++) {
                    ProductOption brandOption = new ProductOption();
                    brandOption.setValue(brand.getString(i));
                    brandOption.setName(brand.getString(i));
                    brandOption.setSelected(false);
                    brands.getItems().add(brandOption);
                }

                ProductCategory cat = new ProductCategory();
                cat.setId("分类");

                JSONArray category = result.getJSONObject("data").getJSONArray("category");

                ProductOption allCathsOption = new ProductOption();
                allCathsOption.setValue("不限");
                allCathsOption.setSelected(true);
                cat.getItems().add(allCathsOption);

                for (int i = 0; i < category.length(); i++) {
                    ProductOption catOption = new ProductOption();
                    catOption.setValue(category.getString(i));
                    catOption.setName(category.getString(i));
                    catOption.setSelected(false);
                    cat.getItems().add(catOption);
                }
                this.filterList.add(brands);
                this.filterList.add(cat);
                this.activity.showFilters(filterList);
            }
            Log.i(this.activity.className + ":ProductList", "获取到 " + this.products.size() + "条数据，共有" + this.totalPages + "页的数据。");

            // Appends rather than replaces, so displayedProducts accumulates pages across pull-ups
            // until the next reset.
            this.displayedProducts.addAll(this.products);
            this.listAdapter.notifyDataSetChanged();
            this.gridAdapter.notifyDataSetChanged();
            refreshEmptyState();
            return;
        }
        catch (JSONException e)
        {
            NetUtils.showToast(this.activity.getString(R.string.no_data));
            e.printStackTrace();
            // A parse failure also rolls back a later page, the same way onLoadFailed does.
            if (!this.isFirstPage)
                currentPage -= 1;
            refreshEmptyState();
        }
    }

    /**
     * True only when leaving price sorting, for example from "price desc" to ""; sortBy then
     * resets the price button icon.
     */
    private boolean isPriceSortChange(String oldSort, String newSort) {
        return (isPriceSort(oldSort)) && (!isPriceSort(newSort));
    }

    /**
     * The empty view follows totalRows, which only a successful parse or setFilters changes. The
     * first finished load hides the loading indicator and ends first-page mode; later loads scroll
     * the activity to the top.
     */
    public void refreshEmptyState() {
        if (this.totalRows == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        if (isFirstPage) {
            this.isFirstPage = false;
            this.activity.hideLoading();
        } else {
            this.activity.scrollToTop();
        }
    }

    private boolean isPriceSort(String s) {
        return (s.equals("price asc")) || (s.equals("price desc"));
    }

    public void refresh() {
        this.totalPages = 0;
        this.currentPage = 1;
        this.isFirstPage = true;
        this.activity.showLoading();
        this.displayedProducts.clear();
        loadPage();
    }

    /**
     * itemId is offset by one, so itemId 1 opens displayedProducts entry 0; itemId must therefore
     * be at least 1.
     */
    public void onItemClick(int itemId) {
        Intent intent = new Intent(this.activity, ProductDetailActivity_.class);
        intent.putExtra("sku", (String) ((HashMap) this.displayedProducts.get(itemId - 1)).get("sku"));
        this.activity.startActivity(intent);
    }

    public void setEmptyView(LinearLayout emptyView) {
        this.emptyView = emptyView;
    }

    public void bindListView(final PullToRefreshListView listView) {
        // Only pulling up from the end is enabled, so onPullDownToRefresh is left empty.
        listView.setMode(Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase view) {
            }

            // Loads the next page until the last one is reached
            @Override
            public void onPullUpToRefresh(PullToRefreshBase view) {
                // With totalPages 3 and currentPage 3, no request is sent; the list scrolls to the
                // top and a no-more-data toast appears. totalPages stays 0 until a page succeeds,
                // so a pull before then also ends here.
                if (SearchProductListLogic.this.currentPage < SearchProductListLogic.this.totalPages) {
                    SearchProductListLogic.this.currentPage += 1;
                    SearchProductListLogic.this.loadPage();
                } else {
                    SearchProductListLogic.this.activity.scrollToTop();
                    NetUtils.showToast(SearchProductListLogic.this.activity.getString(R.string.no_more_data));
                }

            }
        });
        // Both adapters wrap the same displayedProducts list; only the list adapter is attached
        // now, and toggleView swaps in the grid one.
        this.listAdapter = new ProductGridAdapter2(this.activity, this.displayedProducts, this);
        this.gridAdapter = new WanderProductAdapter(this.activity, this.displayedProducts, this);

        listView.setAdapter(this.listAdapter);
        this.filterList = new ArrayList();
        // Starting from an empty sort keeps the equals calls in sortBy and updateSortArrow from
        // dereferencing null.
        this.sort = "";
    }

    /**
     * Only a "price asc" request is toggled, and the order actually used becomes the opposite of
     * the current price order. Repeating the current order does nothing; any other change resets
     * paging and reloads from page 1.
     */
    public void sortBy(String sortOrder, RadioButton sortBy) {
        if (sortOrder.equals("price asc")) {
            sortOrder = updateSortArrow(sortBy);
        }

        if (this.sort.equals(sortOrder))
            return;
        if (isPriceSortChange(this.sort, sortOrder))
            sortBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feifei_icon_price_01, 0);

        this.sort = sortOrder;
        this.totalPages = 0;
        this.currentPage = 1;
        this.isFirstPage = true;

        this.activity.showLoading();
        this.displayedProducts.clear();
        loadPage();
    }

    @Override
    public void onAddToCart(String sku, String quantity) {
        this.activity.showLoading();

        // Adds a single unit regardless of the quantity passed in.
        addToCart(sku, "1");
    }

    public void setFilters(String[] filters) {
        this.needFilters = false;
        // A filter value of "0" means no restriction and is sent as an empty string. filters[0]
        // must exist; the category changes only when a second, non-null entry is given, otherwise
        // the previous category stays.
        this.brand = (filters[0].equals("0") ? "" : filters[0]);
        if ((filters.length > 1) && (filters[1] != null)) {
            this.category = (filters[1].equals("0") ? "" : filters[1]);
        }
        this.totalPages = 0;
        this.totalRows = 0;
        this.currentPage = 1;
        this.isFirstPage = true;
        // Applying filters also clears any chosen sort, along with the paging and row counts.
        this.sort = "";

        this.activity.showLoading();
        this.displayedProducts.clear();
        loadPage();
    }

    /**
     * Sends the current query, page, sort, brand and category; brand and category stay null until
     * they are set. The response goes to onLoadSuccess or onLoadFailed.
     */
    public void loadPage() {
        HashMap params = new HashMap();
        params.put("query", this.query);
        params.put("page", String.valueOf(this.currentPage));
        params.put("sort", String.valueOf(this.sort));

        params.put("brand", this.brand);
        params.put("category", this.category);

        MyApplication.getInstance().getSession().request(this.activity.className, ApiUrls.searchProductUrl, params, new ResultCallback() {
                    @Override
                    public void onError(int errCode, String info) {
                        onLoadFailed(errCode, info);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        onLoadSuccess(response);
                    }
                }
        );
    }

    @Override
    public void onProductSelected(String sku) {
        Intent intent = new Intent(this.activity, ProductDetailActivity_.class);
        intent.putExtra("sku", sku);
        this.activity.startActivity(intent);
    }

    public void addToCart(String sku, String quantity) {
        final HashMap params = new HashMap();
        params.put("pid", sku);
        params.put("pcount", quantity);

        // When the user is not logged in, the item is also recorded in the local cart; the request
        // is sent either way.
        if (!MyApplication.getInstance().settings.isLoggedIn()) {
            MyApplication.getInstance().settings.getLocalCart().add(params);
        }
        MyApplication.getInstance().getSession().request(this.activity.className, ApiUrls.addToCartUrl, params, new ResultCallback() {

                    @Override
                    public void onError(int errCode, final String error) {
                        activity.hideLoading();
                        // Error type 0 shows the network-error string, and type 1 shows the
                        // server's text as it is. Other types only hide the loading indicator.
                        switch (errCode) {
                            case 0:
                                NetUtils.showToastWithBackground(SearchProductListLogic.this.activity.getString(R.string.network_error));
                                break;
                            case 1:
                                NetUtils.showToastWithBackground(error);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // On success it asks the activity to refresh and shows a confirmation
                        // toast.
                        SearchProductListLogic.this.activity.refresh();
                        NetUtils.showToast("已成功添加到购物车");
                    }
                }
        );
    }

    @Override
    public void onProductActionClicked(String sku) {
        this.activity.showLoading();
        addToCart(sku, "1");
    }

    /**
     * isListMode describes the view shown before the call and is flipped after the swap, so
     * afterwards it matches the new view.
     */
    public void toggleView() {
        if (this.isListMode)
        {
            this.activity.resultList.setAdapter(this.gridAdapter);
            this.activity.sortIcon.setImageResource(R.drawable.feifei_icon_grid_artwork_expand_normal);
        } else {
            this.activity.resultList.setAdapter(this.listAdapter);
            this.activity.sortIcon.setImageResource(R.drawable.feifei_icon_grid_artwork_select_normal);
        }
        this.isListMode = (!this.isListMode);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Requests the cart URL with no parameters and sums the quantity of every product across all
     * groups in result.data.products. The total goes to the badge and the stored cart count;
     * groups holding quantities 2 and 1, then 3, give 6.
     */
    public void loadBrandsAndCategories() {
        MyApplication.getInstance().getSession().request(this.activity.className, ApiUrls.getCartUrl, (HashMap) null, new ResultCallback() {
                    @Override
                    public void onError(int errorType, String content) {
                        // Only error type 1 resets the badge to 0; other errors leave it as it
                        // was.
                        switch (errorType) {
                            case 1:
                                SearchProductListLogic.this.activity.getBadge().setBadgeNumDynamic(0);
                                break;
                            default:
                                break;

                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {


                        int totalCartItemNum = 0;
                        try {
                            JSONArray json = response.getJSONObject("result").getJSONObject("data").getJSONArray("products");
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject each = json.getJSONObject(i);
                                JSONArray products = each.getJSONArray("product");
                                for (int j = 0; j < products.length(); j++) {
                                    JSONObject product = products.getJSONObject(j);
                                    totalCartItemNum += product.getInt("quantity");
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure returns early, leaving both the badge and the
                            // stored count unchanged.
                            e.printStackTrace();
                            return;
                        }
                        SearchProductListLogic.this.activity.getBadge().setBadgeNum(totalCartItemNum);
                        MyApplication.getInstance().settings.setCartCount(totalCartItemNum);
                    }
                }
        );
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
