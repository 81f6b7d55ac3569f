/*
 * Binds order_top_ads_banner, a layout whose only bound view is its FrameLayout root, exposed both
 * through getRoot and through topOrderBanner. There are no child lookups, so bind only checks for
 * null and casts.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class OrderTopAdsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout topOrderBanner;

  private OrderTopAdsBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout topOrderBanner) {
    this.rootView = rootView;
    this.topOrderBanner = topOrderBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTopAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTopAdsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_top_ads_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTopAdsBannerBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds in Java. Without it, a null root
    // would pass the casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner is the root itself, so topOrderBanner and getRoot() return the same object. A
    // root that is not a FrameLayout throws ClassCastException.
    FrameLayout topOrderBanner = (FrameLayout) rootView;

    return new OrderTopAdsBannerBinding((FrameLayout) rootView, topOrderBanner);
  }
}
