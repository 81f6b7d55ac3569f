/*
 * Wraps the search_empty_state layout, whose root is a LinearLayout, and exposes that root through
 * getRoot without looking up any child views. An instance comes from either inflate overload,
 * which builds the view tree and passes it to bind, or from calling bind directly on a view that
 * already exists.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class SearchEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent (when given) only supplies layout
    // params for the root. The view is added to parent afterwards, and only if asked, so passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyStateBinding bind(@NonNull View rootView) {
    // The annotation does not block a null argument at run time, so this check throws before the
    // cast with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new SearchEmptyStateBinding((LinearLayout) rootView);
  }
}
