/*
 * Plain holder for one option, with name, value, label, hint and a selected flag. label and hint
 * can be set but not read through this class.
 */
package com.belrenex.module.product.model;

public class ProductOption
{
    public ProductOption()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String s)
    {
        name = s;
    }

    public void setSelected(boolean flag)
    {
        selected = flag;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String s)
    {
        value = s;
    }

    public void setLabel(String s)
    {
        label = s;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setHint(String s)
    {
        hint = s;
    }

    private String name;
    private String value;
    private String label;
    /**
     * selected defaults to false and the strings default to null, since the empty constructor
     * assigns nothing.
     */
    private boolean selected;
    private String hint;
}
