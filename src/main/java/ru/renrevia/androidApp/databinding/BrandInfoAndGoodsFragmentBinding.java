/*
 * Turns the brand_info_and_goods_fragment layout into typed view references. inflate builds the
 * view tree and hands its root to bind. bind finds thirteen required descendants by id and wraps
 * three included sections (brand info, filters, progress bar) in their own binding objects. The
 * result holds one final field per view, set once in the constructor, so a caller can keep the
 * object for as long as those views live. bind fails at once: a NullPointerException names the
 * first id it cannot find, in field order, and a ClassCastException is thrown if the root is not a
 * FrameLayout.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.search.NestedScrollCoordinatorLayout;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class BrandInfoAndGoodsFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; every lookup runs beneath it, so it is not
   * one of the named fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout bottomAppbar;

  /**
   * Not a view but the binding of an included section, built by BrandInfoViewBinding.bind, so the
   * brand name, text and buttons are reached through this field's own fields.
   */
  @NonNull
  public final BrandInfoViewBinding brandInfoContainer;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  /**
   * A nested binding for the filter section, created by SortFilterLayoutBinding.bind while this
   * class binds.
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
   * A nested binding for the progress section, created by ProgressBarTransparentBinding.bind while
   * this class binds.
   */
  @NonNull
  public final ProgressBarTransparentBinding progressBar;

  @NonNull
  public final RecyclerView subcategoryList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topAppbar;

  @NonNull
  public final FrameLayout topElementsFrame;

  /**
   * Private, so an instance only comes from bind, which has already found every argument.
   */
  private BrandInfoAndGoodsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout bottomAppbar, @NonNull BrandInfoViewBinding brandInfoContainer,
      @NonNull CoordinatorLayout coordinatorView, @NonNull SortFilterLayoutBinding filterContainer,
      @NonNull FrameLayout filterFrame, @NonNull TextView goodsCount,
      @NonNull ExoPlayerRecyclerView goodsList, @NonNull NestedScrollCoordinatorLayout nestedCoordinator,
      @NonNull ProgressBarTransparentBinding progressBar, @NonNull RecyclerView subcategoryList,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout topAppbar,
      @NonNull FrameLayout topElementsFrame) {
    this.rootView = rootView;
    this.bottomAppbar = bottomAppbar;
    this.brandInfoContainer = brandInfoContainer;
    this.coordinatorView = coordinatorView;
    this.filterContainer = filterContainer;
    this.filterFrame = filterFrame;
    this.goodsCount = goodsCount;
    this.goodsList = goodsList;
    this.nestedCoordinator = nestedCoordinator;
    this.progressBar = progressBar;
    this.subcategoryList = subcategoryList;
    this.toolbar = toolbar;
    this.topAppbar = topAppbar;
    this.topElementsFrame = topElementsFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandInfoAndGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoAndGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be built for it, but attaching is
    // done separately, so bind always gets the layout's own root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.brand_info_and_goods_fragment, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandInfoAndGoodsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the shared error code after it;
    // the return at the block's end is reached only when every lookup succeeds.
    missingId: {
      id = R.id.bottom_appbar;
      AppBarLayout bottomAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbar == null) {
        break missingId;
      }

      id = R.id.brand_info_container;
      View brandInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandInfoContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the brand info section throws
      // there, naming the inner id, before coordinator_view and the later ids are checked; that
      // section's root must also be a LinearLayout.
      BrandInfoViewBinding brandInfoContainerBinding = BrandInfoViewBinding.bind(brandInfoContainer);

      id = R.id.coordinator_view;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.filter_container;
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      SortFilterLayoutBinding filterContainerBinding = SortFilterLayoutBinding.bind(filterContainer);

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
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarTransparentBinding progressBarBinding = ProgressBarTransparentBinding.bind(progressBar);

      id = R.id.subcategory_list;
      RecyclerView subcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryList == null) {
        break missingId;
      }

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

      // The root is cast only after every lookup, so a root of another type throws
      // ClassCastException only once all ids were found.
      return new BrandInfoAndGoodsFragmentBinding((FrameLayout) rootView, bottomAppbar,
          brandInfoContainerBinding, coordinatorView, filterContainerBinding, filterFrame,
          goodsCount, goodsList, nestedCoordinator, progressBarBinding, subcategoryList, toolbar,
          topAppbar, topElementsFrame);
    }
    // Example: if goods_list is missing but every earlier id is present, id still holds
    // R.id.goods_list here, and the message ends with its resource name in the form
    // package:id/goods_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
