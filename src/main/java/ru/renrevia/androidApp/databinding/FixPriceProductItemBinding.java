/*
 * Wraps the fix_price_product_item layout so callers reach its root ConstraintLayout and fourteen
 * children as typed final fields: nine TextViews, an ImageView, a LinearLayout and three
 * AppCompatButtons. The inflate methods inflate the layout without attaching it, optionally add it
 * to a parent, and hand the root to bind. bind runs fourteen lookups in a fixed order, storing
 * each id before checking it. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that id. If none fail, all fourteen views and the root go to the
 * private constructor.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for fix_price_product_item.
 */
public final class FixPriceProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final LinearLayout propertiesContainer;

  @NonNull
  public final TextView dosageTV;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView cureTV;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView newPriceKop;

  @NonNull
  public final TextView limitTV;

  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final AppCompatButton changeItemButton;

  @NonNull
  public final AppCompatButton itemInCartButton;

  /**
   * Nine parameters are TextViews and three are AppCompatButtons, so the compiler cannot catch a
   * reordering. This parameter list and the argument list of the call in bind must stay in step,
   * or fields such as oldPrice and newPrice would end up holding each other's views.
   */
  private FixPriceProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productName, @NonNull ImageView productPhoto,
      @NonNull TextView productBrand, @NonNull LinearLayout propertiesContainer,
      @NonNull TextView dosageTV, @NonNull TextView countTV, @NonNull TextView cureTV,
      @NonNull TextView oldPrice,
      @NonNull TextView newPrice, @NonNull TextView newPriceKop, @NonNull TextView limitTV,
      @NonNull AppCompatButton addToCartButton, @NonNull AppCompatButton changeItemButton,
      @NonNull AppCompatButton itemInCartButton) {
    this.rootView = rootView;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productBrand = productBrand;
    this.propertiesContainer = propertiesContainer;
    this.dosageTV = dosageTV;
    this.countTV = countTV;
    this.cureTV = cureTV;
    this.oldPrice = oldPrice;
    this.newPrice = newPrice;
    this.newPriceKop = newPriceKop;
    this.limitTV = limitTV;
    this.addToCartButton = addToCartButton;
    this.changeItemButton = changeItemButton;
    this.itemInCartButton = itemInCartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixPriceProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixPriceProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is switched off so that this returns the layout root. With it on, the call would
    // return parent, and bind would search the parent's tree.
    View root = inflater.inflate(R.layout.fix_price_product_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixPriceProductItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Each step sets id before its lookup, so a break always leaves the missing child's id behind.
    // Example: with new_price_kop absent, nine lookups succeed, id is R.id.new_price_kop at the
    // break, and the last four lookups are skipped.
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_photo;
      ImageView productPhoto = ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.properties_container;
      LinearLayout propertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertiesContainer == null) {
        break missingId;
      }

      id = R.id.dosageTV;
      TextView dosageTV = ViewBindings.findChildViewById(rootView, id);
      if (dosageTV == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.cureTV;
      TextView cureTV = ViewBindings.findChildViewById(rootView, id);
      if (cureTV == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_price_kop;
      TextView newPriceKop = ViewBindings.findChildViewById(rootView, id);
      if (newPriceKop == null) {
        break missingId;
      }

      id = R.id.limitTV;
      TextView limitTV = ViewBindings.findChildViewById(rootView, id);
      if (limitTV == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.change_item_button;
      AppCompatButton changeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (changeItemButton == null) {
        break missingId;
      }

      id = R.id.item_in_cart_button;
      AppCompatButton itemInCartButton = ViewBindings.findChildViewById(rootView, id);
      if (itemInCartButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FixPriceProductItemBinding((ConstraintLayout) rootView, productName, productPhoto,
          productBrand, propertiesContainer, dosageTV, countTV, cureTV, oldPrice, newPrice, newPriceKop,
          limitTV, addToCartButton, changeItemButton, itemInCartButton);
    }
    // getResourceName turns the leftover id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
