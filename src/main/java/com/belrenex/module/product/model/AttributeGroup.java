/*
 * One named product attribute and its selectable values. Each value is a map that
 * ProductDetailLoadCallback fills with isSet, value and sku.
 */
package com.belrenex.module.product.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttributeGroup
{
    private String name;
    private List values;

    public AttributeGroup()
    {
        name = "";
        values = new ArrayList();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String s)
    {
        name = s;
    }

    public void addValue(HashMap hashmap)
    {
        values.add(hashmap);
    }

    /**
     * Returns the live list, so changes a caller makes show up in the group.
     */
    public List getValues()
    {
        return values;
    }
}
