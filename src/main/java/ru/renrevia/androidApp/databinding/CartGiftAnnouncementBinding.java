package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and fixed at construction.
 */
public final class CartGiftAnnouncementBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Buttons come first, then text views; swapping same-typed arguments compiles but binds the
     * wrong views.
     */
    public CartGiftAnnouncementBinding(
            @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton,
            @NonNull TextView firstTextView,
            @NonNull TextView secondTextView
    ) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
