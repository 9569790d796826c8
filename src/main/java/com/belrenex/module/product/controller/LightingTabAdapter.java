/*
 * Serves a fixed set of four tab titles to the tab strip and keeps the selected index in memory,
 * starting at 0.
 */
package com.belrenex.module.product.controller;

import com.daniel.widget.TabAdapter;

public class LightingTabAdapter
        implements TabAdapter {

    final LightingActivity activity;
    private final String titles[];
    private int selected;

    public LightingTabAdapter(LightingActivity lightingactivity) {
        activity = lightingactivity;
        titles = (new String[]{
                "\u98CE\u683C\u5438\u9876", "\u9B45\u529B\u540A\u706F", "\u53F0\u5730\u8F85\u5149", "\u54C1\u724C\u4E13\u573A"
        });
        selected = 0;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getSelected() {
        return selected;
    }

    /**
     * Stores the index as given, without checking it against getCount.
     */
    @Override
    public void setSelected(int i) {
        selected = i;
    }

    /**
     * Expects i from 0 to 3, the indexes of the titles array.
     */
    @Override
    public String getTitle(int i) {
        return titles[i];
    }
}
