package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductSelectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Price and title are both TextView parameters, so swapping them at a call site still compiles
   * but binds the wrong views.
   */
  public ProductSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
