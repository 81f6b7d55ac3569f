package ru.renrevia.androidApp.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single recycler view, fixed at construction and never reassigned afterwards.
 */
public final class FixPriceProductCardFullFeaturesBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FixPriceProductCardFullFeaturesBinding(
            @NonNull RecyclerView recyclerView
    ) {
        this.recyclerView = recyclerView;
    }
}
