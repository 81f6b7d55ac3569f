/*
 * Binds the banner_page_fragment layout, a ConstraintLayout root with a CardView image container,
 * an image, an info FrameLayout, an info image and a media3 PlayerView. inflate builds the tree
 * and calls bind. bind checks the five ids in declaration order and stops at the first one
 * missing, throwing with that id's resource name. Otherwise it returns a holder whose fields are
 * all set.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class BannerPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  @NonNull
  public final PlayerView playerView;

  private BannerPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageContainer, @NonNull ImageView imageView,
      @NonNull FrameLayout openInfoBtn, @NonNull ImageView openInfoIm,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here because the third argument is false. The addView below
    // does it when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // This is the last lookup. If it fails, id is R.id.playerView and the message names that
      // resource.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new BannerPageFragmentBinding((ConstraintLayout) rootView, imageContainer, imageView,
          openInfoBtn, openInfoIm, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
