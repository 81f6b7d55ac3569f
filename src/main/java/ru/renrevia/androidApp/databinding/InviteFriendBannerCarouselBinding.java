/*
 * Binds the invite banner carousel layout: a ViewPager2 for banners and a TabLayout. The
 * LinearLayoutCompat root is exposed both through getRoot and as itemsContainer. The inflate
 * overloads load the layout and pass its root to bind. bind first looks up banner_pager, then
 * tab_layout, and casts the root in between. It throws with the resource name of whichever child
 * is missing first. The caller receives final references to all four views, two of which are the
 * same object.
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

public final class InviteFriendBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final LinearLayoutCompat itemsContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; rootView and itemsContainer are passed the same object by bind.
   */
  private InviteFriendBannerCarouselBinding(@NonNull LinearLayoutCompat rootView,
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
  public static InviteFriendBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value passed to bind is the carousel's root and not
    // the parent; a true flag with a null parent fails at addView.
    View view = inflater.inflate(R.layout.invite_friend_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InviteFriendBannerCarouselBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // The root view itself serves as the items container.
      LinearLayoutCompat itemsContainer = (LinearLayoutCompat) rootView;

      // The root cast above runs before this lookup, so a root of another type throws
      // ClassCastException before tab_layout is checked.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // itemsContainer needs no null check because it is the root itself, not a looked-up child.
      return new InviteFriendBannerCarouselBinding((LinearLayoutCompat) rootView, bannerPager,
          itemsContainer, tabLayout);
    }
    // If banner_pager is found but tab_layout is not, id holds R.id.tab_layout and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
