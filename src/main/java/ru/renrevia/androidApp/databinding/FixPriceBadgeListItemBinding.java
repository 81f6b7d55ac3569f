package ru.renrevia.androidApp.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the recycler view; its field is final and never reassigned.
 */
public final class FixPriceBadgeListItemBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FixPriceBadgeListItemBinding(
            @NonNull RecyclerView recyclerView
    ) {
        this.recyclerView = recyclerView;
    }
}
