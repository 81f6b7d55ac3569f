/*
 * Binds the attribute statistic dialog layout: a ConstraintLayout root with a clear action, a
 * confirm button, a statistic RecyclerView and a toolbar. inflate creates the layout and passes
 * its root to bind. bind looks up the children in a fixed order and builds the binding only if all
 * four exist. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AttributeStatisticDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final RecyclerView filterStatisticRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private AttributeStatisticDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearFilter, @NonNull AppCompatButton confirm,
      @NonNull RecyclerView filterStatisticRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.confirm = confirm;
    this.filterStatisticRecyclerView = filterStatisticRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeStatisticDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeStatisticDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.attribute_statistic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeStatisticDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // The first lookup, so a missing clear_filter is reported even if later children are also
      // absent.
      id = R.id.clear_filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.confirm;
      // A child with this id that is not an AppCompatButton throws ClassCastException here rather
      // than being reported as missing.
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_statistic_recycler_view;
      RecyclerView filterStatisticRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterStatisticRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new AttributeStatisticDialogBinding((ConstraintLayout) rootView, clearFilter, confirm,
          filterStatisticRecyclerView, toolbar);
    }
    // getResourceName turns the int id left by the break into its "package:id/name" form, e.g.
    // ending in ":id/filter_statistic_recycler_view" when that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
