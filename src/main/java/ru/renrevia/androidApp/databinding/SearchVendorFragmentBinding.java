/*
 * Gives the search_vendor_fragment screen typed access to its CoordinatorLayout root, app bar,
 * toolbar, a LinearLayoutCompat, a video-capable product list and an included filter layout.
 * inflate builds the layout and hands it to bind, which resolves each required child by id and
 * wraps the included one in its own FilterLayoutBinding. bind either returns a fully populated
 * holder or throws naming the first id it could not find. All fields are final, so the holder does
 * not change after construction.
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

public final class SearchVendorFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This holds the binding of the included filter layout rather than a raw view, so that layout's
   * own children are reached through it.
   */
  @NonNull
  public final FilterLayoutBinding filterContainer;

  @NonNull
  public final LinearLayoutCompat rootList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExoPlayerRecyclerView vendorProductList;

  private SearchVendorFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FilterLayoutBinding filterContainer,
      @NonNull LinearLayoutCompat rootList, @NonNull Toolbar toolbar,
      @NonNull ExoPlayerRecyclerView vendorProductList) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.filterContainer = filterContainer;
    this.rootList = rootList;
    this.toolbar = toolbar;
    this.vendorProductList = vendorProductList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVendorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVendorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: parent only supplies layout parameters, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_vendor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVendorFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // This is fetched as a plain View because it is the root of an included layout;
      // FilterLayoutBinding.bind then handles its children before the next id is checked.
      id = R.id.filter_container;
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      FilterLayoutBinding binding_filterContainer = FilterLayoutBinding.bind(filterContainer);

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

      id = R.id.vendor_product_list;
      ExoPlayerRecyclerView vendorProductList = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductList == null) {
        break missingId;
      }

      return new SearchVendorFragmentBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_filterContainer, rootList, toolbar, vendorProductList);
    }
    // This is reached only by a break, and id then holds the last id tried; for example, it is
    // R.id.toolbar if the app bar, filter container and root list were found but no toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
