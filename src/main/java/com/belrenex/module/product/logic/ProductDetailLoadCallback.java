/*
 * Parses the product-detail reply requested by ProductDetailLogic.loadProductDetail into the
 * owner's package-level fields, then pushes them all to the activity in one showProductDetail
 * call. The image, config and related-product lists are cleared and refilled on each reply. Gifts,
 * description, sale rules, the year-end flag and the manufacturer id keep their earlier values
 * when the reply lacks the keys that set them. Network and server errors become toasts.
 */
package com.belrenex.module.product.logic;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.model.AttributeGroup;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProductDetailLoadCallback extends ResultCallback {
    final ProductDetailLogic owner;

    ProductDetailLoadCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        // Only error types 1 and 2 show a toast; other error types are ignored here.
        switch (errorType)
        {
            case 1:
                NetUtils.showToastWithBackground(owner.activity.getString(R.string.network_error));
                break;

            case 2:
                NetUtils.showToastWithBackground(owner.activity.getString(R.string.server_error));
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject resp_obj) throws JSONException
    {
        // Holds the name suffix. Every branch below assigns it, so it ends as the suffix text or
        // an empty string and never stays null.
        String value = null;
        JSONObject wraper = resp_obj.getJSONObject("result");
        owner.productId = wraper.getString("product_id");
        owner.isFavorite = wraper.getBoolean("is_favorites");
        owner.imageUrls.clear();
        JSONArray imageArray = wraper.getJSONArray("image_data");
        for (int i = 0; i < imageArray.length(); i++)
        {
            // Detail image paths get only the host prefix, with no .jpg suffix swap, unlike gift
            // and related-product images.
            owner.imageUrls.add((new StringBuilder()).append("http://img.shop.example/").append(imageArray.getString(i)).toString());
        }

        owner.productConfigs.clear();
        JSONArray configList = wraper.getJSONArray("product_config");
        for (int i = 0; i < configList.length(); i++)
        {
            AttributeGroup productConfig = new AttributeGroup();
            // Each product_config entry is itself an array of values for one attribute. The
            // group's name comes from the first value, so an empty inner array throws
            // JSONException.
            JSONArray configArray = configList.getJSONArray(i);
            productConfig.setName(configArray.getJSONObject(0).getString("attribute_name"));
            for (int j = 0; j < configArray.length(); j++)
            {
                HashMap psku = new HashMap();
                // Each value map keeps isset, value and sku as strings, with isset stored under
                // the key isSet.
                psku.put("isSet", configArray.getJSONObject(j).getString("isset"));
                psku.put("value", configArray.getJSONObject(j).getString("value"));
                psku.put("sku", configArray.getJSONObject(j).getString("sku"));
                productConfig.addValue(psku);
            }

            owner.productConfigs.add(productConfig);
        }

        // A missing suffix and the literal text null both give an empty suffix, so name plus
        // suffix never ends in null.
        if (wraper.has("suffix"))
        {
            if (wraper.getString("suffix").equals("null"))
            {
                value = "";
            } else
            {
                value = wraper.getString("suffix");
            }
        } else
        {
            value = "";
        }
        owner.name = (new StringBuilder()).append(wraper.getString("name")).append(value).toString();
        // subtitle is required here; only its literal null text is mapped to an empty string.
        owner.subtitle = wraper.getString("subtitle").equals("null") ? "" : wraper.getString("subtitle");
        // Only the first description element is used. description keeps its previous value when
        // the key is missing or the array is empty.
        if (wraper.has("description") && wraper.getJSONArray("description") != null && wraper.getJSONArray("description").length() > 0)
        {
            owner.description = wraper.getJSONArray("description").getString(0);
        }
        owner.quantity = wraper.getInt("quantity");
        owner.price = wraper.getString("price");
        owner.marketPrice = wraper.getString("market_price");
        // shippingCode and manufacturerHotline fall back to empty strings when their keys are
        // absent.
        owner.shippingCode = wraper.has("shipping_code") ? wraper.getString("shipping_code") : "";
        owner.manufacturerHotline = wraper.has("manufacturer_hotline") ? wraper.getString("manufacturer_hotline") : "";
        // The tag check is a substring match on the whole product_tags value turned into text. The
        // flag is only ever set to true here, so once set it stays true for later loads through
        // the same owner.
        if (wraper.has("product_tags") && wraper.get("product_tags").toString().contains("年终大促"))
        {
            owner.hasYearEndSale = true;
        }
        // gifts is cleared only when a gift key is present, so a reply without gifts leaves the
        // earlier list in place.
        if (wraper.has("gift"))
        {
            JSONArray giftList = wraper.getJSONArray("gift");
            owner.gifts.clear();
            for (int i = 0; i < giftList.length(); i++)
            {
                HashMap gift = new HashMap();
                gift.put("image", (new StringBuilder()).append("http://img.shop.example/").append(giftList.getJSONObject(i).getString("image").replace(".jpg", MyApplication.getInstance().settings.getImageSuffix())).toString());
                gift.put("product_id", giftList.getJSONObject(i).getString("product_id"));
                gift.put("sku", giftList.getJSONObject(i).getString("sku"));
                gift.put("name", giftList.getJSONObject(i).getString("name"));
                gift.put("quantity", giftList.getJSONObject(i).getString("quantity"));
                owner.gifts.add(gift);
            }

        }
        // Rule names are joined one per line and the final newline is dropped, so names A and B
        // become A, a newline, then B. saleRules is assigned only when salerule is present.
        StringBuilder salerulesCache = new StringBuilder();
        if (wraper.has("salerule"))
        {
            JSONArray saleRules = wraper.getJSONArray("salerule");
            for (int i = 0; i < saleRules.length(); i++)
            {
                salerulesCache.append(saleRules.getJSONObject(i).getString("salerule_name")).append("\n");
            }

            if (salerulesCache.length() > 0)
            {
                salerulesCache.deleteCharAt(salerulesCache.length() - 1);
            }
            owner.saleRules = salerulesCache.toString();
        }
        owner.otherProducts.clear();
        JSONArray other_product_temp = wraper.getJSONArray("other_product");
        // Full rows of three come first; any leftover products form one last row
        int size;
        // size counts the products that fill complete rows: 7 products give 6, 9 give 9, and 2
        // give 0.
        if (other_product_temp.length() % 3 == 0)
        {
            size = other_product_temp.length();
        } else
        {
            size = other_product_temp.length() / 3 * 3;
        }
        List list = null;
        // A new row starts at indices 0, 3 and 6, and each row is added to otherProducts after its
        // third item, so every row added in this loop holds exactly three maps.
        for (int i = 0; i < size; i++)
        {
            if (i % 3 == 0)
            {
                list = new ArrayList();
            }
            HashMap other_product_det = new HashMap();
            other_product_det.put("image", (new StringBuilder()).append("http://img.shop.example/").append(other_product_temp.getJSONObject(i).getString("image").replace(".jpg", MyApplication.getInstance().settings.getImageSuffix())).toString());
            // Prices in full rows have the currency symbol from resources put in front of them.
            other_product_det.put("price", (new StringBuilder()).append(owner.activity.getString(R.string.product_price_symbol)).append(other_product_temp.getJSONObject(i).getString("price")).toString());
            other_product_det.put("market_price", other_product_temp.getJSONObject(i).getString("market_price"));
            other_product_det.put("sku", other_product_temp.getJSONObject(i).getString("sku"));
            other_product_det.put("name", other_product_temp.getJSONObject(i).getString("name"));
            list.add(other_product_det);
            if (i % 3 == 2)
            {
                owner.otherProducts.add(list);
            }
        }

        // With 7 products this builds one last row that holds only the seventh. When the count is
        // a multiple of three, this block is skipped.
        if (other_product_temp.length() > size)
        {
            List other_product = new ArrayList();
            for (int i = size; i < other_product_temp.length(); i++)
            {
                JSONObject product = other_product_temp.getJSONObject(i);
                HashMap other_product_det = new HashMap();
                other_product_det.put("image", (new StringBuilder()).append("http://img.shop.example/").append(product.getString("image").replace(".jpg", MyApplication.getInstance().settings.getImageSuffix())).toString());
                // Prices in the leftover row are stored as returned, without the symbol prefix.
                other_product_det.put("price", product.getString("price"));
                other_product_det.put("market_price", product.getString("market_price"));
                other_product_det.put("sku", product.getString("sku"));
                other_product_det.put("name", product.getString("name"));
                other_product.add(other_product_det);
            }

            owner.otherProducts.add(other_product);
        }
        // attributes is replaced with a new map on each reply. A repeated attribute_name keeps its
        // last value.
        owner.attributes = new HashMap();
        JSONArray attrCore = wraper.getJSONArray("attribute_core");
        for (int i = 0; i < attrCore.length(); i++)
        {
            owner.attributes.put(attrCore.getJSONObject(i).getString("attribute_name"), attrCore.getJSONObject(i).getString("value"));
        }

        // These defaults hold unless the reply overrides them. The fixed store name is replaced
        // only when shipping_code is exactly manufacturer, and in that case manufacturer_name and
        // manufacturer_id become required.
        owner.manufacturerName = "星河优选";
        owner.point = "0";
        String shippingCode = "";
        if (wraper.has("shipping_code"))
        {
            shippingCode = wraper.getString("shipping_code");
        }
        if (shippingCode.equals("manufacturer"))
        {
            owner.manufacturerName = wraper.getString("manufacturer_name");
            owner.manufacturerId = wraper.getString("manufacturer_id");
        }
        // point stays 0 when the key is absent.
        if (wraper.has("point"))
        {
            owner.point = wraper.getString("point");
        }
        // The local shippingCode is passed instead of owner.shippingCode. Both hold the same
        // value, since each falls back to an empty string.
        owner.activity.showProductDetail(owner.productId, owner.isFavorite, owner.imageUrls, owner.name, owner.subtitle, owner.price, owner.marketPrice, shippingCode, owner.manufacturerHotline, owner.gifts, owner.saleRules, owner.productConfigs, owner.quantity, owner.otherProducts, owner.attributes, owner.description, owner.point, owner.manufacturerName, owner.manufacturerId, owner.hasYearEndSale);
    }
}
