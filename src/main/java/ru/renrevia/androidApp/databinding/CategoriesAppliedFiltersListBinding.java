/*
 * Turns the categories_applied_filters_list layout, which is a single RecyclerView, into a
 * binding. bind finds no children, and rootView and listFilters both hold that same view.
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

public final class CategoriesAppliedFiltersListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listFilters;

  private CategoriesAppliedFiltersListBinding(@NonNull RecyclerView rootView,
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
  public static CategoriesAppliedFiltersListBinding inflate(@NonNull LayoutInflater inflater) {
    // The list is left unattached, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesAppliedFiltersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categories_applied_filters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesAppliedFiltersListBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are this null check, whose message is just
    // "rootView", and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so this cast throws ClassCastException if the layout's root is
    // not a RecyclerView.
    RecyclerView listFilters = (RecyclerView) rootView;

    return new CategoriesAppliedFiltersListBinding((RecyclerView) rootView, listFilters);
  }
}
