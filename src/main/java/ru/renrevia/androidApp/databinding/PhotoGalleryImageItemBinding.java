/*
 * Binds one page of the photo gallery: a linear layout holding an image, a PlayerView for video,
 * and an info button made of a frame with an icon inside. inflate creates the view from the layout
 * and hands it to bind, which looks up each of the four children by id. The constructor is reached
 * only when all four were found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class PhotoGalleryImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  @NonNull
  public final PlayerView playerView;

  private PhotoGalleryImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout openInfoBtn, @NonNull ImageView openInfoIm,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.image = image;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is added at most once, by the explicit addView below, and
    // only when attachToParent is true and a parent is given.
    View root = inflater.inflate(R.layout.photo_gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryImageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Order is image, open_info_btn, open_info_im, playerView; the first absent id ends the search
    // and is the one reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.open_info_btn;
      FrameLayout openInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (openInfoBtn == null) {
        break missingId;
      }

      id = R.id.open_info_im;
      ImageView openInfoIm = ViewBindings.findChildViewById(rootView, id);
      if (openInfoIm == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top view
      // has another type.
      return new PhotoGalleryImageItemBinding((LinearLayout) rootView, image, openInfoBtn,
          openInfoIm, playerView);
    }
    // Only reached through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
