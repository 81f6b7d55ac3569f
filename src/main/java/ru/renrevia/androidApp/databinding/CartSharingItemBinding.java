/*
 * Binds the thirteen child views of the cart_sharing_item layout to public final fields. inflate
 * creates the tree and defers to bind, which resolves the views one by one in declaration order.
 * It stops at the first absent id and turns it into a NullPointerException carrying that id's
 * resource name. Only a fully resolved set reaches the private constructor, so callers can read
 * any field without a null check. The ids this layout must hold are fixed by the lookups in bind,
 * so adding or removing a view means changing the field, the constructor and the lookup together.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_sharing_item.
 */
public final class CartSharingItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvIsLiteTitle;

  @NonNull
  public final TextView recipeLabel;

  @NonNull
  public final TextView recipeInPharmacyLabel;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView pricePerItem;

  /**
   * Typed as EditText, so it takes user input as well as showing text.
   */
  @NonNull
  public final EditText tvQuantity;

  /**
   * Typed as a plain View, so bind accepts any widget class under not_available and callers get
   * only View methods.
   */
  @NonNull
  public final View notAvailable;

  @NonNull
  public final CheckBox cbIsLite;

  @NonNull
  public final LinearLayout changeCountContainer;

  @NonNull
  public final ImageButton ibLess;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * Parameter order must match the argument order of the final call in bind. Every view has
   * already been checked for null before that call.
   */
  private CartSharingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibMore,
      @NonNull ImageView photo, @NonNull TextView tvIsLiteTitle, @NonNull TextView recipeLabel,
      @NonNull TextView recipeInPharmacyLabel, @NonNull TextView newPrice,
      @NonNull TextView pricePerItem, @NonNull EditText tvQuantity, @NonNull View notAvailable,
      @NonNull CheckBox cbIsLite, @NonNull LinearLayout changeCountContainer,
      @NonNull ImageButton ibLess, @NonNull LinearLayout llProduct) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.photo = photo;
    this.tvIsLiteTitle = tvIsLiteTitle;
    this.recipeLabel = recipeLabel;
    this.recipeInPharmacyLabel = recipeInPharmacyLabel;
    this.newPrice = newPrice;
    this.pricePerItem = pricePerItem;
    this.tvQuantity = tvQuantity;
    this.notAvailable = notAvailable;
    this.cbIsLite = cbIsLite;
    this.changeCountContainer = changeCountContainer;
    this.ibLess = ibLess;
    this.llProduct = llProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSharingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSharingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the layout
    // params. The optional addView below then attaches the root, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_sharing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSharingItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_is_lite_title;
      TextView tvIsLiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLiteTitle == null) {
        break missingId;
      }

      id = R.id.recipe_label;
      TextView recipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeLabel == null) {
        break missingId;
      }

      id = R.id.recipe_in_pharmacy_label;
      TextView recipeInPharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeInPharmacyLabel == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.price_per_item;
      TextView pricePerItem = ViewBindings.findChildViewById(rootView, id);
      if (pricePerItem == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      // The generic lookup casts to the variable's type. A view with this id of a class other than
      // EditText would fail with ClassCastException, not the missing-view error.
      EditText tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.not_available;
      View notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.cb_is_lite;
      CheckBox cbIsLite = ViewBindings.findChildViewById(rootView, id);
      if (cbIsLite == null) {
        break missingId;
      }

      id = R.id.change_count_container;
      LinearLayout changeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeCountContainer == null) {
        break missingId;
      }

      id = R.id.ib_less;
      ImageButton ibLess = ViewBindings.findChildViewById(rootView, id);
      if (ibLess == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new CartSharingItemBinding((ConstraintLayout) rootView, ibMore, photo, tvIsLiteTitle,
          recipeLabel, recipeInPharmacyLabel, newPrice, pricePerItem, tvQuantity, notAvailable,
          cbIsLite, changeCountContainer, ibLess, llProduct);
    }
    // If the first twelve lookups succeed and ll_product is absent, id still holds R.id.ll_product
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
