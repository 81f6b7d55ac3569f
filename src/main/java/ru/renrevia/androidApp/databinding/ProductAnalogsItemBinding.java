package ru.renrevia.androidApp.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ProductAnalogsItemBinding implements ViewBinding {
  @NonNull
  public final ComposeView analogsView;

  public ProductAnalogsItemBinding(@NonNull ComposeView analogsView) {
    this.analogsView = analogsView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    // The analogs ComposeView is itself the root of this binding.
    return analogsView;
  }
}
