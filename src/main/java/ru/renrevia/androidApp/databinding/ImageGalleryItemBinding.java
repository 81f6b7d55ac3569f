/*
 * Binds image_gallery_item: a ConstraintLayout root containing an ImageView and a FrameLayout.
 * inflate builds the tree and hands it to bind, which looks up imageView and then frame_container.
 * bind returns a binding once both exist and otherwise throws with the name of the first missing
 * id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for image_gallery_item.
 */
public final class ImageGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ImageGalleryItemBinding(@NonNull ImageView imageView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout rootView) {
    this.imageView = imageView;
    this.frameContainer = frameContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The constructor takes the root last, matching its field order. The cast happens after both
      // lookups, so a missing child is reported before a wrong root type.
      return new ImageGalleryItemBinding(imageView, frameContainer, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
