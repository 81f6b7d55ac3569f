/*
 * Gives typed access to indicator_image_item, exposing only its ConstraintLayout root. Both
 * inflate overloads call bind, which casts the root and returns, so a root of another type is its
 * only failure.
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
 * Binding for indicator_image_item.
 */
public final class IndicatorImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IndicatorImageItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root instead of the parent, as bind needs.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.indicator_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorImageItemBinding bind(@NonNull View rootView) {
    // A root of another type fails this cast with ClassCastException.
    return new IndicatorImageItemBinding((ConstraintLayout) rootView);
  }
}
