/*
 * Binds the three views of the product_photo_item layout to final fields. inflate builds the tree
 * and hands its root to bind, which checks each id in turn and only then calls the private
 * constructor, so a returned instance never holds a null view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ProductPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final ImageView photo;

  private ProductPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurImage,
      @NonNull TextView moreLabel, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.moreLabel = moreLabel;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attachment happens afterwards via
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ProductPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPhotoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    // Checks blur_image, then more_label, then photo; if only photo is missing, id is R.id.photo
    // at the break and the message below names it.
    missingId: {
      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.more_label;
      TextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ProductPhotoItemBinding((FrameLayout) rootView, blurImage, moreLabel, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
