/*
 * Binds video_gallery_item: a FrameLayout root with an ImageView preview, a FrameLayout container
 * and a media3 PlayerView. bind locates the three children in order and builds the binding once
 * all are found; otherwise it throws a NullPointerException naming the first missing id. No player
 * is attached and no image is loaded here; the binding only holds references.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for video_gallery_item.
 */
public final class VideoGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * PlayerView comes from androidx.media3.ui; this binding sets no player on it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout rootView;

  private VideoGalleryItemBinding(@NonNull ImageView imagePreview,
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

  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by addView so the returned root is
    // the inflated view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.video_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGalleryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is the last constructor argument here, and its FrameLayout cast runs only after
      // all three lookups succeed. A root of another type that has every child fails with
      // ClassCastException.
      return new VideoGalleryItemBinding(imagePreview, playerContainer, playerView,
          (FrameLayout) rootView);
    }
    // getResourceName maps the failed id to a package:type/entry name. With image_preview and
    // player_view both absent, the message names image_preview, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
