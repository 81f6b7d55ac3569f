package ru.renrevia.androidApp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FixPriceProductCardIndicationsForUseItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Both layouts share a type, so passing them in swapped order compiles yet binds firstLayout
     * to the wrong view.
     */
    public FixPriceProductCardIndicationsForUseItemBinding(
            @NonNull LinearLayout firstLayout,
            @NonNull TextView textView,
            @NonNull LinearLayout secondLayout
    ) {
        this.firstLayout = firstLayout;
        this.textView = textView;
        this.secondLayout = secondLayout;
    }
}
