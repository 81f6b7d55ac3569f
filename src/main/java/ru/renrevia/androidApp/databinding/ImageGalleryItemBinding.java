package ru.renrevia.androidApp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout rootView;

  public ImageGalleryItemBinding(@NonNull ImageView imageView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout rootView) {
    this.imageView = imageView;
    this.frameContainer = frameContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed in as rootView, not the image or the frame container.
    return rootView;
  }
}
