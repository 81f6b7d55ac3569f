/*
 * Gives typed access to the eight child views of review_info_layout under a ConstraintLayout root:
 * the infoContainer LinearLayout and seven TextViews for sort, the total review text and count,
 * and the positive and negative counts and percents. inflate produces the view tree and bind
 * resolves it, and bind is the only path to the private constructor. Lookups run in field order,
 * and the first absent id ends the search with a NullPointerException naming it, so an instance
 * never holds a null field.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for review_info_layout.
 */
public final class ReviewInfoLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView totalReviewText;

  @NonNull
  public final TextView totalReviewCount;

  @NonNull
  public final TextView positiveReviewCount;

  @NonNull
  public final TextView positiveReviewPercent;

  @NonNull
  public final TextView negativeReviewCount;

  @NonNull
  public final TextView negativeReviewPercent;

  private ReviewInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoContainer, @NonNull TextView sort,
      @NonNull TextView totalReviewText, @NonNull TextView totalReviewCount,
      @NonNull TextView positiveReviewCount, @NonNull TextView positiveReviewPercent,
      @NonNull TextView negativeReviewCount, @NonNull TextView negativeReviewPercent) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.sort = sort;
    this.totalReviewText = totalReviewText;
    this.totalReviewCount = totalReviewCount;
    this.positiveReviewCount = positiveReviewCount;
    this.positiveReviewPercent = positiveReviewPercent;
    this.negativeReviewCount = negativeReviewCount;
    this.negativeReviewPercent = negativeReviewPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not in any hierarchy and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the inflated root, not the parent.
    // Attaching, when asked, happens on the next line through addView.
    View root = inflater.inflate(R.layout.review_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInfoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Eight checks run in order: info_container, sort, total_review_text, total_review_count,
    // positive_review_count, positive_review_percent, negative_review_count,
    // negative_review_percent. If both positive ids exist but negative_review_count does not, the
    // seventh check breaks with that id, and negative_review_percent is never looked up.
    missingId: {
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.total_review_text;
      TextView totalReviewText = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewText == null) {
        break missingId;
      }

      id = R.id.total_review_count;
      TextView totalReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewCount == null) {
        break missingId;
      }

      id = R.id.positive_review_count;
      TextView positiveReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (positiveReviewCount == null) {
        break missingId;
      }

      id = R.id.positive_review_percent;
      TextView positiveReviewPercent = ViewBindings.findChildViewById(rootView, id);
      if (positiveReviewPercent == null) {
        break missingId;
      }

      id = R.id.negative_review_count;
      TextView negativeReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (negativeReviewCount == null) {
        break missingId;
      }

      id = R.id.negative_review_percent;
      TextView negativeReviewPercent = ViewBindings.findChildViewById(rootView, id);
      if (negativeReviewPercent == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, which is why all constructor arguments can
      // be marked NonNull.
      return new ReviewInfoLayoutBinding((ConstraintLayout) rootView, infoContainer, sort, totalReviewText,
          totalReviewCount, positiveReviewCount, positiveReviewPercent, negativeReviewCount,
          negativeReviewPercent);
    }
    // Resolves the id to its resource name, so the exception reads "Missing required view with ID:
    // " followed by the package:type/entry name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
