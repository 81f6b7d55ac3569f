/*
 * Binds the views of the discount screen layout under a LinearLayout root: a banner fragment
 * container, three included horizontal lists, a NestedScrollView and an included search toolbar.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and wraps each included layout in its own binding class. The first
 * id that cannot be found ends binding with a NullPointerException that names it, so a returned
 * binding has every field non-null.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class DiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView carouselBannerContainer;

  /**
   * Holds the binding of the included discounts list, built from the view found under
   * discounts_container rather than the raw view.
   */
  @NonNull
  public final DiscountsHorizontalListBinding discountsContainer;

  @NonNull
  public final ExrtaVitaminsHorizontalListBinding extraVitsContainer;

  @NonNull
  public final GoodsHorizontalListBinding goodsContainer;

  @NonNull
  public final NestedScrollView salesLayout;

  @NonNull
  public final SearchMainFragmentBinding searchToolbar;

  private DiscountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView carouselBannerContainer,
      @NonNull DiscountsHorizontalListBinding discountsContainer,
      @NonNull ExrtaVitaminsHorizontalListBinding extraVitsContainer,
      @NonNull GoodsHorizontalListBinding goodsContainer, @NonNull NestedScrollView salesLayout,
      @NonNull SearchMainFragmentBinding searchToolbar) {
    this.rootView = rootView;
    this.carouselBannerContainer = carouselBannerContainer;
    this.discountsContainer = discountsContainer;
    this.extraVitsContainer = extraVitsContainer;
    this.goodsContainer = goodsContainer;
    this.salesLayout = salesLayout;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.discount_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.carousel_banner_container;
      FragmentContainerView carouselBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselBannerContainer == null) {
        break missingId;
      }

      id = R.id.discounts_container;
      View discountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountsContainer == null) {
        break missingId;
      }
      // Each included root is bound at once, so a view missing inside an include throws from the
      // nested bind before later top-level ids are checked. Each nested bind searches only under
      // its own include root, so ids repeated across includes, such as discounts_list, do not
      // collide.
      DiscountsHorizontalListBinding binding_discountsContainer = DiscountsHorizontalListBinding.bind(discountsContainer);

      id = R.id.extra_vits_container;
      View extraVitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraVitsContainer == null) {
        break missingId;
      }
      ExrtaVitaminsHorizontalListBinding binding_extraVitsContainer = ExrtaVitaminsHorizontalListBinding.bind(extraVitsContainer);

      id = R.id.goods_container;
      View goodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsContainer == null) {
        break missingId;
      }
      GoodsHorizontalListBinding binding_goodsContainer = GoodsHorizontalListBinding.bind(goodsContainer);

      id = R.id.sales_layout;
      NestedScrollView salesLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesLayout == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      SearchMainFragmentBinding binding_searchToolbar = SearchMainFragmentBinding.bind(searchToolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DiscountLayoutBinding((LinearLayout) rootView, carouselBannerContainer,
          binding_discountsContainer, binding_extraVitsContainer, binding_goodsContainer,
          salesLayout, binding_searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
