/*
 * Binds the banner_epmty_search_item layout: a FrameLayout root holding a media3 PlayerView, an
 * image, a ConstraintLayout media container, an info FrameLayout and an info image. bind resolves
 * the five children in field order and returns a holder only when every one exists. Otherwise it
 * throws a NullPointerException naming the first missing id. The inflate overloads only create the
 * views and route them through bind.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class BannerEpmtySearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView bannerPlayerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  private BannerEpmtySearchItemBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView bannerPlayerView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout mediaContainer, @NonNull FrameLayout openInfoBtn,
      @NonNull ImageView openInfoIm) {
    this.rootView = rootView;
    this.bannerPlayerView = bannerPlayerView;
    this.imageView = imageView;
    this.mediaContainer = mediaContainer;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEpmtySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEpmtySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The root is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_epmty_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEpmtySearchItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value can still be read after a break.
    int id;
    missingId: {
      id = R.id.bannerPlayerView;
      PlayerView bannerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlayerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media_container;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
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

      // All five lookups passed. The FrameLayout cast fails with ClassCastException if the root is
      // another type.
      return new BannerEpmtySearchItemBinding((FrameLayout) rootView, bannerPlayerView, imageView,
          mediaContainer, openInfoBtn, openInfoIm);
    }
    // For example, with the player view and image present but media_container absent, id is
    // R.id.media_container here and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
