/*
 * Maps the gift_product_in_order_item layout onto twenty public view fields, one of them the root
 * itself, so callers reach each child without their own findViewById calls. Both inflate overloads
 * end in bind. bind walks nineteen ids under the root and stops at the first one not found,
 * throwing an exception that names it. Only when every lookup succeeds does it call the private
 * constructor. getRoot and rootLayout return the same ConstraintLayout instance.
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

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class GiftProductInOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ConstraintLayout cartButtonRoot;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView decimalPricePath;

  @NonNull
  public final Space edrugMarkRightBarrier;

  @NonNull
  public final TextView giftLabel;

  @NonNull
  public final Guideline imageLine;

  @NonNull
  public final TextView integerPricePath;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView prescriptionBadge;

  @NonNull
  public final ConstraintLayout prices;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatButton putToCartButton;

  @NonNull
  public final AppCompatButton removeFromCartButton;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rubles;

  @NonNull
  public final ImageView vitaminsBadge;

  private GiftProductInOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgesContainer, @NonNull ConstraintLayout cartButtonRoot,
      @NonNull Guideline centerLine, @NonNull TextView decimalPricePath,
      @NonNull Space edrugMarkRightBarrier, @NonNull TextView giftLabel, @NonNull Guideline imageLine,
      @NonNull TextView integerPricePath, @NonNull TextView notAvailable,
      @NonNull TextView oldPrice, @NonNull ImageView prescriptionBadge,
      @NonNull ConstraintLayout prices, @NonNull TextView productAmount,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull AppCompatButton putToCartButton, @NonNull AppCompatButton removeFromCartButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView rubles,
      @NonNull ImageView vitaminsBadge) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.cartButtonRoot = cartButtonRoot;
    this.centerLine = centerLine;
    this.decimalPricePath = decimalPricePath;
    this.edrugMarkRightBarrier = edrugMarkRightBarrier;
    this.giftLabel = giftLabel;
    this.imageLine = imageLine;
    this.integerPricePath = integerPricePath;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.prescriptionBadge = prescriptionBadge;
    this.prices = prices;
    this.productAmount = productAmount;
    this.productImage = productImage;
    this.productName = productName;
    this.putToCartButton = putToCartButton;
    this.removeFromCartButton = removeFromCartButton;
    this.rootLayout = rootLayout;
    this.rubles = rubles;
    this.vitaminsBadge = vitaminsBadge;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftProductInOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from. Whoever adds the
    // root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftProductInOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.gift_product_in_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftProductInOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each generic lookup is assigned to a typed local. A view whose class does not match its
    // field type, for example a non-Space view under edrug_mark_right_barrier, fails with
    // ClassCastException rather than the missing-view exception.
    missingId: {
      // Lookups run in declaration order. A null result breaks out at once, so later ids are not
      // checked.
      id = R.id.badges_container;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.cart_button_root;
      ConstraintLayout cartButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonRoot == null) {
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

      id = R.id.edrug_mark_right_barrier;
      Space edrugMarkRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (edrugMarkRightBarrier == null) {
        break missingId;
      }

      id = R.id.gift_label;
      TextView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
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

      id = R.id.not_available;
      TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.oldPrice;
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

      id = R.id.product_amount;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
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

      // The root is cast rather than looked up, so this step cannot reach the break. id still
      // holds remove_from_cart_button's id, but it is not reported because no break follows.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rubles;
      TextView rubles = ViewBindings.findChildViewById(rootView, id);
      if (rubles == null) {
        break missingId;
      }

      id = R.id.vitamins_badge;
      ImageView vitaminsBadge = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsBadge == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The root is passed twice,
      // as rootView and as rootLayout.
      return new GiftProductInOrderItemBinding((ConstraintLayout) rootView, badgesContainer,
          cartButtonRoot, centerLine, decimalPricePath, edrugMarkRightBarrier, giftLabel, imageLine,
          integerPricePath, notAvailable, oldPrice, prescriptionBadge, prices, productAmount,
          productImage, productName, putToCartButton, removeFromCartButton, rootLayout, rubles,
          vitaminsBadge);
    }
    // Reached only via a break. getResourceName turns the stored id into a name of the form
    // package:id/entry, for example ending in id/badges_container when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
