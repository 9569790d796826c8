/*
 * Dismiss listener that forwards each dismissal, with its view, unchanged to the wrapped
 * OnDismissListener a.
 */
package com.github.johnpersano.supertoasts.a;

import android.view.View;

import com.github.johnpersano.supertoasts.SuperToast;

public class b_2 implements SuperToast.OnDismissListener {
    private SuperToast.OnDismissListener a;

    public b_2(SuperToast.OnDismissListener a) {
        this.a = a;
    }

    @Override
    public void a(View view) {
        this.a.a(view);
    }
}
