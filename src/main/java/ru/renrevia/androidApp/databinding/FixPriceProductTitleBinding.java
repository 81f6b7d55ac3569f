package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds just one text view, assigned once in the constructor.
 */
public final class FixPriceProductTitleBinding implements ViewBinding {

    @NonNull
    public final TextView textView;

    public FixPriceProductTitleBinding(
            @NonNull TextView textView
    ) {
        this.textView = textView;
    }
}
