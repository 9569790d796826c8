package com.belrenex.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

/**
 * Base of the app's list adapters: keeps the context and its inflater.
 */
public abstract class AssessResult extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;

    public AssessResult(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
