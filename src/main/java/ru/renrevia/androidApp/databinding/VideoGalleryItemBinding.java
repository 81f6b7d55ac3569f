package ru.renrevia.androidApp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class VideoGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout rootView;

  /**
   * The container and root are both FrameLayout parameters, so their order at a call site must
   * match or the views get swapped silently.
   */
  public VideoGalleryItemBinding(@NonNull ImageView imagePreview,
      @NonNull FrameLayout playerContainer, @NonNull PlayerView playerView,
      @NonNull FrameLayout rootView) {
    this.imagePreview = imagePreview;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
