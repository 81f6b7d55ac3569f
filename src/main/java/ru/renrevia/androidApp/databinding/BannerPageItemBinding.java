/*
 * Binds the banner_page_item layout, whose ConstraintLayout root holds, somewhere below it, an
 * ImageView, a CardView, a FrameLayout, a second ImageView and a media3 PlayerView. inflate passes
 * the new root to bind. bind looks up these five views by ID in a fixed order and stops at the
 * first one not found with a NullPointerException naming its resource. The binding keeps no state
 * beyond these view references.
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

public final class BannerPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  /**
   * Typed as the media3 PlayerView. The generic lookup's assignment casts to this type, so a
   * different view class at playerView fails with ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  private BannerPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull CardView mediaContainer, @NonNull FrameLayout openInfoBtn,
      @NonNull ImageView openInfoIm, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mediaContainer = mediaContainer;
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
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.banner_page_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // The order of lookups decides which ID is reported. If both open_info_btn and playerView are
    // missing, the block breaks at open_info_btn and that name appears in the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Normal exit, reached only when all five views are found; the root is cast to
      // ConstraintLayout here.
      return new BannerPageItemBinding((ConstraintLayout) rootView, imageView, mediaContainer,
          openInfoBtn, openInfoIm, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
