package ru.renrevia.androidApp.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class CartRecommendedItemsBinding implements ViewBinding {
  @NonNull
  public final ComposeView itemsView;

  public CartRecommendedItemsBinding(@NonNull ComposeView itemsView) {
    this.itemsView = itemsView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    // The items ComposeView is itself the root, with no separate container.
    return itemsView;
  }
}
