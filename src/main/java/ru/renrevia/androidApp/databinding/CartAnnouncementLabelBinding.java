package ru.renrevia.androidApp.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class CartAnnouncementLabelBinding implements ViewBinding {
  @NonNull
  public final ComposeView announcementView;

  public CartAnnouncementLabelBinding(@NonNull ComposeView announcementView) {
    this.announcementView = announcementView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    // The ComposeView is itself the root, with no separate container.
    return announcementView;
  }
}
