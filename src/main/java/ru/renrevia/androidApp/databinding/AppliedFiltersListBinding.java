/*
 * Binds the applied_filters_list layout, whose root is itself the RecyclerView. No child lookup is
 * needed, and getRoot and listFilters give the same view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class AppliedFiltersListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listFilters;

  private AppliedFiltersListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listFilters) {
    this.rootView = rootView;
    this.listFilters = listFilters;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedFiltersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliedFiltersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here, not by the inflater, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.applied_filters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedFiltersListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Otherwise the cast below requires the
    // root to be a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView listFilters = (RecyclerView) rootView;

    return new AppliedFiltersListBinding((RecyclerView) rootView, listFilters);
  }
}
