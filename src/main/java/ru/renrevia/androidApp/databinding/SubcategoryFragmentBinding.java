/*
 * Wraps the subcategory_fragment layout so its RecyclerView and Toolbar are reached through typed
 * final fields. Either inflate overload builds the view tree and hands it to bind, and bind can
 * also be called on a root that is already inflated. In every path a missing child ends in an
 * exception, so a constructed instance always holds non-null views.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class SubcategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final Toolbar toolbar;

  private SubcategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so a non-null parent only supplies layout
    // params; the explicit addView below does the attaching. Passing attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.subcategory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first child not found. With
    // category_list present and toolbar absent, the block exits at the second check and the
    // message names toolbar.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new SubcategoryFragmentBinding((ConstraintLayout) rootView, categoryList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
