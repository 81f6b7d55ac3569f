/*
 * Exposes the ten required views of cart_fix_price_product as typed fields, among them an
 * add-to-cart button, plus and minus buttons and an EditText count field. The inflate overloads
 * inflate the layout and call bind, which checks each id in turn. The first absent id aborts with
 * a NullPointerException naming it; otherwise the root is cast to ConstraintLayout and the binding
 * is built. The class keeps no count or cart state: reading etCount and reacting to cartPlusBtn or
 * cartMinusBtn is left to whoever holds the binding.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for cart_fix_price_product.
 */
public final class CartFixPriceProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView productListPrice;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final TextView lifeTimeLabel;

  @NonNull
  public final TextView textRestrictionQuantity;

  @NonNull
  public final AppCompatButton cartPlusBtn;

  /**
   * Typed as EditText, so callers can use its editable-text API directly. Nothing in this class
   * parses or limits its contents.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final AppCompatButton cartMinusBtn;

  /**
   * Reached only from bind, so all ten view arguments have already passed the null checks.
   */
  private CartFixPriceProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photo,
      @NonNull TextView textName, @NonNull TextView productListPrice,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatButton btnAddToCart,
      @NonNull TextView lifeTimeLabel, @NonNull TextView textRestrictionQuantity,
      @NonNull AppCompatButton cartPlusBtn, @NonNull EditText etCount,
      @NonNull AppCompatButton cartMinusBtn) {
    this.rootView = rootView;
    this.photo = photo;
    this.textName = textName;
    this.productListPrice = productListPrice;
    this.mainContainer = mainContainer;
    this.btnAddToCart = btnAddToCart;
    this.lifeTimeLabel = lifeTimeLabel;
    this.textRestrictionQuantity = textRestrictionQuantity;
    this.cartPlusBtn = cartPlusBtn;
    this.etCount = etCount;
    this.cartMinusBtn = cartMinusBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFixPriceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for creating the item without a parent; the root stays detached until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFixPriceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the inflater always returns the item root that bind
    // expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cart_fix_price_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFixPriceProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // For example, if text_restriction_quantity is missing, the first six lookups succeed and id
    // is left at R.id.text_restriction_quantity. The break then skips the remaining three lookups
    // and the constructor.
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.product_list_price;
      TextView productListPrice = ViewBindings.findChildViewById(rootView, id);
      if (productListPrice == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      AppCompatButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.life_time_label;
      TextView lifeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_restriction_quantity;
      TextView textRestrictionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textRestrictionQuantity == null) {
        break missingId;
      }

      id = R.id.cart_plus_btn;
      AppCompatButton cartPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusBtn == null) {
        break missingId;
      }

      id = R.id.et_count;
      // The lookup result is cast to EditText at this assignment, so a plain TextView with the
      // et_count id would throw ClassCastException instead of reaching the null check.
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.cart_minus_btn;
      AppCompatButton cartMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartMinusBtn == null) {
        break missingId;
      }

      // All ten lookups succeeded; the ConstraintLayout cast is the final type check on the root.
      return new CartFixPriceProductBinding((ConstraintLayout) rootView, photo, textName,
          productListPrice, mainContainer, btnAddToCart, lifeTimeLabel, textRestrictionQuantity,
          cartPlusBtn, etCount, cartMinusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
