/*
 * Holds a single TextView in a public, mutable field; it has no behaviour.
 */
package com.belrenex.module.user.controller;

import android.widget.TextView;

final class TextViewHolder
{
    public TextView textView;
}
