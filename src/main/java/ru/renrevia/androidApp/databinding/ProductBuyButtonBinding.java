/*
 * Binds product_buy_button, a layout of price texts, several action buttons, a count input,
 * LinearLayout containers and message texts, and exposes each as a final field next to the
 * ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the 17 ids one
 * after another in field order and returns a binding only when all of them are present. The first
 * absent id ends the lookups and is reported through a NullPointerException carrying its resource
 * name, so code using these fields needs no null checks.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for product_buy_button.
 */
public final class ProductBuyButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final AppCompatButton addToCartButton;

  /**
   * An EditText, so its content is whatever the user typed; this binding only exposes the view and
   * does no parsing or range check on it.
   */
  @NonNull
  public final EditText countInput;

  @NonNull
  public final AppCompatButton increaseButton;

  @NonNull
  public final TextView maxCountText;

  @NonNull
  public final TextView cartPriceText;

  @NonNull
  public final AppCompatButton decreaseButton;

  @NonNull
  public final AppCompatButton removeButton;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final TextView expectedDelivery;

  @NonNull
  public final LinearLayout addPriceButtonContainer;

  @NonNull
  public final LinearLayout changeAmountButtonContainer;

  /**
   * Typed as a plain View, so any widget class under divider_2 satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  /**
   * The field name mirrors the resource id emty_title exactly.
   */
  @NonNull
  public final TextView emtyTitle;

  @NonNull
  public final LinearLayout errorMaxCount;

  @NonNull
  public final LinearLayout unvailableButtonContainer;

  /**
   * Private; only bind calls it, after checking each of the 17 views, so none of these parameters
   * is null here.
   */
  private ProductBuyButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceText,
      @NonNull TextView priceInfoText, @NonNull AppCompatButton addToCartButton,
      @NonNull EditText countInput, @NonNull AppCompatButton increaseButton,
      @NonNull TextView maxCountText, @NonNull TextView cartPriceText,
      @NonNull AppCompatButton decreaseButton, @NonNull AppCompatButton removeButton,
      @NonNull AppCompatButton subscribeButton, @NonNull TextView expectedDelivery,
      @NonNull LinearLayout addPriceButtonContainer,
      @NonNull LinearLayout changeAmountButtonContainer, @NonNull View divider2,
      @NonNull TextView emtyTitle, @NonNull LinearLayout errorMaxCount,
      @NonNull LinearLayout unvailableButtonContainer) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.priceInfoText = priceInfoText;
    this.addToCartButton = addToCartButton;
    this.countInput = countInput;
    this.increaseButton = increaseButton;
    this.maxCountText = maxCountText;
    this.cartPriceText = cartPriceText;
    this.decreaseButton = decreaseButton;
    this.removeButton = removeButton;
    this.subscribeButton = subscribeButton;
    this.expectedDelivery = expectedDelivery;
    this.addPriceButtonContainer = addPriceButtonContainer;
    this.changeAmountButtonContainer = changeAmountButtonContainer;
    this.divider2 = divider2;
    this.emtyTitle = emtyTitle;
    this.errorMaxCount = errorMaxCount;
    this.unvailableButtonContainer = unvailableButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and lacks container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the new root. Attaching below adds it
    // to the end of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.product_buy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBuyButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_info_text;
      TextView priceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoText == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      // The lookup is generic, so a non-EditText view under count_input makes this assignment
      // throw ClassCastException instead of reaching the missing-id path.
      id = R.id.count_input;
      EditText countInput = ViewBindings.findChildViewById(rootView, id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.increase_button;
      AppCompatButton increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.max_count_text;
      TextView maxCountText = ViewBindings.findChildViewById(rootView, id);
      if (maxCountText == null) {
        break missingId;
      }

      id = R.id.cart_price_text;
      TextView cartPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceText == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      AppCompatButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.expected_delivery;
      TextView expectedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (expectedDelivery == null) {
        break missingId;
      }

      id = R.id.add_price_button_container;
      LinearLayout addPriceButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPriceButtonContainer == null) {
        break missingId;
      }

      id = R.id.change_amount_button_container;
      LinearLayout changeAmountButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountButtonContainer == null) {
        break missingId;
      }

      // The resource id is divider_2, while the field name drops the underscore.
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.emty_title;
      TextView emtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emtyTitle == null) {
        break missingId;
      }

      id = R.id.error_max_count;
      LinearLayout errorMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (errorMaxCount == null) {
        break missingId;
      }

      // Last lookup; if this one fails, every earlier view was found and the message names
      // unvailable_button_container.
      id = R.id.unvailable_button_container;
      LinearLayout unvailableButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (unvailableButtonContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException even after all lookups have passed.
      return new ProductBuyButtonBinding((ConstraintLayout) rootView, priceText, priceInfoText,
          addToCartButton, countInput, increaseButton, maxCountText, cartPriceText, decreaseButton,
          removeButton, subscribeButton, expectedDelivery, addPriceButtonContainer,
          changeAmountButtonContainer, divider2, emtyTitle, errorMaxCount,
          unvailableButtonContainer);
    }
    // Example: a layout missing both emty_title and error_max_count reports emty_title, because it
    // is checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
