/*
 * Mutable holder for a single product's details. Prices, quantity and packing are kept as strings
 * and the product type as an int. Several fields, such as productId, name, quantity and price,
 * have setters but no getters in this class.
 */
package com.belrenex.module.product.model;

public class ProductDetails
{
    private String sku;
    private String productId;
    private int productType;
    private String name;
    private String quantity;
    private String price;
    private String discountPrice;
    private String packing;
    private String image;
    private String totalPrice;
    private String applied;

    /**
     * Every string field except applied starts as an empty string. applied stays null, and
     * productType stays 0, until set.
     */
    public ProductDetails()
    {
        sku = "";
        productId = "";
        name = "";
        size = "";
        quantity = "";
        price = "";
        discountPrice = "";
        packing = "";
        image = "";
        totalPrice = "";
    }

    public int getProductType()
    {
        return productType;
    }

    public void setProductType(int i)
    {
        productType = i;
    }

    public void setSku(String s)
    {
        sku = s;
    }

    public String getSku()
    {
        return sku;
    }

    public void setProductId(String s)
    {
        productId = s;
    }

    public String getImage()
    {
        return image;
    }

    public void setName(String s)
    {
        name = s;
    }

    public String getApplied()
    {
        return applied;
    }

    public void setQuantity(String s)
    {
        quantity = s;
    }

    public void setPrice(String s)
    {
        price = s;
    }

    public void setDiscountPrice(String s)
    {
        discountPrice = s;
    }

    public void setImage(String s)
    {
        image = s;
    }

    public void setTotalPrice(String s)
    {
        totalPrice = s;
    }

    public void setApplied(String s)
    {
        applied = s;
    }

    /**
     * size is declared after the constructor, but Java lets the constructor assign it regardless
     * of declaration order. It has no accessor here.
     */
    private String size;
}
