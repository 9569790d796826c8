/*
 * Keeps its own list of child views, which are never attached as real children, and paints them
 * itself in a vertical stack with a divider drawable under each one. setDivider must run before
 * the first draw, because drawing always uses the divider. addChild and onLayout size every child
 * to this view's bounds. dispatchDraw then walks the list in insertion order, shifting the canvas
 * down after each child and after each divider.
 */
package com.belrenex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DividerListView extends View {
    private Drawable divider;
    private int dividerWidth;
    private int dividerHeight;

    public DividerListView(Context context) {
        super(context);
    }

    /**
     * Raw list of View objects in drawing order; only clearChildren empties it.
     */
    private List children = new ArrayList();

    public void clearChildren() {
        this.children.clear();
    }

    public void setDivider(Drawable div, int w, int h) {
        this.divider = div;
        this.dividerWidth = w;
        this.dividerHeight = h;
        this.divider.setBounds(0, 0, w, h);
    }

    public void addChild(View v) {
        v.layout(0, 0, getWidth(), getHeight());
        this.children.add(v);
    }

    // Draws each child stacked vertically with the divider below it
    @Override // android.view.View
    public void dispatchDraw(Canvas canvas) {
        canvas.save();
        this.divider.setBounds(0, 0, this.dividerWidth, this.dividerHeight);
        int n = this.children.size();
        for (int i = 0; i < n; i++) {
            View v = (View) this.children.get(i);
            v.draw(canvas);
            // The shift is the child's measured height, so an unmeasured child (height 0) leaves
            // no gap; heights 100 and 80 with a divider height of 2 put the dividers at y 100 and
            // 182 and the second child at 102.
            canvas.translate(0.0f, v.getMeasuredHeight());
            this.divider.draw(canvas);
            canvas.translate(0.0f, this.dividerHeight);
        }
        // Undoes all the translations so later drawing starts from the original origin.
        canvas.restore();
    }

    @Override // android.view.View
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int n = this.children.size();
        for (int i = 0; i < n; i++) {
            View v = (View) this.children.get(i);
            v.layout(l, t, r, b);
        }
    }
}
