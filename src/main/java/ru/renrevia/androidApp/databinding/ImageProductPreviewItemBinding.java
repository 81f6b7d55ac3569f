/*
 * Wraps image_product_preview_item, a layout whose ConstraintLayout root is its only bound view.
 * inflate builds it and optionally attaches it. bind casts the root into a binding and has no
 * child lookups that could fail.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * Binding for image_product_preview_item.
 */
public final class ImageProductPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ImageProductPreviewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProductPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProductPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind. Adding to the parent
    // happens next and requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.image_product_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProductPreviewItemBinding bind(@NonNull View rootView) {
    // A root of another type fails this cast with ClassCastException.
    return new ImageProductPreviewItemBinding((ConstraintLayout) rootView);
  }
}
