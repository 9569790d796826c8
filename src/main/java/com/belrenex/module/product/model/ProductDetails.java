package com.belrenex.module.product.model;

public class ProductDetails
{
    private String brand;
    private String model;
    private int quantity;
    private String color;
    private String material;
    private String origin;
    private String weight;
    private String packing;
    private String warranty;
    private String barcode;
    private String unit;

    public ProductDetails()
    {
        brand = "";
        model = "";
        color = "";
        size = "";
        material = "";
        origin = "";
        weight = "";
        packing = "";
        warranty = "";
        barcode = "";
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int i)
    {
        quantity = i;
    }

    public void setBrand(String s)
    {
        brand = s;
    }

    public String getBrand()
    {
        return brand;
    }

    public void setModel(String s)
    {
        model = s;
    }

    public String getWarranty()
    {
        return warranty;
    }

    public void setColor(String s)
    {
        color = s;
    }

    public String getUnit()
    {
        return unit;
    }

    public void setMaterial(String s)
    {
        material = s;
    }

    public void setOrigin(String s)
    {
        origin = s;
    }

    public void setWeight(String s)
    {
        weight = s;
    }

    public void setWarranty(String s)
    {
        warranty = s;
    }

    public void setBarcode(String s)
    {
        barcode = s;
    }

    public void setUnit(String s)
    {
        unit = s;
    }

    private String size;
}
