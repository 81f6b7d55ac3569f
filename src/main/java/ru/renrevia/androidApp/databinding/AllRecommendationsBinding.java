/*
 * Binds the all_recommendations layout, a ConstraintLayout root with an ExoPlayerRecyclerView list
 * and a Toolbar. Inflation goes through bind, which finds both children by id, the list first and
 * then the toolbar. It throws a NullPointerException naming the first one that is absent.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class AllRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoPlayerRecyclerView recommendationList;

  @NonNull
  public final Toolbar toolbar;

  private AllRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoPlayerRecyclerView recommendationList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recommendationList = recommendationList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true the root is added here,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.all_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendation_list;
      ExoPlayerRecyclerView recommendationList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type fails with
      // ClassCastException.
      return new AllRecommendationsBinding((ConstraintLayout) rootView, recommendationList,
          toolbar);
    }
    // Reached only after a break, when id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
