/*
 * Binds the select_city_fragment tree under a ConstraintLayout root: a RecyclerView list, an
 * EditText search field, a Toolbar, and a loading view wrapped in its own
 * ProgressBarTransparentBinding. inflate creates the tree and calls bind, which finds each child
 * by id in order and throws on the first absent one. The loading view is looked up as a plain View
 * and then passed to ProgressBarTransparentBinding.bind. Callers therefore reach it through the
 * nested binding held in loadingView rather than as a raw view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for select_city_fragment.
 */
public final class SelectCityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a view, built from the view found under R.id.loading_view.
   */
  @NonNull
  public final ProgressBarTransparentBinding loadingView;

  private SelectCityFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull EditText searchInput, @NonNull Toolbar toolbar,
      @NonNull ProgressBarTransparentBinding loadingView) {
    this.rootView = rootView;
    this.list = list;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_city_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Typed as View because it is handed on to ProgressBarTransparentBinding.bind instead of
      // being stored directly.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after loading_view was found, so a missing view is reported by the null check
      // above with its own id. Any failure inside the nested bind comes from that class, not this
      // one.
      ProgressBarTransparentBinding binding_loadingView = ProgressBarTransparentBinding.bind(loadingView);

      // The nested binding, not the raw loading view, goes into the field.
      return new SelectCityFragmentBinding((ConstraintLayout) rootView, list, searchInput, toolbar,
          binding_loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
