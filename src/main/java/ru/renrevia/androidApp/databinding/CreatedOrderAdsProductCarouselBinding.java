/*
 * Binds the created_order_ads_product_carousel layout, a FrameLayout root with no child views
 * referenced, so the binding holds only the root. inflate creates the view and calls bind, which
 * checks for null and casts.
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

public final class CreatedOrderAdsProductCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CreatedOrderAdsProductCarouselBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatedOrderAdsProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatedOrderAdsProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.created_order_ads_product_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatedOrderAdsProductCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with ClassCastException.
    return new CreatedOrderAdsProductCarouselBinding((FrameLayout) rootView);
  }
}
