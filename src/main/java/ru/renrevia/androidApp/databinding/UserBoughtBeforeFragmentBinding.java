/*
 * Exposes the views of user_bought_before_fragment: a CoordinatorLayout root with an app bar, a
 * toolbar, a LinearLayoutCompat, a video-capable product list and two included layouts for filters
 * and loading. inflate builds the layout and hands it to bind. bind checks six ids in order, turns
 * the two included roots into FilterLayoutBinding and ProgressBarTransparentBinding, and builds
 * the holder only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class UserBoughtBeforeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FilterLayoutBinding filterContainer;

  /**
   * This is a nested binding for the included loading layout rather than the raw view.
   */
  @NonNull
  public final ProgressBarTransparentBinding loadingView;

  @NonNull
  public final ExoPlayerRecyclerView productList;

  @NonNull
  public final LinearLayoutCompat rootList;

  @NonNull
  public final Toolbar toolbar;

  private UserBoughtBeforeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FilterLayoutBinding filterContainer,
      @NonNull ProgressBarTransparentBinding loadingView, @NonNull ExoPlayerRecyclerView productList,
      @NonNull LinearLayoutCompat rootList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.filterContainer = filterContainer;
    this.loadingView = loadingView;
    this.productList = productList;
    this.rootList = rootList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBoughtBeforeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBoughtBeforeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; the view is attached by the addView below when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_bought_before_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBoughtBeforeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Included layouts are fetched as a plain View and then bound by their own binding class; a
      // failure inside FilterLayoutBinding.bind escapes from here before loading_view is checked.
      id = R.id.filter_container;
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      FilterLayoutBinding binding_filterContainer = FilterLayoutBinding.bind(filterContainer);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // This is bound the same way as the filter container, so the loading view must be the root
      // of a layout that ProgressBarTransparentBinding can bind.
      ProgressBarTransparentBinding binding_loadingView = ProgressBarTransparentBinding.bind(loadingView);

      id = R.id.product_list;
      ExoPlayerRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.root_list;
      LinearLayoutCompat rootList = ViewBindings.findChildViewById(rootView, id);
      if (rootList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only here, after all six children were found, so a
      // missing child is reported before a wrong root type.
      return new UserBoughtBeforeFragmentBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_filterContainer, binding_loadingView, productList, rootList, toolbar);
    }
    // id is the first one that failed; for example, with product_list absent the message names it,
    // and root_list and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
