package ru.renrevia.androidApp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FixPriceBadgeItemBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Views are stored in argument order: image, text, then card; each is final and set once.
     */
    public FixPriceBadgeItemBinding(
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull MaterialCardView cardView
    ) {
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }
}
