/*
 * Mutable expand state shared with HeightAnimation; currentHeight starts at -1.
 */
package com.belrenex.widget;

class ExpandState {
    boolean expanded = false;
    boolean animating = false;
    int currentHeight = -1;
    int maxHeight;

    ExpandState() {
    }
}
