/*
 * Groups cart products by shipping manufacturer. CartCallback sets the manufacturer and appends
 * one product map per item.
 */
package com.belrenex.module.main.model;

import java.util.ArrayList;
import java.util.List;

public class ShippingGroup {

    private String shippingManufacturer = "";
    private List products = new ArrayList<>();
    private List extras = new ArrayList<>();

    public String getShippingManufacturer() {
        return shippingManufacturer;
    }

    public void setShippingManufacturer(String shippingManufacturer) {
        this.shippingManufacturer = shippingManufacturer;
    }

    /**
     * Returns the live list rather than a copy, which is how CartCallback fills it.
     */
    public List getProducts() {
        return products;
    }

    public List getExtras() {
        return extras;
    }
}
