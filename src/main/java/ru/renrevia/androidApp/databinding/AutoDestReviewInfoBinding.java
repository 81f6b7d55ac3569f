/*
 * Binds the auto_dest_review_info layout, whose LinearLayout root holds a TextView and an included
 * layout. bind finds the TextView, then the included view, and wraps the included view in its own
 * ReviewInfoLayoutBinding, so callers reach its views through reviewGeneralInfo. If the TextView
 * or the included view is missing, bind throws a NullPointerException naming its resource.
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

public final class AutoDestReviewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noReviewsLabel;

  /**
   * Nested binding for the included layout, built from the view with ID review_general_info rather
   * than from this root.
   */
  @NonNull
  public final ReviewInfoLayoutBinding reviewGeneralInfo;

  /**
   * Same object as the root returned by getRoot(), exposed under its own name.
   */
  @NonNull
  public final LinearLayout reviewInfoContainer;

  private AutoDestReviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noReviewsLabel, @NonNull ReviewInfoLayoutBinding reviewGeneralInfo,
      @NonNull LinearLayout reviewInfoContainer) {
    this.rootView = rootView;
    this.noReviewsLabel = noReviewsLabel;
    this.reviewGeneralInfo = reviewGeneralInfo;
    this.reviewInfoContainer = reviewInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_dest_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestReviewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_reviews_label;
      TextView noReviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noReviewsLabel == null) {
        break missingId;
      }

      id = R.id.review_general_info;
      // Looked up as a plain View because the types inside the included layout are handled by
      // ReviewInfoLayoutBinding.bind, called next.
      View reviewGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewGeneralInfo == null) {
        break missingId;
      }
      ReviewInfoLayoutBinding binding_reviewGeneralInfo =
          ReviewInfoLayoutBinding.bind(reviewGeneralInfo);

      // No lookup is needed here: the container is the root itself, so this cast and the one below
      // succeed or fail together.
      LinearLayout reviewInfoContainer = (LinearLayout) rootView;

      return new AutoDestReviewInfoBinding((LinearLayout) rootView, noReviewsLabel,
          binding_reviewGeneralInfo, reviewInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
