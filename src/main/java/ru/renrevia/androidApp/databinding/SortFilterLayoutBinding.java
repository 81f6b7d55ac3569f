/*
 * Binds the sort_filter_layout row: a ConstraintLayout root with three TextViews for the filter
 * count, filters and sort. It also serves as a nested binding, where an enclosing binding passes
 * the found included view to bind. bind checks the three ids in turn and throws if any is absent.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class SortFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView filters;

  @NonNull
  public final TextView sort;

  private SortFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterCount,
      @NonNull TextView filters, @NonNull TextView sort) {
    this.rootView = rootView;
    this.filterCount = filterCount;
    this.filters = filters;
    this.sort = sort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast happens only in the constructor call, so a
   * missing child is reported before a wrong root type would fail.
   */
  @NonNull
  public static SortFilterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_count;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new SortFilterLayoutBinding((ConstraintLayout) rootView, filterCount, filters, sort);
    }
    // id still holds the failing id; for example, it is R.id.filters when filter_count exists but
    // filters does not, and getResourceName turns that into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
