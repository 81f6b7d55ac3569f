/*
 * Wraps the view tree of the product_card_ads_middle_banner layout, a FrameLayout root holding a
 * FrameLayout child with id middle_banners, and exposes both views. Callers either use an inflate
 * overload, which ends in bind, or pass an already inflated root to bind directly. In both cases
 * bind confirms the child is present before building the instance.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ProductCardAdsMiddleBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout middleBanners;

  private ProductCardAdsMiddleBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout middleBanners) {
    this.rootView = rootView;
    this.middleBanners = middleBanners;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardAdsMiddleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardAdsMiddleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies layout params
    // and addView below does the attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.product_card_ads_middle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardAdsMiddleBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.middle_banners;
      FrameLayout middleBanners = ViewBindings.findChildViewById(rootView, id);
      if (middleBanners == null) {
        break missingId;
      }

      return new ProductCardAdsMiddleBannerBinding((FrameLayout) rootView, middleBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
