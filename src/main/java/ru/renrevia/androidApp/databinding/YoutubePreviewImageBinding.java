/*
 * Binds the youtube_preview_image layout: a FrameLayout root holding two required image views. The
 * root is exposed twice, once through getRoot and once through the public rootImageView field.
 * inflate inflates detached, optionally attaches to the parent, then delegates to bind. bind looks
 * up both images by id in order and throws on the first missing one.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class YoutubePreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageContainer;

  /**
   * bind assigns the cast root itself here, so this is the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootImageView;

  @NonNull
  public final ImageView youTubeLogo;

  private YoutubePreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageContainer, @NonNull FrameLayout rootImageView,
      @NonNull ImageView youTubeLogo) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.rootImageView = rootImageView;
    this.youTubeLogo = youTubeLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.youtube_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePreviewImageBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.image_container;
      ImageView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The cast runs only after image_container is found. If that child is missing, its id is
      // reported rather than a ClassCastException for a wrong root type.
      FrameLayout rootImageView = (FrameLayout) rootView;

      id = R.id.you_tube_logo;
      ImageView youTubeLogo = ViewBindings.findChildViewById(rootView, id);
      if (youTubeLogo == null) {
        break missingId;
      }

      return new YoutubePreviewImageBinding((FrameLayout) rootView, imageContainer, rootImageView,
          youTubeLogo);
    }
    // If image_container exists but you_tube_logo does not, id holds R.id.you_tube_logo here, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
