/*
 * Wraps one inflated R.layout.fav_list_add_product_item view tree and exposes each required child
 * view as a typed public field. Both inflate overloads end in bind, which looks up every child by
 * id in a fixed order and builds the object only when all of them are found. The private
 * constructor just stores those references, so every field of a constructed instance is non-null
 * and points into the tree returned by getRoot. A missing child ends binding with a
 * NullPointerException that names the first absent id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Instances come only from bind, so holding one means the layout matched: the root is a CardView
 * and all twenty-six id lookups succeeded.
 */
public final class FavListAddProductItemBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set once, so binding a different view tree requires a new
   * object from bind.
   */
  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView cureTV;

  @NonNull
  public final TextView dosageTV;

  @NonNull
  public final AppCompatButton goToCartButton;

  @NonNull
  public final TextView incomingDate;

  @NonNull
  public final TextView incomingDateLabel;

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
  public final ConstraintLayout newPriceContainer;

  @NonNull
  public final TextView newPriceRouble;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView oldPrice;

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
   * Only stores the references; the null checks and type casts have already happened in bind
   * before this is reached.
   */
  private FavListAddProductItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton addToCartButton, @NonNull LinearLayout buttonContainer,
      @NonNull CheckBox checkbox, @NonNull TextView countTV, @NonNull TextView cureTV,
      @NonNull TextView dosageTV, @NonNull AppCompatButton goToCartButton,
      @NonNull TextView incomingDate, @NonNull TextView incomingDateLabel,
      @NonNull LinearLayout lastPriceContainer, @NonNull TextView lastPriceLabel,
      @NonNull TextView lastPriceRouble, @NonNull TextView lastPriceTV, @NonNull TextView newPrice,
      @NonNull ConstraintLayout newPriceContainer, @NonNull TextView newPriceRouble,
      @NonNull TextView notAvailable, @NonNull TextView oldPrice,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView productBrand,
      @NonNull TextView productName, @NonNull ImageView productPhoto,
      @NonNull LinearLayout propertiesContainer, @NonNull AppCompatButton subscribeButton,
      @NonNull ImageView unavailableView, @NonNull AppCompatButton unsubscribeButton) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.buttonContainer = buttonContainer;
    this.checkbox = checkbox;
    this.countTV = countTV;
    this.cureTV = cureTV;
    this.dosageTV = dosageTV;
    this.goToCartButton = goToCartButton;
    this.incomingDate = incomingDate;
    this.incomingDateLabel = incomingDateLabel;
    this.lastPriceContainer = lastPriceContainer;
    this.lastPriceLabel = lastPriceLabel;
    this.lastPriceRouble = lastPriceRouble;
    this.lastPriceTV = lastPriceTV;
    this.newPrice = newPrice;
    this.newPriceContainer = newPriceContainer;
    this.newPriceRouble = newPriceRouble;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.priceContainer = priceContainer;
    this.productBrand = productBrand;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.propertiesContainer = propertiesContainer;
    this.subscribeButton = subscribeButton;
    this.unavailableView = unavailableView;
    this.unsubscribeButton = unsubscribeButton;
  }

  /**
   * Returns the top-level CardView; when inflate was called with attachToParent false, this is the
   * view the caller must add to a container itself.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not turned into LayoutParams here.
   */
  @NonNull
  public static FavListAddProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly; a null parent with true fails before bind runs.
   */
  @NonNull
  public static FavListAddProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than parent, while a non-null parent still supplies matching layout params. Attaching is
    // done by hand below so that bind works on the item's own root.
    View root = inflater.inflate(R.layout.fav_list_add_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView that contains every id looked up below. Lookups run in
   * order and stop at the first miss. For example, if the checkbox id is absent, the error names
   * R.id.checkbox and the later twenty-three ids are never searched.
   */
  @NonNull
  public static FavListAddProductItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; the only normal exit
    // is the return, so reaching the code after the block means a view was missing.
    missingId: {
      id = R.id.add_to_cart_button;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is assigned to the declared widget type without a check, so a view with this id
      // but another class surfaces as a ClassCastException.
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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
      ConstraintLayout newPriceContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself must be a CardView; any other root type throws ClassCastException here
      // even though every child was found.
      return new FavListAddProductItemBinding((CardView) rootView, addToCartButton, buttonContainer,
          checkbox, countTV, cureTV, dosageTV, goToCartButton, incomingDate, incomingDateLabel,
          lastPriceContainer, lastPriceLabel, lastPriceRouble, lastPriceTV, newPrice,
          newPriceContainer, newPriceRouble, notAvailable, oldPrice, priceContainer, productBrand,
          productName, productPhoto, propertiesContainer, subscribeButton, unavailableView,
          unsubscribeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/name form, so the message identifies exactly which
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
