/*
 * Holds the views of the subcategory_goods_fragment screen: a FrameLayout root containing two app
 * bars, a toolbar, a fragment container, coordinator layouts, frames, a goods count label, a
 * video-capable goods list and two included layouts. inflate creates the layout and delegates to
 * bind. bind resolves thirteen ids in a fixed order and wraps the two included roots in
 * SortFilterLayoutBinding and ProgressBarTransparentBinding. The first absent id stops the lookups
 * and is reported by name; otherwise every field is set once in the constructor.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.search.NestedScrollCoordinatorLayout;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class SubcategoryGoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout bottomAppbar;

  @NonNull
  public final FragmentContainerView carouselBannerContainer;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  /**
   * This is a nested binding, not a view; its filterCount, filters and sort views are already
   * resolved once this holder exists, because SortFilterLayoutBinding.bind throws otherwise.
   */
  @NonNull
  public final SortFilterLayoutBinding filterContainer;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final ExoPlayerRecyclerView goodsList;

  @NonNull
  public final NestedScrollCoordinatorLayout nestedCoordinator;

  /**
   * This is a nested binding for the included progress layout; that binding's own bind ran during
   * this class's bind.
   */
  @NonNull
  public final ProgressBarTransparentBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topAppbar;

  @NonNull
  public final FrameLayout topElementsFrame;

  @NonNull
  public final LinearLayout topItemsContainer;

  private SubcategoryGoodsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout bottomAppbar, @NonNull FragmentContainerView carouselBannerContainer,
      @NonNull CoordinatorLayout coordinatorView, @NonNull SortFilterLayoutBinding filterContainer,
      @NonNull FrameLayout filterFrame, @NonNull TextView goodsCount,
      @NonNull ExoPlayerRecyclerView goodsList,
      @NonNull NestedScrollCoordinatorLayout nestedCoordinator,
      @NonNull ProgressBarTransparentBinding progressBar, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topAppbar, @NonNull FrameLayout topElementsFrame,
      @NonNull LinearLayout topItemsContainer) {
    this.rootView = rootView;
    this.bottomAppbar = bottomAppbar;
    this.carouselBannerContainer = carouselBannerContainer;
    this.coordinatorView = coordinatorView;
    this.filterContainer = filterContainer;
    this.filterFrame = filterFrame;
    this.goodsCount = goodsCount;
    this.goodsList = goodsList;
    this.nestedCoordinator = nestedCoordinator;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topAppbar = topAppbar;
    this.topElementsFrame = topElementsFrame;
    this.topItemsContainer = topItemsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout parameters only and then attached manually;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts any view inflated from this layout: it must be a FrameLayout whose children carry
   * all thirteen ids.
   */
  @NonNull
  public static SubcategoryGoodsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_appbar;
      AppBarLayout bottomAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbar == null) {
        break missingId;
      }

      id = R.id.carousel_banner_container;
      FragmentContainerView carouselBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselBannerContainer == null) {
        break missingId;
      }

      id = R.id.coordinator_view;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.filter_container;
      // This is fetched as a plain View because it is the root of an included layout.
      // SortFilterLayoutBinding.bind below throws its own NullPointerException if one of its three
      // TextViews is missing, so that message names the nested id, not filter_container.
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      SortFilterLayoutBinding binding_filterContainer = SortFilterLayoutBinding.bind(filterContainer);

      id = R.id.filter_frame;
      FrameLayout filterFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterFrame == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_list;
      ExoPlayerRecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.nested_coordinator;
      NestedScrollCoordinatorLayout nestedCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // This follows the same pattern as filter_container: the included progress layout is found
      // here and bound by its own binding class before toolbar is checked.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarTransparentBinding binding_progressBar = ProgressBarTransparentBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_appbar;
      AppBarLayout topAppbar = ViewBindings.findChildViewById(rootView, id);
      if (topAppbar == null) {
        break missingId;
      }

      id = R.id.top_elements_frame;
      FrameLayout topElementsFrame = ViewBindings.findChildViewById(rootView, id);
      if (topElementsFrame == null) {
        break missingId;
      }

      id = R.id.top_items_container;
      LinearLayout topItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topItemsContainer == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed; the root cast to FrameLayout
      // happens here, after the children were checked.
      return new SubcategoryGoodsFragmentBinding((FrameLayout) rootView, bottomAppbar,
          carouselBannerContainer, coordinatorView, binding_filterContainer, filterFrame,
          goodsCount, goodsList, nestedCoordinator, binding_progressBar, toolbar, topAppbar,
          topElementsFrame, topItemsContainer);
    }
    // id holds the first id that failed; for example, if every view through goods_list is present
    // but nested_coordinator is not, the message names nested_coordinator and the later ids are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
