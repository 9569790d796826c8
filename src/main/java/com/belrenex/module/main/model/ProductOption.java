/*
 * Plain holder of an option's name, value and item list. Name and value start as "" rather than
 * null.
 */
package com.belrenex.module.main.model;

import java.util.ArrayList;
import java.util.List;

public class ProductOption {

    private String name = "";
    private String value = "";
    private List items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the live list, so callers add items to it directly; there is no setter.
     */
    public List getItems() {
        return items;
    }
}
