/*
 * Maps the charity_banner_carousel layout onto a TabLayout, a ViewPager2 and a LinearLayout held
 * in final fields. inflate builds the views and hands the root to bind. bind finds each child by
 * id in order and either builds the binding or throws a NullPointerException naming the first
 * missing id. The tab strip and pager are only held side by side here; nothing in this class links
 * them.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import ru.renrevia.androidApp.R;

/**
 * Binding for charity_banner_carousel.
 */
public final class CharityBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final LinearLayout itemsContainer;

  private CharityBannerCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 bannerPager,
      @NonNull LinearLayout itemsContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.bannerPager = bannerPager;
    this.itemsContainer = itemsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs the same way in both cases. parent still sets
    // layout params, and attachToParent true requires it to be non-null for the addView call.
    View root = inflater.inflate(R.layout.charity_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityBannerCarouselBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Each null lookup breaks out of this block with id left on the failing view, skipping the
    // constructor.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CharityBannerCarouselBinding((ConstraintLayout) rootView, tabLayout, bannerPager,
          itemsContainer);
    }
    // If tab_layout and banner_pager exist but items_container does not, id is
    // R.id.items_container at this point, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
