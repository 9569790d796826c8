package com.belrenex.module.product.model;

// Second-level category of the category menu. The menu's grid reads it as a ProductOption:
// getName() is the category id sent with the product list request, getValue() the shown name.
public class SubCategory extends ProductOption
{
    public void setCategoryId(String s)
    {
        super.setName(s);
    }

    @Override
    public void setName(String s)
    {
        setValue(s);
    }

    public void setSortOrder(String s)
    {
        sortOrder = s;
    }

    public void setLevel(String s)
    {
        level = s;
    }

    private String sortOrder;
    private String level;
}
