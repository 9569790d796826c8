/*
 * Stands in for the tab click listener of the com.daniel.widget tab strip, a library no registry
 * serves. Written from its implementer LightingTabSelectListener: told the index of a tapped tab.
 */
package com.daniel.widget;

public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
