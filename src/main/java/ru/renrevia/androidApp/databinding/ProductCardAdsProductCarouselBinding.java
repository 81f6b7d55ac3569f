/*
 * Wraps the product_card_ads_product_carousel layout, whose FrameLayout root is the only view
 * bound, so the binding offers nothing beyond getRoot. Both inflate overloads inflate the layout
 * and pass the result to bind, which only null-checks the root and casts it.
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

public final class ProductCardAdsProductCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProductCardAdsProductCarouselBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardAdsProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardAdsProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_card_ads_product_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardAdsProductCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout. No child ids are
    // checked, so any FrameLayout is accepted.
    return new ProductCardAdsProductCarouselBinding((FrameLayout) rootView);
  }
}
