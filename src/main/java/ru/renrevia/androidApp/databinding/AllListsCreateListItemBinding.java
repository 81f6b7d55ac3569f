/*
 * Binds all_lists_create_list_item: a ConstraintLayout root holding one required LinearLayout,
 * which bind looks up and stores. inflate creates the layout and then binds it the same way.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for all_lists_create_list_item.
 */
public final class AllListsCreateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rootCreateList;

  private AllListsCreateListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rootCreateList) {
    this.rootView = rootView;
    this.rootCreateList = rootCreateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllListsCreateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListsCreateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment follows separately, so the
    // binding's root stays this layout.
    View root = inflater.inflate(R.layout.all_lists_create_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListsCreateListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.root_create_list;
      // With one required view the labelled block has a single exit: a null here breaks to the
      // error with id holding R.id.root_create_list.
      LinearLayout rootCreateList = ViewBindings.findChildViewById(rootView, id);
      if (rootCreateList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AllListsCreateListItemBinding((ConstraintLayout) rootView, rootCreateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
