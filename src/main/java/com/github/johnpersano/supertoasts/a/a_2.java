/*
 * Click listener that wraps another SuperToast.OnClickListener and always hands it the stored
 * Parcelable b, discarding the token passed in.
 */
package com.github.johnpersano.supertoasts.a;

import android.os.Parcelable;
import android.view.View;

import com.github.johnpersano.supertoasts.SuperToast;

public class a_2 implements SuperToast.OnClickListener {
    private SuperToast.OnClickListener a;
    private Parcelable b;

    public a_2(SuperToast.OnClickListener a, Parcelable b) {
        this.a = a;
        this.b = b;
    }

    // Forwards the click to the wrapped listener with the stored token.
    @Override
    public void a(View view, Parcelable token) {
        a.a(view, this.b);
    }
}
