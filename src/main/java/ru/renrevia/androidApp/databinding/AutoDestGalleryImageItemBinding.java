/*
 * Wraps the auto_dest_gallery_image_item layout, whose root is a lone ImageView. bind casts that
 * root and stores it as both rootView and image, so the two fields always refer to the same view.
 * Inflation follows the shared path: inflate detached, optionally add the root to a parent, then
 * bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class AutoDestGalleryImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private AutoDestGalleryImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_dest_gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestGalleryImageItemBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the child lookups that other bindings use. There
    // are no lookups here because the root is the only view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    return new AutoDestGalleryImageItemBinding((ImageView) rootView, image);
  }
}
