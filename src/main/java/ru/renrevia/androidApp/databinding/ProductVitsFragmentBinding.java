/*
 * Binds the product list screen: a coordinator layout with an app bar, toolbar, a fragment
 * container for a banner carousel, a filter area, a linear list container and an
 * ExoPlayerRecyclerView of products. inflate builds the view and delegates to bind, which resolves
 * each child by id and wraps the filter area in its own FilterLayoutBinding. The root coordinator
 * is exposed both through getRoot and through the public root field.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class ProductVitsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentContainerView carouselBannerContainer;

  @NonNull
  public final FilterLayoutBinding filterContainer;

  @NonNull
  public final ExoPlayerRecyclerView productList;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayoutCompat rootList;

  @NonNull
  public final Toolbar toolbar;

  private ProductVitsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FragmentContainerView carouselBannerContainer,
      @NonNull FilterLayoutBinding filterContainer,
      @NonNull ExoPlayerRecyclerView productList, @NonNull CoordinatorLayout root,
      @NonNull LinearLayoutCompat rootList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carouselBannerContainer = carouselBannerContainer;
    this.filterContainer = filterContainer;
    this.productList = productList;
    this.root = root;
    this.rootList = rootList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVitsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVitsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_vits_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVitsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.carousel_banner_container;
      FragmentContainerView carouselBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselBannerContainer == null) {
        break missingId;
      }

      id = R.id.filter_container;
      // Fetched as a plain View because it is held through a nested binding, not as a widget.
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      // The nested bind checks the filter subtree itself; nothing here catches what it throws, so
      // a failure there surfaces before product_list and later ids are checked.
      FilterLayoutBinding binding_filterContainer = FilterLayoutBinding.bind(filterContainer);

      id = R.id.product_list;
      ExoPlayerRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // Casting inside the block means a root that is not a CoordinatorLayout throws
      // ClassCastException before root_list and toolbar are looked up.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      return new ProductVitsFragmentBinding((CoordinatorLayout) rootView, appbarLayout,
          carouselBannerContainer, binding_filterContainer, productList, root, rootList, toolbar);
    }
    // id holds whichever of the six lookups returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
