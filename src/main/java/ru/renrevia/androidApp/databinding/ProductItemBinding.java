/*
 * Gives typed access to the views of the product_item layout so callers can reach them without
 * repeated lookups. A binding comes from inflate, which builds the layout and hands its root to
 * bind, or from bind on a root that is already inflated. bind looks up each child view by id in a
 * fixed order and stops at the first absent one, throwing with its resource name. Otherwise it
 * passes every view, plus the root, to the private constructor. The fields are final, so a binding
 * keeps pointing at the views of the one root it was built from.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Implements ViewBinding so code that accepts any binding can still reach this layout's root
 * through getRoot.
 */
public final class ProductItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind stores the same object in
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ConstraintLayout cartButtonRoot;

  @NonNull
  public final Barrier cartControlsBottomBarrier;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView decimalPricePath;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final Space edrugMarkRightBarrier;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView fundBadge;

  @NonNull
  public final TextView groupPriceTitle;

  @NonNull
  public final Guideline imageLine;

  @NonNull
  public final TextView integerPricePath;

  @NonNull
  public final TextView moreImageTextView;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView prescriptionBadge;

  @NonNull
  public final ConstraintLayout prices;

  @NonNull
  public final TextView productBrandVendor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productImageSecond;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View productImageSecondBottomPadding;

  @NonNull
  public final ImageView productImageThird;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSubstances;

  @NonNull
  public final ImageView progressiveDiscountBadge;

  @NonNull
  public final AppCompatButton putToCartButton;

  @NonNull
  public final AppCompatButton removeFromCartButton;

  @NonNull
  public final AppCompatButton removeFromWaitlistButton;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rubles;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final Space spacePrice;

  @NonNull
  public final ImageView vitaminsBadge;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; it just stores the references and makes no lookups of its own.
   */
  private ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgesContainer, @NonNull ConstraintLayout cartButtonRoot,
      @NonNull Barrier cartControlsBottomBarrier, @NonNull Guideline centerLine,
      @NonNull TextView decimalPricePath, @NonNull TextView discountText,
      @NonNull Space edrugMarkRightBarrier, @NonNull ImageView favoriteButton,
      @NonNull ImageView fundBadge, @NonNull TextView groupPriceTitle, @NonNull Guideline imageLine,
      @NonNull TextView integerPricePath, @NonNull TextView moreImageTextView,
      @NonNull TextView notAvailable, @NonNull TextView oldPrice, @NonNull ImageView prescriptionBadge,
      @NonNull ConstraintLayout prices, @NonNull TextView productBrandVendor,
      @NonNull ImageView productImage, @NonNull ImageView productImageSecond,
      @NonNull View productImageSecondBottomPadding, @NonNull ImageView productImageThird,
      @NonNull TextView productName, @NonNull TextView productSubstances,
      @NonNull ImageView progressiveDiscountBadge, @NonNull AppCompatButton putToCartButton,
      @NonNull AppCompatButton removeFromCartButton,
      @NonNull AppCompatButton removeFromWaitlistButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView rubles, @NonNull AppCompatButton selectButton, @NonNull Space spacePrice,
      @NonNull ImageView vitaminsBadge) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.cartButtonRoot = cartButtonRoot;
    this.cartControlsBottomBarrier = cartControlsBottomBarrier;
    this.centerLine = centerLine;
    this.decimalPricePath = decimalPricePath;
    this.discountText = discountText;
    this.edrugMarkRightBarrier = edrugMarkRightBarrier;
    this.favoriteButton = favoriteButton;
    this.fundBadge = fundBadge;
    this.groupPriceTitle = groupPriceTitle;
    this.imageLine = imageLine;
    this.integerPricePath = integerPricePath;
    this.moreImageTextView = moreImageTextView;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.prescriptionBadge = prescriptionBadge;
    this.prices = prices;
    this.productBrandVendor = productBrandVendor;
    this.productImage = productImage;
    this.productImageSecond = productImageSecond;
    this.productImageSecondBottomPadding = productImageSecondBottomPadding;
    this.productImageThird = productImageThird;
    this.productName = productName;
    this.productSubstances = productSubstances;
    this.progressiveDiscountBadge = progressiveDiscountBadge;
    this.putToCartButton = putToCartButton;
    this.removeFromCartButton = removeFromCartButton;
    this.removeFromWaitlistButton = removeFromWaitlistButton;
    this.rootLayout = rootLayout;
    this.rubles = rubles;
    this.selectButton = selectButton;
    this.spacePrice = spacePrice;
    this.vitaminsBadge = vitaminsBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Passing false
    // makes inflate return the new root rather than the parent, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout that lacks a required id fails here even if the root
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. For example, if old_price is absent, id equals R.id.old_price when the block is
      // left, and the message names that entry.
      id = R.id.badges_container;
      // Each lookup searches the views under rootView, and the order of these steps decides which
      // id is reported when more than one is missing.
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.cart_button_root;
      ConstraintLayout cartButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonRoot == null) {
        break missingId;
      }

      id = R.id.cart_controls_bottom_barrier;
      Barrier cartControlsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cartControlsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.decimal_price_path;
      TextView decimalPricePath = ViewBindings.findChildViewById(rootView, id);
      if (decimalPricePath == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.edrug_mark_right_barrier;
      Space edrugMarkRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (edrugMarkRightBarrier == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.fund_badge;
      ImageView fundBadge = ViewBindings.findChildViewById(rootView, id);
      if (fundBadge == null) {
        break missingId;
      }

      id = R.id.group_price_title;
      TextView groupPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceTitle == null) {
        break missingId;
      }

      id = R.id.image_line;
      Guideline imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.integer_price_path;
      TextView integerPricePath = ViewBindings.findChildViewById(rootView, id);
      if (integerPricePath == null) {
        break missingId;
      }

      id = R.id.more_image_textView;
      TextView moreImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageTextView == null) {
        break missingId;
      }

      id = R.id.not_available;
      TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.prescription_badge;
      ImageView prescriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBadge == null) {
        break missingId;
      }

      id = R.id.prices;
      ConstraintLayout prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.product_brand_vendor;
      TextView productBrandVendor = ViewBindings.findChildViewById(rootView, id);
      if (productBrandVendor == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_second;
      ImageView productImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (productImageSecond == null) {
        break missingId;
      }

      id = R.id.product_image_second_bottom_padding;
      View productImageSecondBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (productImageSecondBottomPadding == null) {
        break missingId;
      }

      id = R.id.product_image_third;
      ImageView productImageThird = ViewBindings.findChildViewById(rootView, id);
      if (productImageThird == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_substances;
      TextView productSubstances = ViewBindings.findChildViewById(rootView, id);
      if (productSubstances == null) {
        break missingId;
      }

      id = R.id.progressive_discount_badge;
      ImageView progressiveDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (progressiveDiscountBadge == null) {
        break missingId;
      }

      id = R.id.put_to_cart_button;
      AppCompatButton putToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (putToCartButton == null) {
        break missingId;
      }

      id = R.id.remove_from_cart_button;
      AppCompatButton removeFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = R.id.remove_from_waitlist_button;
      AppCompatButton removeFromWaitlistButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromWaitlistButton == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so this step can never break out and
      // leaves id unchanged. A root that is not a ConstraintLayout throws ClassCastException at
      // this point, after the earlier lookups have already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rubles;
      TextView rubles = ViewBindings.findChildViewById(rootView, id);
      if (rubles == null) {
        break missingId;
      }

      id = R.id.select_button;
      AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.space_price;
      Space spacePrice = ViewBindings.findChildViewById(rootView, id);
      if (spacePrice == null) {
        break missingId;
      }

      id = R.id.vitamins_badge;
      ImageView vitaminsBadge = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsBadge == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the rootView
      // field and also passed as rootLayout, so both hold one object.
      return new ProductItemBinding((ConstraintLayout) rootView, badgesContainer, cartButtonRoot,
          cartControlsBottomBarrier, centerLine, decimalPricePath, discountText,
          edrugMarkRightBarrier, favoriteButton, fundBadge, groupPriceTitle, imageLine,
          integerPricePath, moreImageTextView, notAvailable, oldPrice, prescriptionBadge, prices,
          productBrandVendor, productImage, productImageSecond, productImageSecondBottomPadding,
          productImageThird, productName, productSubstances, progressiveDiscountBadge,
          putToCartButton, removeFromCartButton, removeFromWaitlistButton, rootLayout, rubles,
          selectButton, spacePrice, vitaminsBadge);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry
    // name, so the message shows a readable view name rather than a number; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several views are absent, so
    // fixing one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
