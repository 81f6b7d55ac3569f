/*
 * Row holder base that binds annotated child views with ButterKnife and keeps the row.
 */
package ru.zalvotor.baseapplication.adapters;

import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder {
    public View root;

    public BaseViewHolder(View v) {
        ButterKnife.inject(this, v);
        root = v;
    }
}
