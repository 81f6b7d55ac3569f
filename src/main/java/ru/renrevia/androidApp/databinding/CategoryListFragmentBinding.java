/*
 * Exposes the RecyclerView and Toolbar of the category_list_fragment layout, rooted in a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind requires both children and
 * throws a NullPointerException naming the first one absent, so a returned binding never has a
 * null field.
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

public final class CategoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final Toolbar toolbar;

  private CategoryListFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.category_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups share this block. A failure in either skips construction and jumps to the error
    // below, with id set to the lookup that failed.
    missingId: {
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id = R.id.category_list);
      if (categoryList == null) {
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires the bound view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after both lookups pass.
      return new CategoryListFragmentBinding((ConstraintLayout) rootView, categoryList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are missing, the message names category_list, because its lookup fails
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
