/*
 * Gives typed access to product_card_rate_button, whose AppCompatButton root is also exposed as
 * button. inflate creates the button and optionally adds it to a parent. bind casts the root
 * without any id lookup, so a root of another type is the only failure.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_rate_button.
 */
public final class ProductCardRateButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton button;

  private ProductCardRateButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardRateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardRateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the button itself instead of the parent. A parent, if
    // given, only lends layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.product_card_rate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardRateButtonBinding bind(@NonNull View rootView) {
    AppCompatButton button = (AppCompatButton) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new ProductCardRateButtonBinding((AppCompatButton) rootView, button);
  }
}
