/*
 * Binds the carousel_banners_item layout, whose FrameLayout root holds a ViewPager2, two
 * ComposeViews, a FrameLayout container and a TabLayout. Only bind is offered here, so callers
 * inflate the layout themselves and pass its root in. bind resolves each child by id in a fixed
 * order and either builds the binding or throws, naming the first id it failed to find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CarouselBannersItemBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ComposeView bannersContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This constructor is public and stores whatever views it receives without checking that they
   * come from one tree; bind is the path that resolves them by id.
   */
  public CarouselBannersItemBinding(@NonNull ViewPager2 bannerPager, @NonNull ComposeView bannersContainer,
      @NonNull ComposeView composeView,
      @NonNull FrameLayout itemsContainer, @NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.bannerPager = bannerPager;
    this.bannersContainer = bannersContainer;
    this.composeView = composeView;
    this.itemsContainer = itemsContainer;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBannersItemBinding bind(@NonNull View rootView) {
    int id;
// The lookups run in declaration order, and the first null breaks out with its id still in id. For
// example, with both compose_view and tab_layout absent, the exception names compose_view.
missingId: {
      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.banners_container;
      ComposeView bannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannersContainer == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.items_container;
      FrameLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // raises ClassCastException.
      return new CarouselBannersItemBinding(bannerPager, bannersContainer, composeView, itemsContainer, (FrameLayout) rootView,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
