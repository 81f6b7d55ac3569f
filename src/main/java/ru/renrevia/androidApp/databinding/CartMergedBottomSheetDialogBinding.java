package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CartMergedBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    public final View view;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatButton button;

    public CartMergedBottomSheetDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View view,
            @NonNull ImageView imageView,
            @NonNull AppCompatButton button
    ) {
        this.view = view;
        this.imageView = imageView;
        this.button = button;
    }
}
