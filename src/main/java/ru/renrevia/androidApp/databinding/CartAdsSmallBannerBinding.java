/*
 * Wraps the cart_ads_small_banner layout, holding typed references to its two FrameLayout slots
 * and to the LinearLayout root. Callers either use inflate, which inflates the layout and hands
 * the root to bind, or call bind directly on a view that is already inflated. Either way, bind
 * does every lookup up front, so a binding exists only when all required views were found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CartAdsSmallBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsSmallBanner1;

  @NonNull
  public final FrameLayout adsSmallBanner2;

  /**
   * Same object as the root view, exposed under the layout's own root name; bind assigns both from
   * one cast.
   */
  @NonNull
  public final LinearLayout rootSmallBanner;

  private CartAdsSmallBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsSmallBanner1, @NonNull FrameLayout adsSmallBanner2,
      @NonNull LinearLayout rootSmallBanner) {
    this.rootView = rootView;
    this.adsSmallBanner1 = adsSmallBanner1;
    this.adsSmallBanner2 = adsSmallBanner2;
    this.rootSmallBanner = rootSmallBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAdsSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAdsSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params are built from it, but always inflates detached; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cart_ads_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAdsSmallBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups run in order, banner 1 before banner 2; if both are missing, the break after the
    // first leaves id at adsSmallBanner1, so only that one is named.
    missingId: {
      id = R.id.adsSmallBanner1;
      FrameLayout adsSmallBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adsSmallBanner1 == null) {
        break missingId;
      }

      id = R.id.adsSmallBanner2;
      FrameLayout adsSmallBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (adsSmallBanner2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-view exception.
      LinearLayout rootSmallBanner = (LinearLayout) rootView;

      return new CartAdsSmallBannerBinding((LinearLayout) rootView, adsSmallBanner1,
          adsSmallBanner2, rootSmallBanner);
    }
    // getResourceName gives the package:type/name form for the message, e.g.
    // ru.renrevia.androidApp:id/adsSmallBanner2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
