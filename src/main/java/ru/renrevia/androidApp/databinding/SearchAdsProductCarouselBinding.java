/*
 * Binds the search_ads_product_carousel layout, whose FrameLayout root holds one required
 * BannerView. inflate builds the layout and passes its root to bind. bind looks up the banner by
 * id and either returns a binding with both references or throws naming the absent id.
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

import tech.belbedex.advertisingsdk.api.feature.banner.BannerView;

public final class SearchAdsProductCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView adsProductBannerView;

  private SearchAdsProductCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull BannerView adsProductBannerView) {
    this.rootView = rootView;
    this.adsProductBannerView = adsProductBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdsProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdsProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the new
    // root. It is added by hand only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_ads_product_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdsProductCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.adsProductBannerView;
      BannerView adsProductBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adsProductBannerView == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the banner lookup, so a root of another type throws
      // ClassCastException only once the banner has been found.
      return new SearchAdsProductCarouselBinding((FrameLayout) rootView, adsProductBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
