/*
 * Binds a single discount card under a CardView root: an image, a subtitle, an info button held as
 * a FrameLayout, and an info image. inflate builds the tree from discounts_item and passes its
 * root to bind. bind looks up the four child ids in order and stops at the first one it cannot
 * find, throwing a NullPointerException with that id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class DiscountsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView discountImage;

  /**
   * Same object as rootView: bind casts the root CardView into it, so there is no separate lookup.
   */
  @NonNull
  public final CardView discountRootView;

  @NonNull
  public final TextView discountSubtitle;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  private DiscountsItemBinding(@NonNull CardView rootView, @NonNull ImageView discountImage,
      @NonNull CardView discountRootView, @NonNull TextView discountSubtitle,
      @NonNull FrameLayout openInfoBtn, @NonNull ImageView openInfoIm) {
    this.rootView = rootView;
    this.discountImage = discountImage;
    this.discountRootView = discountRootView;
    this.discountSubtitle = discountSubtitle;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so layout params come from parent without attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.discounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup's id; falling through the block means all four
    // children were found.
    missingId: {
      id = R.id.discount_image;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      // Assumes the root is a CardView; otherwise the cast throws ClassCastException before the
      // remaining lookups run.
      CardView discountRootView = (CardView) rootView;

      id = R.id.discount_subtitle;
      TextView discountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (discountSubtitle == null) {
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

      return new DiscountsItemBinding((CardView) rootView, discountImage, discountRootView,
          discountSubtitle, openInfoBtn, openInfoIm);
    }
    // The NullPointerException carries the package:type/entry name; for example, a missing
    // subtitle yields a name ending in id/discount_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
