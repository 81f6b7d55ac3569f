package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FixPriceProductsListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    public FixPriceProductsListBinding(
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView,
            @NonNull Toolbar toolbar
    ) {
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
