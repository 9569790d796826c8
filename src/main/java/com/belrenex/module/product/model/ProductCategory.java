/*
 * Mutable holder for a product category. The id and child items can be read back, while title,
 * image URL, category id and sort order have setters only in this class.
 */
package com.belrenex.module.product.model;

import java.util.ArrayList;
import java.util.List;

public class ProductCategory
{
    private String title;
    private List items;
    private String id;

    public ProductCategory()
    {
        // items starts as an empty list; id and the other strings are null until set.
        items = new ArrayList();
    }

    public String getId()
    {
        return id;
    }

    public void setTitle(String s)
    {
        title = s;
    }

    public List getItems()
    {
        return items;
    }

    public void setId(String s)
    {
        id = s;
    }

    public void setImageUrl(String s)
    {
        imageUrl = s;
    }

    public void setCategoryId(String s)
    {
        categoryId = s;
    }

    public void setSortOrder(String s)
    {
        sortOrder = s;
    }

    private String imageUrl;
    private String categoryId;
    private String sortOrder;
}
