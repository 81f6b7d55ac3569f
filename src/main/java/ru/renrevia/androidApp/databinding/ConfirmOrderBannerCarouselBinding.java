/*
 * Binds the confirm_order_banner_carousel layout with the same shape and steps as the
 * carousel_banners_fragment binding. Its LinearLayoutCompat root is also exposed as
 * itemsContainer, with a ViewPager2 found at banner_pager and a TabLayout at tab_layout. inflate
 * passes the new root to bind. bind returns a binding only when both IDs resolve and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  /**
   * The root itself, assigned in bind rather than looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat itemsContainer;

  @NonNull
  public final TabLayout tabLayout;

  private ConfirmOrderBannerCarouselBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 bannerPager, @NonNull LinearLayoutCompat itemsContainer,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.itemsContainer = itemsContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent, if any, only provides LayoutParams, and attaching below requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.confirm_order_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderBannerCarouselBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Example: if tab_layout is absent, banner_pager is found and the root is cast. The second
    // lookup then returns null, and the break leaves id at tab_layout for the message.
    missingId: {
      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      LinearLayoutCompat itemsContainer = (LinearLayoutCompat) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ConfirmOrderBannerCarouselBinding((LinearLayoutCompat) rootView, bannerPager,
          itemsContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
