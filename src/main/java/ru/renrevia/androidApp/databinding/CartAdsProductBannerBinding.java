/*
 * Binds the cart ad product banner layout, which exposes only its FrameLayout root because no
 * child views are looked up. inflate builds the layout and passes it to bind, which checks for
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

public final class CartAdsProductBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CartAdsProductBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAdsProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAdsProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached and parent, if given, only sets
    // its layout params; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.cart_ads_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAdsProductBannerBinding bind(@NonNull View rootView) {
    // The only guard against a null root, since there are no child lookups; a non-null root that
    // is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CartAdsProductBannerBinding((FrameLayout) rootView);
  }
}
