package ru.renrevia.androidApp.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The Compose host is itself the root, so the item content is set on it.
 */
public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  public ReviewListItemBinding(@NonNull ComposeView composeView) {
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return composeView;
  }
}
