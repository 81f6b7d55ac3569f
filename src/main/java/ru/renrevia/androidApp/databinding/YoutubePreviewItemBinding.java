/*
 * Holds the youtube_preview_item views below a ConstraintLayout root: the rootImageView
 * FrameLayout, the arrowView and imageContainer ImageViews, and the unfoldButton AppCompatButton.
 * inflate creates the tree, and bind resolves the four children by id. bind stops at the first one
 * not found with a NullPointerException that names it; otherwise it builds the instance through
 * the private constructor.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for youtube_preview_item.
 */
public final class YoutubePreviewItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, separate from the rootImageView FrameLayout, which is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rootImageView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final AppCompatButton unfoldButton;

  @NonNull
  public final ImageView imageContainer;

  private YoutubePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rootImageView, @NonNull ImageView arrowView,
      @NonNull AppCompatButton unfoldButton, @NonNull ImageView imageContainer) {
    this.rootView = rootView;
    this.rootImageView = rootImageView;
    this.arrowView = arrowView;
    this.unfoldButton = unfoldButton;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when attached, because the inflater is told not to attach
    // and addView is used instead.
    View root = inflater.inflate(R.layout.youtube_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePreviewItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Lookups run root_image_view, arrow_view, unfold_button, image_container. Because each search
    // covers the whole subtree under rootView's children, a view nested inside another child is
    // still found.
    missingId: {
      id = R.id.root_image_view;
      FrameLayout rootImageView = ViewBindings.findChildViewById(rootView, id);
      if (rootImageView == null) {
        break missingId;
      }

      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.unfold_button;
      AppCompatButton unfoldButton = ViewBindings.findChildViewById(rootView, id);
      if (unfoldButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      ImageView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // If unfold_button is the only one absent, the third check breaks, image_container is
      // skipped and this line is not reached.
      return new YoutubePreviewItemBinding((ConstraintLayout) rootView, rootImageView, arrowView,
          unfoldButton, imageContainer);
    }
    // The id here is the one from the check that broke out, so the message names exactly one
    // missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
