package ru.renrevia.androidApp.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ProductCardRateButtonBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  public ProductCardRateButtonBinding(@NonNull AppCompatButton button) {
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    // The button itself is the root view of this binding.
    return button;
  }
}
