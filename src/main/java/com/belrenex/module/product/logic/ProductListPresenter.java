/*
 * Drives the category product list. It builds request parameters from category, page, sort order
 * and attribute filters, and ProductListCallback hands each reply to parseProductList or
 * showRequestError. Both adapters wrap one products list, so appending a page and notifying both
 * keeps either layout current. The firstPage flag decides whether a reply replaces or extends the
 * list and whether finishRefresh ends a pull-up. setCategory or setAttrValues, and setupList, must
 * run before the first reply, since requestProductList reads attrValues and the parser notifies
 * both adapters.
 */
package com.belrenex.module.product.logic;

import android.content.Intent;
import android.util.Log;
import android.widget.RadioButton;

import com.belrenex.R;
import com.belrenex.adapter.CartAddCallback;
import com.belrenex.adapter.ProductGridAdapter2;
import com.belrenex.adapter.WanderItemActionListener;
import com.belrenex.adapter.WanderProductAdapter;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.controller.ProductListActivity;
import com.belrenex.module.product.model.ProductCategory;
import com.belrenex.module.product.model.ProductOption;
import com.belrenex.network.NetUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListPresenter implements CartAddCallback, WanderItemActionListener
{
    private String categoryId;
    private String[] attrValues;
    /**
     * Filter categories are built only from the first successful reply; later pages and sort
     * changes reuse them.
     */
    private boolean attrsLoaded = false;

    private ProductGridAdapter2 listAdapter;
    private WanderProductAdapter gridAdapter;
    /**
     * True means the list adapter is showing and the next toggleLayout installs the grid adapter.
     */
    private boolean gridMode = true;
    /**
     * While true, the next reply replaces products instead of appending, and finishRefresh only
     * clears the flag instead of calling onRefreshDone.
     */
    private boolean firstPage = true;
    /**
     * Sent as the order parameter; 2 and 3 are the two price directions, and 4 is only an input to
     * changeOrder and is never stored.
     */
    private int orderType = 0;
    ProductListActivity activity;

    /**
     * Package-private so PullRefreshListener can compare and advance them.
     */
    int totalPages = 0;
    int pageNumber = 1;
    /**
     * pageItems holds the maps from the latest reply; products accumulates all pages and is the
     * list both adapters were built with.
     */
    private List pageItems;
    private List products;

    public ProductListPresenter()
    {
        pageItems = new ArrayList();
        products = new ArrayList();
    }

    /**
     * Flips between the price sorts: current 2 shows the up arrow and returns 3, current 3 shows
     * the down arrow and returns 2, and any other order starts at 2.
     */
    private int updateSortIcon(RadioButton menuOrderButton)
    {
        int order;
        switch(orderType)
        {
            case 2:
                menuOrderButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_price_up, 0);
                order = 3;
                break;

            case 3:
                menuOrderButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_price_down, 0);
                order = 2;
                break;

            default:
                menuOrderButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_price_down, 0);
                order = 2;
                break;
        }
        return order;
    }

    void showRequestError(int type, String content)
    {
        String m;
        // A JSON body with errorMsg wins; otherwise the type picks the text, with unknown types
        // treated as a timeout.
        try
        {
            JSONObject json = new JSONObject(content);
            m = json.getString("errorMsg");
        } catch (Exception e)
        {
            switch (type) {
                case 0:
                    m = activity.getString(R.string.error_timeout);
                    break;
                case 1:
                    m = activity.getString(R.string.error_network);
                    break;
                case 2:
                    m = activity.getString(R.string.error_other);
                    break;
                default:
                    m = activity.getString(R.string.error_timeout);
                    break;
            }
        }
        NetUtils.showToastWithBackground(m);
        // Undoes the increment a pull-up makes before requesting, so the next pull-up asks for the
        // failed page again.
        pageNumber--;
        if (firstPage) {
            activity.showErrorView(activity.getString(R.string.error_timeout));
        }
        finishRefresh();
    }

    void parseProductList(JSONObject content) {
        try {
            JSONObject json = content.getJSONObject("result");
            // Each attribute becomes a category with one option per value and the first option
            // preselected, e.g. values red and blue leave red selected.
            if (!attrsLoaded)
            {
                JSONArray attrs = json.getJSONArray("cate_attrs");
                List filters = new ArrayList();
                for (int i = 0; i < attrs.length(); i++)
                {
                    ProductCategory category = new ProductCategory();
                    category.setId(attrs.getJSONObject(i).getString("attribute_name"));
                    JSONArray attrValues = attrs.getJSONObject(i).getJSONArray("attribute_values");
                    for (int j = 0; j < attrValues.length(); j++)
                    {
                        ProductOption option = new ProductOption();
                        option.setName(attrValues.getJSONObject(j).getString("attribute_set_id"));
                        option.setValue(attrValues.getJSONObject(j).getString("value"));
                        if (j == 0) {
                            option.setSelected(true);
                        }
                        category.getItems().add(option);
                    }
                    filters.add(category);
                }
                activity.showFilters(filters);
                attrsLoaded = true;
            }

            // Expects result.prduct with totalPages as a numeric string and data as the item
            // array.
            JSONObject prduct = json.getJSONObject("prduct");
            totalPages = Integer.parseInt(prduct.getString("totalPages"));
            JSONArray items = prduct.getJSONArray("data");
            pageItems.clear();
            for (int i = 0; i < items.length(); i++)
            {
                JSONObject productJson = items.getJSONObject(i);
                HashMap product = new HashMap();
                // Image paths get a fixed host prefix, and each .jpg is replaced by the configured
                // thumbnail suffix.
                product.put("image", "http://img.feifei.cn/"
                        + productJson.getString("image").replace(".jpg", MyApplication.getInstance().settings.getThumbSuffix()));
                product.put("sku", productJson.getString("sku"));
                product.put("shipping_code", productJson.getString("shipping_code"));
                product.put("product_id", productJson.getString("product_id"));
                product.put("quantity", productJson.getString("quantity"));
                product.put("product_name", productJson.getString("name"));
                product.put("price", productJson.getString("price"));
                product.put("market_price", productJson.getString("market_price"));
                product.put("isPromotion", (productJson.getString("existed_discount").equals("0") ? "false" : "true") + "");
                // tags is true only when product_tags exists and its string form is non-empty; an
                // empty JSON array prints as [] and so counts as present.
                if (productJson.has("product_tags")) {
                    if (productJson.get("product_tags").toString().length() > 0) {
                        product.put("tags", "true");
                    } else {
                        product.put("tags", "false");
                    }
                } else {
                    product.put("tags", "false");
                }
                pageItems.add(product);
            }
            Log.i(activity.className + ":ProductList", "获取到 " + pageItems.size() + "条数据，" + "共有" + totalPages + "页的数据。");
            // Must be tested before finishRefresh clears firstPage, or a new query would append to
            // the old results.
            if (firstPage) {
                products.clear();
            }
            products.addAll(pageItems);
            listAdapter.notifyDataSetChanged();
            gridAdapter.notifyDataSetChanged();
            finishRefresh();
        } catch (JSONException e) {
            NetUtils.showToast(activity.getString(R.string.error_parse_product_list));
            e.printStackTrace();
            finishRefresh();
        }
    }

    /**
     * True only when leaving a price sort for a non-price one, e.g. 3 to 0, which is when the
     * arrow goes back to neutral.
     */
    private boolean needsIconSwap(int currentOrder, int nextOrder) {
		return isPriceSort(currentOrder) && !isPriceSort(nextOrder);
	}

	private boolean isPriceSort(int order) {
		return order == 2 || order == 3;
	}

	/**
	 * Callers test firstPage before this runs; it clears the flag after the first reply, so later
	 * replies end a pull-up through onRefreshDone.
	 */
	private void finishRefresh() {
		activity.hideLoading();
		if (firstPage) {
			firstPage = false;
		} else {
			activity.onRefreshDone();
		}
	}

	/**
	 * Only pull-from-end is enabled, so the list pages forward; the list adapter is shown first.
	 */
	public void setupList() {
		activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		activity.listView.setOnRefreshListener(new PullRefreshListener(this));
		listAdapter = new ProductGridAdapter2(activity, products, this);
		gridAdapter = new WanderProductAdapter(activity, products, this);
		activity.listView.setAdapter(listAdapter);
	}

	/**
	 * position is one higher than the products index, so position 1 opens products[0].
	 */
	public void openDetail(int position) {
		Intent intent = new Intent(activity, ProductDetailActivity_.class);
		intent.putExtra("sku",
				(String) ((HashMap) products.get(position - 1)).get("sku"));
		activity.startActivity(intent);
	}

	/**
	 * Example: with orderType 2, orderId 4 gives order 3, which differs, so paging resets and page
	 * 1 is reloaded; picking the current order sends nothing.
	 */
	public void changeOrder(int orderId, RadioButton menuOrderButton) {
		int order = orderId;
		if (order == 4) {
			order = updateSortIcon(menuOrderButton);
		} else if (needsIconSwap(orderType, order)) {
			menuOrderButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.sort_neutral, 0);
		}

		if (orderType != order) {
			orderType = order;

			totalPages = 0;
			pageNumber = 1;
			firstPage = true;
			activity.showLoading();
			products.clear();
			requestProductList();
		}
	}

	@Override
	public void onAddToCart(String productSku, String productCount) {
		activity.showLoading();
		addToCart(productSku, "1");
	}

	/**
	 * Resets paging but sends nothing; a following refreshList or requestProductList fetches with
	 * the new filters.
	 */
	public void setAttrValues(String[] attrValues) {
		this.attrValues = attrValues;
		pageNumber = 1;
		firstPage = true;
	}

	/**
	 * pageNumber is not reset here; setAttrValues and changeOrder set it to 1.
	 */
	public void refreshList() {
		firstPage = true;
		activity.showLoading();
		products.clear();
		requestProductList();
	}

	@Override
	public void onProductSelected(String sku) {
		Intent intent = new Intent(activity, ProductDetailActivity_.class);
		intent.putExtra("sku", sku);
		activity.startActivity(intent);
	}

	/**
	 * A guest's addition is also queued in the settings' pending carts, and the request is sent
	 * either way.
	 */
	public void addToCart(String productId, String productCount) {
		HashMap params = new HashMap();
		params.put("pid", productId);
		params.put("pcount", productCount);
		if (!MyApplication.getInstance().settings.isLoggedIn()) {
			MyApplication.getInstance().settings.getPendingCarts().add(params);
		}
		MyApplication.getInstance()
				.getSession()
				.request(activity.className, ApiUrls.addToCartUrl, params,
						new AddToCartCallback2(this));
	}

	@Override
	public void onProductActionClicked(String sku) {
		activity.showLoading();
		addToCart(sku, "1");
	}

	/**
	 * Filters become attr1, attr2 and so on in array order, e.g. x and y give attr1=x and attr2=y;
	 * attrValues must be non-null.
	 */
	public void requestProductList() {
		HashMap params = new HashMap();
		params.put("category_id", categoryId);
		params.put("page", String.valueOf(pageNumber));
		params.put("order", String.valueOf(orderType));
		for (int i = 0; i < attrValues.length; i++) {
			params.put("attr" + (i + 1), attrValues[i]);
		}
		MyApplication
				.getInstance()
				.getSession()
				.request(activity.className, ApiUrls.productListByCategoryUrl,
						params, new ProductListCallback(this));
	}

	/**
	 * Installs an empty array, which clears the filters and lets requestProductList run.
	 */
	public void setCategory(String categoryId) {
		this.categoryId = categoryId;
		attrValues = new String[0];
	}

	/**
	 * Swaps adapters on the same list view, updates the mode icon, then flips gridMode for the
	 * next call.
	 */
	public void toggleLayout() {
		if (gridMode) {
			activity.listView.setAdapter(gridAdapter);
			activity.searchImage.setImageResource(R.drawable.icon_grid_mode);
		} else {
			activity.listView.setAdapter(listAdapter);
			activity.searchImage.setImageResource(R.drawable.icon_list_mode);
		}
		gridMode = !gridMode;
	}

	public void requestCartCount() {
		MyApplication.getInstance().getSession()
				.request(activity.className, ApiUrls.getCartUrl, (HashMap) null, new CartCountCallback2(this));
	}
}
