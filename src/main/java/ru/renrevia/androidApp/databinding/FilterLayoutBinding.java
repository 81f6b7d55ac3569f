/*
 * Binds the filter_layout view, a ConstraintLayout root, to its dividers, filter label and count,
 * sort button and sort-order button. bind checks seven child ids in a fixed order and reads the
 * root itself as rootFilterView. Any missing child aborts with a NullPointerException naming it.
 * Both inflate overloads delegate to bind once the layout is inflated.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View centerFilterDivider;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView filterLabel;

  /**
   * This is the root view itself, the same object getRoot returns, and not a separate child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootFilterView;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final ImageButton sortOrder;

  @NonNull
  public final View topDivider;

  private FilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull View centerFilterDivider, @NonNull TextView filterCount,
      @NonNull TextView filterLabel, @NonNull ConstraintLayout rootFilterView,
      @NonNull TextView sortButton, @NonNull ImageButton sortOrder, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.centerFilterDivider = centerFilterDivider;
    this.filterCount = filterCount;
    this.filterLabel = filterLabel;
    this.rootFilterView = rootFilterView;
    this.sortButton = sortButton;
    this.sortOrder = sortOrder;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent is used only for layout parameters. Attachment
    // happens through addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is saved before the search, so a null result leaves id pointing at the
    // culprit. For example, if filter_label is absent, bottom_divider, center_filter_divider and
    // filter_count have been found, and the exception reports R.id.filter_label.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.center_filter_divider;
      View centerFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerFilterDivider == null) {
        break missingId;
      }

      id = R.id.filter_count;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root of another type therefore throws
      // ClassCastException only when the first four children were found; a missing one among them
      // produces the NullPointerException first.
      ConstraintLayout rootFilterView = (ConstraintLayout) rootView;

      id = R.id.sort_button;
      TextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_order;
      ImageButton sortOrder = ViewBindings.findChildViewById(rootView, id);
      if (sortOrder == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // At this point all seven lookups have succeeded, and rootFilterView and rootView refer to
      // the same object.
      return new FilterLayoutBinding((ConstraintLayout) rootView, bottomDivider,
          centerFilterDivider, filterCount, filterLabel, rootFilterView, sortButton, sortOrder,
          topDivider);
    }
    // Only the id that caused the break is named; sort_button, sort_order and top_divider after it
    // are not checked once an earlier one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
