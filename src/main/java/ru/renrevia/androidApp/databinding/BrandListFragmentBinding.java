/*
 * Turns the brand_list_fragment layout into typed references: a ConstraintLayout root with an
 * IndexFastScrollRecyclerView under the id container, and a Toolbar. inflate builds the tree and
 * hands its root to bind. bind checks container before toolbar and throws a NullPointerException
 * naming the first id it cannot find.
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
import ru.renrevia.androidApp.utils.fastscroll.IndexFastScrollRecyclerView;

public final class BrandListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under the id container must be an IndexFastScrollRecyclerView; any other type makes
   * the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final IndexFastScrollRecyclerView container;

  @NonNull
  public final Toolbar toolbar;

  private BrandListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexFastScrollRecyclerView container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately, so bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.brand_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      IndexFastScrollRecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both ids were found.
      return new BrandListFragmentBinding((ConstraintLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
