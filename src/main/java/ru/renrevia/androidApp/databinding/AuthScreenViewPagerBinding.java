/*
 * Wraps the auth_screen_view_pager layout, whose root view is itself the ViewPager2, so no child
 * lookup is needed. bind casts the root and stores it twice, as rootView and as pager, and both
 * refer to the same object. Inflation follows the usual path: inflate unattached, optionally add
 * the root to the parent, then call bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.renrevia.androidApp.R;

public final class AuthScreenViewPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private AuthScreenViewPagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_screen_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthScreenViewPagerBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail here, so this explicit check is the only thing that
    // rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ViewPager2.
    ViewPager2 pager = (ViewPager2) rootView;

    return new AuthScreenViewPagerBinding((ViewPager2) rootView, pager);
  }
}
