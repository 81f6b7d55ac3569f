/*
 * Wraps the product_in_order_item layout, a ConstraintLayout row. It shows a product's image,
 * name, brand/vendor and amount, a price split across integer, decimal and rubles text views, a
 * not-available notice, prescription and vitamins badges, and put/remove cart buttons. inflate
 * inflates the layout and passes the root to bind. bind looks up each required child by id in a
 * fixed order and throws as soon as one is missing. Guidelines and the Space are required just
 * like visible views, and the root is exposed twice, through getRoot and as rootLayout.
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

public final class ProductInOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ConstraintLayout cartButtonRoot;

  /**
   * centerLine and imageLine are Guidelines that are looked up like any other view, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline centerLine;

  /**
   * The price is spread across integerPricePath, decimalPricePath and rubles. This class sets none
   * of them, so callers fill each part.
   */
  @NonNull
  public final TextView decimalPricePath;

  @NonNull
  public final Space edrugMarkRightBarrier;

  @NonNull
  public final Guideline imageLine;

  @NonNull
  public final TextView integerPricePath;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final ImageView prescriptionBadge;

  @NonNull
  public final ConstraintLayout prices;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final TextView productBrandVendor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * putToCartButton and removeFromCartButton are both always bound. Which one shows is left to
   * callers.
   */
  @NonNull
  public final AppCompatButton putToCartButton;

  @NonNull
  public final AppCompatButton removeFromCartButton;

  /**
   * Same object as rootView. bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rubles;

  @NonNull
  public final ImageView vitaminsBadge;

  private ProductInOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgesContainer, @NonNull ConstraintLayout cartButtonRoot,
      @NonNull Guideline centerLine, @NonNull TextView decimalPricePath,
      @NonNull Space edrugMarkRightBarrier, @NonNull Guideline imageLine,
      @NonNull TextView integerPricePath, @NonNull TextView notAvailable,
      @NonNull ImageView prescriptionBadge, @NonNull ConstraintLayout prices,
      @NonNull TextView productAmount, @NonNull TextView productBrandVendor,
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
    this.imageLine = imageLine;
    this.integerPricePath = integerPricePath;
    this.notAvailable = notAvailable;
    this.prescriptionBadge = prescriptionBadge;
    this.prices = prices;
    this.productAmount = productAmount;
    this.productBrandVendor = productBrandVendor;
    this.productImage = productImage;
    this.productName = productName;
    this.putToCartButton = putToCartButton;
    this.removeFromCartButton = removeFromCartButton;
    this.rootLayout = rootLayout;
    this.rubles = rubles;
    this.vitaminsBadge = vitaminsBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the parent only supplies layout params
    // and addView then attaches the view. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.product_in_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id at the missing view. Only
      // the first missing id in this order is reported, whatever else is absent.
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

      id = R.id.prescription_badge;
      ImageView prescriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBadge == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches inside each of the root's child views, so a view
      // nested in another container such as prices is still found from rootView.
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

      // The root is itself rootLayout, so it is cast here rather than searched for among the
      // children, and no missing-id check applies to it. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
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

      // Reached only after all eighteen lookups succeed. The arguments follow the constructor's
      // parameter order, so adding a view means inserting it at the matching position in both
      // places.
      return new ProductInOrderItemBinding((ConstraintLayout) rootView, badgesContainer,
          cartButtonRoot, centerLine, decimalPricePath, edrugMarkRightBarrier, imageLine,
          integerPricePath, notAvailable, prescriptionBadge, prices, productAmount,
          productBrandVendor, productImage, productName, putToCartButton, removeFromCartButton,
          rootLayout, rubles, vitaminsBadge);
    }
    // Converts the id left by the failed step into its full resource name. For example, a missing
    // rubles view is reported by the rubles id's name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
