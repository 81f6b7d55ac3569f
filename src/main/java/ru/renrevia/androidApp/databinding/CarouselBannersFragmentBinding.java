/*
 * Binds the carousel_banners_fragment layout: a LinearLayoutCompat root, also exposed as
 * itemsContainer, plus a ViewPager2 and a material TabLayout. inflate hands the new root to bind,
 * which finds banner_pager and tab_layout by ID and builds the binding. The first one missing ends
 * bind with a NullPointerException naming its resource.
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

public final class CarouselBannersFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat itemsContainer;

  @NonNull
  public final TabLayout tabLayout;

  private CarouselBannersFragmentBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CarouselBannersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBannersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.carousel_banners_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBannersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // This root cast sits between the two lookups. A missing banner_pager is reported before a
      // root that is not a LinearLayoutCompat could throw ClassCastException, but a wrong root
      // type throws before tab_layout is checked.
      LinearLayoutCompat itemsContainer = (LinearLayoutCompat) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new CarouselBannersFragmentBinding((LinearLayoutCompat) rootView, bannerPager,
          itemsContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
