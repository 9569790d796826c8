/*
 * Rebuilds CategoryService's category list from the response and passes it to the category
 * fragment. Each top-level entry becomes a ProductCategory with one SubCategory per element of its
 * "subcategory" array. Every subcategory field is copied as a string.
 */
package com.belrenex.module.main.logic;

import com.belrenex.module.product.model.ProductCategory;
import com.belrenex.module.product.model.SubCategory;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryListCallback extends ResultCallback {

    final CategoryService service;

    CategoryListCallback(CategoryService service) {
        this.service = service;
    }

    /**
     * Errors are ignored, so the previous categories and view stay as they were.
     */
    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(JSONObject result) throws JSONException {

        // Cleared before parsing. A JSONException part way through leaves only the categories read
        // so far, and the fragment is not updated.
        service.categories.clear();

        JSONArray categoriesArray = result.getJSONArray("result");

        for (int catIdx = 0; catIdx < categoriesArray.length(); ++catIdx) {

            JSONObject category = categoriesArray.getJSONObject(catIdx);

            ProductCategory productCategory = new ProductCategory();

            // the group is shown and matched to its icon by its name
            productCategory.setId(category.getString("name"));

            JSONArray subcats = category.getJSONArray("subcategory");

            for (int idx = 0; idx < subcats.length(); ++idx) {

                JSONObject subcat = subcats.getJSONObject(idx);

                SubCategory subCategory = new SubCategory();

                subCategory.setCategoryId(subcat.getString("category_id"));
                subCategory.setName(subcat.getString("name"));
                subCategory.setSortOrder(subcat.getString("sort_order"));
                subCategory.setLevel(subcat.getString("level"));

                productCategory.getItems().add(subCategory);

            }

            service.categories.add(productCategory);
        }

        service.getCategoryFragment().updateCategories(service.categories);
    }
}
