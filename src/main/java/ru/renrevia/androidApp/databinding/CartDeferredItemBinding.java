/*
 * Maps the cart_deferred_item layout onto twenty-four typed fields, from the product name and
 * price texts through favourite and waitlist button pairs to the patent label, text and icon.
 * inflate creates the hierarchy and delegates to bind. bind resolves each id in the order the
 * fields are declared and throws a NullPointerException carrying the resource name of the first
 * one it cannot find. The binding holds no state beyond these references; which views are shown or
 * filled in is decided by the code that uses it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_deferred_item.
 */
public final class CartDeferredItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; every other view here was found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget class carrying the bottom_border id satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView recipeLabel;

  @NonNull
  public final TextView recipeInPharmacyLabel;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final CheckBox checkBox;

  /**
   * favButton and notFavButton are both required, so the layout must contain both at once. The
   * binding only exposes them and leaves their visibility to callers.
   */
  @NonNull
  public final AppCompatButton favButton;

  @NonNull
  public final AppCompatButton notFavButton;

  @NonNull
  public final TextView shortShelfLifeLabel;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView percentDiscount;

  /**
   * Like the favourite pair, the subscribe and unsubscribe buttons are two separate required views
   * rather than one toggled control.
   */
  @NonNull
  public final AppCompatButton subscribeWaitlist;

  @NonNull
  public final AppCompatButton unsubscribeWaitlist;

  @NonNull
  public final AppCompatButton analogsButton;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout unvailableContainer;

  /**
   * notAvailableTop, notAvailable and informItemAvailable are typed View like bottomBorder, so
   * their lookups check only the id, never the widget class.
   */
  @NonNull
  public final View notAvailableTop;

  @NonNull
  public final View notAvailable;

  @NonNull
  public final View informItemAvailable;

  @NonNull
  public final TextView incomingDate;

  @NonNull
  public final TextView patentLabel;

  @NonNull
  public final TextView patentText;

  @NonNull
  public final ImageView patentIcon;

  /**
   * Private: the only caller is bind, which passes the twenty-four views only after each was
   * found, plus the root cast to ConstraintLayout.
   */
  private CartDeferredItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBorder,
      @NonNull TextView productName, @NonNull TextView recipeLabel,
      @NonNull TextView recipeInPharmacyLabel, @NonNull LinearLayout badgesContainer,
      @NonNull CheckBox checkBox, @NonNull AppCompatButton favButton,
      @NonNull AppCompatButton notFavButton, @NonNull TextView shortShelfLifeLabel,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView percentDiscount,
      @NonNull AppCompatButton subscribeWaitlist, @NonNull AppCompatButton unsubscribeWaitlist,
      @NonNull AppCompatButton analogsButton, @NonNull LinearLayout priceContainer,
      @NonNull LinearLayout unvailableContainer, @NonNull View notAvailableTop,
      @NonNull View notAvailable, @NonNull View informItemAvailable,
      @NonNull TextView incomingDate, @NonNull TextView patentLabel, @NonNull TextView patentText,
      @NonNull ImageView patentIcon) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.productName = productName;
    this.recipeLabel = recipeLabel;
    this.recipeInPharmacyLabel = recipeInPharmacyLabel;
    this.badgesContainer = badgesContainer;
    this.checkBox = checkBox;
    this.favButton = favButton;
    this.notFavButton = notFavButton;
    this.shortShelfLifeLabel = shortShelfLifeLabel;
    this.oldPrice = oldPrice;
    this.price = price;
    this.percentDiscount = percentDiscount;
    this.subscribeWaitlist = subscribeWaitlist;
    this.unsubscribeWaitlist = unsubscribeWaitlist;
    this.analogsButton = analogsButton;
    this.priceContainer = priceContainer;
    this.unvailableContainer = unvailableContainer;
    this.notAvailableTop = notAvailableTop;
    this.notAvailable = notAvailable;
    this.informItemAvailable = informItemAvailable;
    this.incomingDate = incomingDate;
    this.patentLabel = patentLabel;
    this.patentText = patentText;
    this.patentIcon = patentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDeferredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ attributes
    // have no container to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDeferredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the item root; if it attached, inflate would return the
    // parent and bind would receive the parent instead. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cart_deferred_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDeferredItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The label marks the only exit for a failed lookup: each step writes the id first, so after a
    // break the code below knows which view was absent. The twenty-four checks run in sequence and
    // stop at the first failure, so a layout missing both product_name and price reports only
    // product_name.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      id = R.id.badges_container;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.check_box;
      // A view with this id that is not a CheckBox fails at this assignment with
      // ClassCastException, because the generic lookup's result is cast to the declared local
      // type.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fav_button;
      AppCompatButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.not_fav_button;
      AppCompatButton notFavButton = ViewBindings.findChildViewById(rootView, id);
      if (notFavButton == null) {
        break missingId;
      }

      id = R.id.short_shelf_life_label;
      TextView shortShelfLifeLabel = ViewBindings.findChildViewById(rootView, id);
      if (shortShelfLifeLabel == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // The same price id is also looked up in CartOrderButtonBinding. Since the lookup is
      // confined to this root, the two layouts do not clash.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.percent_discount;
      TextView percentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (percentDiscount == null) {
        break missingId;
      }

      id = R.id.subscribe_waitlist;
      AppCompatButton subscribeWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (subscribeWaitlist == null) {
        break missingId;
      }

      id = R.id.unsubscribe_waitlist;
      AppCompatButton unsubscribeWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeWaitlist == null) {
        break missingId;
      }

      id = R.id.analogs_button;
      AppCompatButton analogsButton = ViewBindings.findChildViewById(rootView, id);
      if (analogsButton == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.unvailable_container;
      LinearLayout unvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (unvailableContainer == null) {
        break missingId;
      }

      id = R.id.not_available_top;
      View notAvailableTop = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTop == null) {
        break missingId;
      }

      id = R.id.not_available;
      View notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.inform_item_available;
      View informItemAvailable = ViewBindings.findChildViewById(rootView, id);
      if (informItemAvailable == null) {
        break missingId;
      }

      id = R.id.incoming_date;
      TextView incomingDate = ViewBindings.findChildViewById(rootView, id);
      if (incomingDate == null) {
        break missingId;
      }

      id = R.id.patent_label;
      TextView patentLabel = ViewBindings.findChildViewById(rootView, id);
      if (patentLabel == null) {
        break missingId;
      }

      id = R.id.patent_text;
      TextView patentText = ViewBindings.findChildViewById(rootView, id);
      if (patentText == null) {
        break missingId;
      }

      id = R.id.patent_icon;
      ImageView patentIcon = ViewBindings.findChildViewById(rootView, id);
      if (patentIcon == null) {
        break missingId;
      }

      // Runs only after all twenty-four checks pass. The ConstraintLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new CartDeferredItemBinding((ConstraintLayout) rootView, bottomBorder, productName,
          recipeLabel, recipeInPharmacyLabel, badgesContainer, checkBox, favButton, notFavButton,
          shortShelfLifeLabel, oldPrice, price, percentDiscount, subscribeWaitlist,
          unsubscribeWaitlist, analogsButton, priceContainer, unvailableContainer, notAvailableTop,
          notAvailable, informItemAvailable, incomingDate, patentLabel, patentText, patentIcon);
    }
    // Converts the stored id to a name such as <package>:id/patent_icon, so the message identifies
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
