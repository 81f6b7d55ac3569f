/*
 * Binds the product_header_item layout to nine typed child views: an images RecyclerView and an
 * error ImageView, a labels container, a MaterialRatingBar, a rating container, a reviews count
 * text, a product name, a disclaimer text and an indicators view. Either inflate overload creates
 * the layout without letting the inflater attach it, then calls bind. bind resolves the children
 * one by one and throws on the first missing id. The finished binding only holds references and
 * does no work of its own.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_header_item.
 */
public final class ProductHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final LinearLayout labelsContainer;

  /**
   * Comes from the MaterialRatingBar library, so the view with id ratingBar must be that class; a
   * framework RatingBar fails the implicit cast in bind.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  /**
   * Kept as a plain View, so the layout may use any view class for indicators without breaking
   * bind.
   */
  @NonNull
  public final View indicators;

  @NonNull
  public final LinearLayout rootRatingView;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView imagesErrorIv;

  @NonNull
  public final TextView photoDisclaimer;

  /**
   * Invoked only from bind, after all nine lookups succeed.
   */
  private ProductHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView images, @NonNull LinearLayout labelsContainer,
      @NonNull MaterialRatingBar ratingBar, @NonNull View indicators,
      @NonNull LinearLayout rootRatingView, @NonNull TextView reviewsCount,
      @NonNull TextView productName, @NonNull ImageView imagesErrorIv,
      @NonNull TextView photoDisclaimer) {
    this.rootView = rootView;
    this.images = images;
    this.labelsContainer = labelsContainer;
    this.ratingBar = ratingBar;
    this.indicators = indicators;
    this.rootRatingView = rootRatingView;
    this.reviewsCount = reviewsCount;
    this.productName = productName;
    this.imagesErrorIv = imagesErrorIv;
    this.photoDisclaimer = photoDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind casts, rather
    // than the parent.
    View root = inflater.inflate(R.layout.product_header_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHeaderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.labels_container;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      // The ids ratingBar and reviewsCount are camelCase, unlike the snake_case ids around them.
      // Renaming either in the layout also means changing these R.id references.
      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.indicators;
      View indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.root_rating_view;
      LinearLayout rootRatingView = ViewBindings.findChildViewById(rootView, id);
      if (rootRatingView == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.images_error_iv;
      ImageView imagesErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (imagesErrorIv == null) {
        break missingId;
      }

      id = R.id.photo_disclaimer;
      TextView photoDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (photoDisclaimer == null) {
        break missingId;
      }

      // Reached only if all nine views exist. For example, if images_error_iv were missing, the
      // break at that step skips this line and reports images_error_iv even though
      // photo_disclaimer was never checked.
      return new ProductHeaderItemBinding((ConstraintLayout) rootView, images, labelsContainer,
          ratingBar, indicators, rootRatingView, reviewsCount, productName, imagesErrorIv,
          photoDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
