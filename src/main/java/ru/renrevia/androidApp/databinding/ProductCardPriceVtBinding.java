/*
 * Wraps the fourteen children of the product_card_price_vt layout in typed fields: ten TextViews
 * for price parts, discount and count texts, two LinearLayouts and two AppCompatButtons. inflate
 * builds the layout detached, attaches it by hand on request and passes the root to bind. bind
 * looks the children up one by one in a fixed order. It either returns a fully filled binding or
 * throws, naming the first id it could not find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for product_card_price_vt.
 */
public final class ProductCardPriceVtBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Every public field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceRubles;

  @NonNull
  public final TextView priceKopecks;

  @NonNull
  public final TextView percentDiscount;

  @NonNull
  public final TextView pricePerItemTv;

  @NonNull
  public final TextView vitaminsCount;

  @NonNull
  public final TextView incomingDate;

  @NonNull
  public final TextView lastPriceRubles;

  @NonNull
  public final TextView lastPriceKopecks;

  @NonNull
  public final AppCompatButton prDiscButton;

  @NonNull
  public final TextView inCartPrDiscText;

  @NonNull
  public final LinearLayout inCartPrDiscContainer;

  @NonNull
  public final AppCompatButton inCartPrDiscButton;

  /**
   * Called only from bind once all fourteen lookups have succeeded, so every field holds a
   * non-null view.
   */
  private ProductCardPriceVtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull TextView oldPriceTv,
      @NonNull TextView priceRubles, @NonNull TextView priceKopecks,
      @NonNull TextView percentDiscount, @NonNull TextView pricePerItemTv,
      @NonNull TextView vitaminsCount, @NonNull TextView incomingDate,
      @NonNull TextView lastPriceRubles, @NonNull TextView lastPriceKopecks,
      @NonNull AppCompatButton prDiscButton, @NonNull TextView inCartPrDiscText,
      @NonNull LinearLayout inCartPrDiscContainer, @NonNull AppCompatButton inCartPrDiscButton) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.oldPriceTv = oldPriceTv;
    this.priceRubles = priceRubles;
    this.priceKopecks = priceKopecks;
    this.percentDiscount = percentDiscount;
    this.pricePerItemTv = pricePerItemTv;
    this.vitaminsCount = vitaminsCount;
    this.incomingDate = incomingDate;
    this.lastPriceRubles = lastPriceRubles;
    this.lastPriceKopecks = lastPriceKopecks;
    this.prDiscButton = prDiscButton;
    this.inCartPrDiscText = inCartPrDiscText;
    this.inCartPrDiscContainer = inCartPrDiscContainer;
    this.inCartPrDiscButton = inCartPrDiscButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardPriceVtBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardPriceVtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent, which the
    // ConstraintLayout cast in bind depends on. Attachment, if wanted, follows as a separate step.
    View root = inflater.inflate(R.layout.product_card_price_vt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardPriceVtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // The order only affects the error. If card_container and old_price_tv exist but
      // price_rubles does not, id holds R.id.price_rubles at the break. The message then ends with
      // a name of the form package:id/price_rubles, even if later views are missing too.
      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.price_rubles;
      TextView priceRubles = ViewBindings.findChildViewById(rootView, id);
      if (priceRubles == null) {
        break missingId;
      }

      id = R.id.price_kopecks;
      TextView priceKopecks = ViewBindings.findChildViewById(rootView, id);
      if (priceKopecks == null) {
        break missingId;
      }

      id = R.id.percent_discount;
      TextView percentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (percentDiscount == null) {
        break missingId;
      }

      id = R.id.price_per_item_tv;
      TextView pricePerItemTv = ViewBindings.findChildViewById(rootView, id);
      if (pricePerItemTv == null) {
        break missingId;
      }

      id = R.id.vitamins_count;
      TextView vitaminsCount = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsCount == null) {
        break missingId;
      }

      id = R.id.incoming_date;
      TextView incomingDate = ViewBindings.findChildViewById(rootView, id);
      if (incomingDate == null) {
        break missingId;
      }

      id = R.id.last_price_rubles;
      TextView lastPriceRubles = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceRubles == null) {
        break missingId;
      }

      id = R.id.last_price_kopecks;
      TextView lastPriceKopecks = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceKopecks == null) {
        break missingId;
      }

      id = R.id.pr_disc_button;
      // The result is assigned to an AppCompatButton, so a view with this id of another class
      // throws ClassCastException here instead of being reported as missing.
      AppCompatButton prDiscButton = ViewBindings.findChildViewById(rootView, id);
      if (prDiscButton == null) {
        break missingId;
      }

      id = R.id.in_cart_pr_disc_text;
      TextView inCartPrDiscText = ViewBindings.findChildViewById(rootView, id);
      if (inCartPrDiscText == null) {
        break missingId;
      }

      id = R.id.in_cart_pr_disc_container;
      LinearLayout inCartPrDiscContainer = ViewBindings.findChildViewById(rootView, id);
      if (inCartPrDiscContainer == null) {
        break missingId;
      }

      id = R.id.in_cart_pr_disc_button;
      AppCompatButton inCartPrDiscButton = ViewBindings.findChildViewById(rootView, id);
      if (inCartPrDiscButton == null) {
        break missingId;
      }

      // Reached only when none of the fourteen checks broke out. The cast needs the root to be a
      // ConstraintLayout.
      return new ProductCardPriceVtBinding((ConstraintLayout) rootView, cardContainer, oldPriceTv,
          priceRubles, priceKopecks, percentDiscount, pricePerItemTv, vitaminsCount, incomingDate,
          lastPriceRubles, lastPriceKopecks, prDiscButton, inCartPrDiscText, inCartPrDiscContainer,
          inCartPrDiscButton);
    }
    // Only reached through a break, so id always holds the first id whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
