/*
 * Turns the base_horizontal_item_good layout into an object holding typed references to its child
 * views, so callers reach each child through a field instead of repeated findViewById calls.
 * Callers either inflate the layout through one of the two inflate overloads, which funnel into
 * bind, or hand an already inflated view straight to bind. bind looks up every required child by
 * resource id, stops at the first one it cannot find and throws, and otherwise passes the root and
 * all children to the private constructor. The resulting object keeps these references unchanged
 * for its lifetime and exposes the root CardView through getRoot.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.renrevia.androidApp.R;

/**
 * Instances can only be obtained through inflate or bind, since the constructor is private; every
 * field is final and set once, so a binding stays tied to the one view tree it was built from.
 */
public final class BaseHorizontalItemGoodBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it is given to CardView, so a layout
   * whose top-level view is of another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The public fields are never null after construction, because bind refuses to build an instance
   * while any of them is missing; callers may use them without null checks.
   */
  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatButton chooseButton;

  @NonNull
  public final AppCompatButton chooseDiscountButton;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView cureTV;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final MaterialCardView discountLabelContainer;

  @NonNull
  public final LinearLayout discountLabelRoot;

  @NonNull
  public final TextView dosageTV;

  @NonNull
  public final AppCompatButton goToCartButton;

  @NonNull
  public final TextView incomingDate;

  @NonNull
  public final TextView incomingDateLabel;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final LinearLayout lastPriceContainer;

  @NonNull
  public final TextView lastPriceLabel;

  @NonNull
  public final TextView lastPriceRouble;

  @NonNull
  public final TextView lastPriceTV;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final LinearLayout newPriceContainer;

  @NonNull
  public final TextView newPriceRouble;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * Typed as the media3 PlayerView, so the layout element with id player_view must be that class
   * or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final LinearLayout propertiesContainer;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final ImageView unavailableView;

  @NonNull
  public final AppCompatButton unsubscribeButton;

  /**
   * The constructor only stores this reference; no adapter or layout manager is set on it here, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView variantGoodsRecycler;

  /**
   * Only stores what bind has already verified and performs no checks of its own, so the argument
   * order must match the field list exactly; bind is the sole caller.
   */
  private BaseHorizontalItemGoodBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton addToCartButton, @NonNull LinearLayout buttonContainer,
      @NonNull AppCompatButton chooseButton, @NonNull AppCompatButton chooseDiscountButton,
      @NonNull TextView countTV, @NonNull TextView cureTV, @NonNull TextView discountLabel,
      @NonNull MaterialCardView discountLabelContainer, @NonNull LinearLayout discountLabelRoot,
      @NonNull TextView dosageTV, @NonNull AppCompatButton goToCartButton,
      @NonNull TextView incomingDate, @NonNull TextView incomingDateLabel,
      @NonNull LinearLayout labels, @NonNull LinearLayout lastPriceContainer,
      @NonNull TextView lastPriceLabel, @NonNull TextView lastPriceRouble,
      @NonNull TextView lastPriceTV, @NonNull TextView newPrice,
      @NonNull LinearLayout newPriceContainer, @NonNull TextView newPriceRouble,
      @NonNull TextView notAvailable, @NonNull TextView oldPrice,
      @NonNull FrameLayout photoContainer, @NonNull PlayerView playerView,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView productBrand,
      @NonNull TextView productName, @NonNull ImageView productPhoto,
      @NonNull LinearLayout propertiesContainer, @NonNull AppCompatButton subscribeButton,
      @NonNull ImageView unavailableView, @NonNull AppCompatButton unsubscribeButton,
      @NonNull RecyclerView variantGoodsRecycler) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.buttonContainer = buttonContainer;
    this.chooseButton = chooseButton;
    this.chooseDiscountButton = chooseDiscountButton;
    this.countTV = countTV;
    this.cureTV = cureTV;
    this.discountLabel = discountLabel;
    this.discountLabelContainer = discountLabelContainer;
    this.discountLabelRoot = discountLabelRoot;
    this.dosageTV = dosageTV;
    this.goToCartButton = goToCartButton;
    this.incomingDate = incomingDate;
    this.incomingDateLabel = incomingDateLabel;
    this.labels = labels;
    this.lastPriceContainer = lastPriceContainer;
    this.lastPriceLabel = lastPriceLabel;
    this.lastPriceRouble = lastPriceRouble;
    this.lastPriceTV = lastPriceTV;
    this.newPrice = newPrice;
    this.newPriceContainer = newPriceContainer;
    this.newPriceRouble = newPriceRouble;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.photoContainer = photoContainer;
    this.playerView = playerView;
    this.priceContainer = priceContainer;
    this.productBrand = productBrand;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.propertiesContainer = propertiesContainer;
    this.subscribeButton = subscribeButton;
    this.unavailableView = unavailableView;
    this.unsubscribeButton = unsubscribeButton;
    this.variantGoodsRecycler = variantGoodsRecycler;
  }

  /**
   * Satisfies ViewBinding; the returned CardView is the same object passed to bind, so for an
   * instance created through inflate with attachToParent true it is already a child of that
   * parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static BaseHorizontalItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, since parent.addView is
   * called on it directly and a null parent would throw NullPointerException.
   */
  @NonNull
  public static BaseHorizontalItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is requested: with true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // the wrong view. Passing parent still lets the root receive layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.base_horizontal_item_good, parent, false);
    // Adding the view here instead of through the inflater keeps root as the inflated CardView;
    // with attachToParent false the view is left detached, which suits containers that add their
    // children themselves.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child id still throws even though the
    // view may already have been added to parent.
    return bind(root);
  }

  /**
   * Works for any view whose tree matches the layout, not only freshly inflated ones; rootView
   * must be the CardView at the top of that layout, and every listed id must be found under it,
   * otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static BaseHorizontalItemGoodBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      // Lookups run in the order of the fields, so when several ids are missing only the first one
      // in this sequence is reported; for example, if both choose_button and player_view are
      // absent, the message names choose_button.
      id = R.id.add_to_cart_button;
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; a view of the wrong
      // type is not caught here and surfaces instead as a ClassCastException at the typed
      // assignment above.
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.choose_button;
      AppCompatButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.choose_discount_button;
      AppCompatButton chooseDiscountButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseDiscountButton == null) {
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

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discount_label_container;
      MaterialCardView discountLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelContainer == null) {
        break missingId;
      }

      id = R.id.discount_label_root;
      LinearLayout discountLabelRoot = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelRoot == null) {
        break missingId;
      }

      id = R.id.dosageTV;
      TextView dosageTV = ViewBindings.findChildViewById(rootView, id);
      if (dosageTV == null) {
        break missingId;
      }

      id = R.id.go_to_cart_button;
      AppCompatButton goToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCartButton == null) {
        break missingId;
      }

      id = R.id.incoming_date;
      TextView incomingDate = ViewBindings.findChildViewById(rootView, id);
      if (incomingDate == null) {
        break missingId;
      }

      id = R.id.incoming_date_label;
      TextView incomingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomingDateLabel == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.last_price_container;
      LinearLayout lastPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceContainer == null) {
        break missingId;
      }

      id = R.id.last_price_label;
      TextView lastPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceLabel == null) {
        break missingId;
      }

      id = R.id.last_price_rouble;
      TextView lastPriceRouble = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceRouble == null) {
        break missingId;
      }

      id = R.id.last_priceTV;
      TextView lastPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceTV == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_price_container;
      LinearLayout newPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPriceContainer == null) {
        break missingId;
      }

      id = R.id.new_price_rouble;
      TextView newPriceRouble = ViewBindings.findChildViewById(rootView, id);
      if (newPriceRouble == null) {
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

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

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

      id = R.id.properties_container;
      LinearLayout propertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertiesContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.unavailable_view;
      ImageView unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }

      id = R.id.unsubscribe_button;
      AppCompatButton unsubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 34 required children were found.
      id = R.id.variant_goods_recycler;
      RecyclerView variantGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (variantGoodsRecycler == null) {
        break missingId;
      }

      // The root itself was not examined by the lookups above, so a non-CardView root throws
      // ClassCastException here rather than the missing-view error.
      return new BaseHorizontalItemGoodBinding((CardView) rootView, addToCartButton, buttonContainer,
          chooseButton, chooseDiscountButton, countTV, cureTV, discountLabel,
          discountLabelContainer, discountLabelRoot, dosageTV, goToCartButton, incomingDate,
          incomingDateLabel, labels, lastPriceContainer, lastPriceLabel, lastPriceRouble,
          lastPriceTV, newPrice, newPriceContainer, newPriceRouble, notAvailable, oldPrice,
          photoContainer, playerView, priceContainer, productBrand, productName, productPhoto,
          propertiesContainer, subscribeButton, unavailableView, unsubscribeButton,
          variantGoodsRecycler);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a
    // binding with absent views; a layout variant lacking any required id fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
