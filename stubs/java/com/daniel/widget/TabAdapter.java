/*
 * Stands in for the tab provider interface of the com.daniel.widget tab strip, a library no
 * registry serves. Written from its implementer LightingTabAdapter: the titles SlidingTabStrip
 * shows and which one is selected.
 */
package com.daniel.widget;

public interface TabAdapter {
    int getCount();

    int getSelected();

    void setSelected(int index);

    String getTitle(int index);
}
