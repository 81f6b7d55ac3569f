/*
 * Binds a product item layout with a ConstraintLayout root and exposes eighteen children: six text
 * views, four image views, three AppCompatButtons, a LinearLayout, two Guidelines, a Space and a
 * plain View. Either inflate method builds the tree and passes its root to bind. bind finds every
 * child by id and constructs the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class WaitProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badgesContainer;

  /**
   * A Guideline is a ConstraintLayout helper rather than drawn content, yet it is bound like any
   * other child and must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView discountTextView;

  /**
   * Typed as Space, so if the layout element with this id is some other view class, the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final Space edrugMarkRightBarrier;

  @NonNull
  public final ImageView fundBadge;

  @NonNull
  public final TextView groupPriceTitle;

  @NonNull
  public final Guideline imageLine;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView prescriptionBadge;

  @NonNull
  public final TextView productBrandVendor;

  @NonNull
  public final ImageView productImage;

  /**
   * Plain View type, so the layout element for this id can be of any view class.
   */
  @NonNull
  public final View productImageSecondBottomPadding;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatButton putToCartButton;

  @NonNull
  public final AppCompatButton removeFromCartButton;

  @NonNull
  public final AppCompatButton removeFromWaitlistButton;

  @NonNull
  public final ImageView vitaminsBadge;

  /**
   * Eighteen views are passed positionally, and several share the types TextView, ImageView or
   * AppCompatButton. The constructor call in bind must list them in this order, or fields would
   * get the wrong views without any compile error.
   */
  private WaitProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgesContainer, @NonNull Guideline centerLine,
      @NonNull TextView discountTextView, @NonNull Space edrugMarkRightBarrier,
      @NonNull ImageView fundBadge, @NonNull TextView groupPriceTitle, @NonNull Guideline imageLine,
      @NonNull TextView notAvailable, @NonNull TextView oldPriceTextView,
      @NonNull ImageView prescriptionBadge, @NonNull TextView productBrandVendor,
      @NonNull ImageView productImage, @NonNull View productImageSecondBottomPadding,
      @NonNull TextView productName, @NonNull AppCompatButton putToCartButton,
      @NonNull AppCompatButton removeFromCartButton,
      @NonNull AppCompatButton removeFromWaitlistButton, @NonNull ImageView vitaminsBadge) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.centerLine = centerLine;
    this.discountTextView = discountTextView;
    this.edrugMarkRightBarrier = edrugMarkRightBarrier;
    this.fundBadge = fundBadge;
    this.groupPriceTitle = groupPriceTitle;
    this.imageLine = imageLine;
    this.notAvailable = notAvailable;
    this.oldPriceTextView = oldPriceTextView;
    this.prescriptionBadge = prescriptionBadge;
    this.productBrandVendor = productBrandVendor;
    this.productImage = productImage;
    this.productImageSecondBottomPadding = productImageSecondBottomPadding;
    this.productName = productName;
    this.putToCartButton = putToCartButton;
    this.removeFromCartButton = removeFromCartButton;
    this.removeFromWaitlistButton = removeFromWaitlistButton;
    this.vitaminsBadge = vitaminsBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. When attachToParent is true, the root is
    // added by addView afterwards, which needs a non-null parent. A supplied parent also lets the
    // inflater set the root's layout params.
    View root = inflater.inflate(R.layout.wait_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces eighteen nested ifs: id is written before each lookup, and a null
    // result breaks to the code after the block with that id intact. For example, if only
    // put_to_cart_button and vitamins_badge are absent, the first fourteen lookups pass, id
    // becomes R.id.put_to_cart_button, the block exits, and vitamins_badge is never checked.
    missingId: {
      id = R.id.badges_container;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.edrug_mark_right_barrier;
      Space edrugMarkRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (edrugMarkRightBarrier == null) {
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

      id = R.id.not_available;
      TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.prescription_badge;
      ImageView prescriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBadge == null) {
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

      // This child is looked up as a plain View, so only its presence is checked, not its class.
      id = R.id.product_image_second_bottom_padding;
      View productImageSecondBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (productImageSecondBottomPadding == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      id = R.id.vitamins_badge;
      ImageView vitaminsBadge = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsBadge == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the cast requires a
      // ConstraintLayout root.
      return new WaitProductItemBinding((ConstraintLayout) rootView, badgesContainer, centerLine,
          discountTextView, edrugMarkRightBarrier, fundBadge, groupPriceTitle, imageLine,
          notAvailable, oldPriceTextView, prescriptionBadge, productBrandVendor, productImage,
          productImageSecondBottomPadding, productName, putToCartButton, removeFromCartButton,
          removeFromWaitlistButton, vitaminsBadge);
    }
    // getResourceName maps the last id written into a readable name. The exception is thrown,
    // never returned, so callers get either a complete binding or none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
