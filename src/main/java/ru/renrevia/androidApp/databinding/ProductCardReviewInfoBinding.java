/*
 * Binds product_card_review_info: a LinearLayout root with a count TextView, an included
 * review-info layout and a restriction label. inflate builds the tree and calls bind. bind finds
 * count_view, then finds review_info and binds it with ReviewInfoLayoutBinding.bind, then finds
 * restrict_review_label. Only when every step succeeds is a binding returned; the first missing id
 * is named in a NullPointerException.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_review_info.
 */
public final class ProductCardReviewInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  /**
   * A nested binding over the included subtree, not a plain view.
   */
  @NonNull
  public final ReviewInfoLayoutBinding reviewInfo;

  @NonNull
  public final TextView restrictReviewLabel;

  private ProductCardReviewInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView countView,
      @NonNull ReviewInfoLayoutBinding reviewInfo, @NonNull TextView restrictReviewLabel) {
    this.rootView = rootView;
    this.countView = countView;
    this.reviewInfo = reviewInfo;
    this.restrictReviewLabel = restrictReviewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_card_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardReviewInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.review_info;
      View reviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfo == null) {
        break missingId;
      }
      // The nested bind runs before restrict_review_label is checked. If it throws, that exception
      // propagates directly and skips the missing-id message below.
      ReviewInfoLayoutBinding binding_reviewInfo = ReviewInfoLayoutBinding.bind(reviewInfo);

      id = R.id.restrict_review_label;
      TextView restrictReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (restrictReviewLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast comes last.
      return new ProductCardReviewInfoBinding((LinearLayout) rootView, countView,
          binding_reviewInfo, restrictReviewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
