/*
 * Maps cart_product_item onto thirty-seven typed view fields plus its ConstraintLayout root. These
 * cover the product photo and name, several price and discount texts, count and removal buttons,
 * availability and waitlist views, a checkbox, a gift-card CardView and the patent group. Both
 * inflate overloads produce the hierarchy and pass it to bind, which checks each id in declaration
 * order and throws a NullPointerException naming the first one it cannot find. Construction is
 * all-or-nothing: bind either returns a binding with every field set or throws, and the binding
 * keeps no state other than these references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_product_item.
 */
public final class CartProductItemBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; every other field was found by searching beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText tip;

  /**
   * bottomBorder, notAvailableTop, notAvailable, informItemAvailable and productSaleRestriction
   * are typed as plain View, so their lookups accept any widget class carrying the id.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView recipeLabel;

  @NonNull
  public final TextView recipeInPharmacyLabel;

  /**
   * finalPrice, tvPrice, oldPrice and pricePerItem are separate TextViews. The binding formats
   * none of them, so any relation between the amounts shown is kept by the code that fills them
   * in.
   */
  @NonNull
  public final TextView finalPrice;

  /**
   * Only the container itself is exposed; its children, if any, get no fields of their own.
   */
  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final TextView shortShelfLifeLabel;

  /**
   * favButton and notFavButton are both required and exist together in every bound item; this
   * class does not choose which one is visible.
   */
  @NonNull
  public final AppCompatButton favButton;

  @NonNull
  public final AppCompatButton notFavButton;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView percentDiscount;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout changeCountContainer;

  @NonNull
  public final LinearLayout unvailableContainer;

  @NonNull
  public final View notAvailableTop;

  @NonNull
  public final View notAvailable;

  @NonNull
  public final View informItemAvailable;

  @NonNull
  public final TextView incomingDate;

  /**
   * The subscribe and unsubscribe waitlist buttons are likewise two required views, not one
   * toggled control.
   */
  @NonNull
  public final AppCompatButton subscribeWaitlist;

  @NonNull
  public final AppCompatButton unsubscribeWaitlist;

  @NonNull
  public final ImageButton btnAddProduct;

  @NonNull
  public final TextView pricePerItem;

  @NonNull
  public final View productSaleRestriction;

  @NonNull
  public final LinearLayout prDiscContainer;

  @NonNull
  public final TextView prDiscount;

  @NonNull
  public final TextView disabledPrDiscount;

  @NonNull
  public final TextView tvPrDiscountHint;

  @NonNull
  public final CardView btnAddToGiftCard;

  /**
   * A CheckBox whose checked state is held by the widget itself; the binding stores no copy of it.
   */
  @NonNull
  public final CheckBox cbCartProduct;

  @NonNull
  public final ImageButton btnRemoveProduct;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView patentLabel;

  @NonNull
  public final TextView tvPatent;

  @NonNull
  public final ImageView ivPatent;

  /**
   * Private; bind passes the thirty-seven view arguments in the same order as the fields, each
   * already null-checked.
   */
  private CartProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText tip,
      @NonNull View bottomBorder, @NonNull ImageView photo, @NonNull TextView tvName,
      @NonNull TextView recipeLabel, @NonNull TextView recipeInPharmacyLabel,
      @NonNull TextView finalPrice, @NonNull LinearLayout badgesContainer,
      @NonNull TextView shortShelfLifeLabel, @NonNull AppCompatButton favButton,
      @NonNull AppCompatButton notFavButton, @NonNull TextView oldPrice, @NonNull TextView tvPrice,
      @NonNull TextView percentDiscount, @NonNull LinearLayout priceContainer,
      @NonNull LinearLayout changeCountContainer, @NonNull LinearLayout unvailableContainer,
      @NonNull View notAvailableTop, @NonNull View notAvailable, @NonNull View informItemAvailable,
      @NonNull TextView incomingDate, @NonNull AppCompatButton subscribeWaitlist,
      @NonNull AppCompatButton unsubscribeWaitlist, @NonNull ImageButton btnAddProduct,
      @NonNull TextView pricePerItem, @NonNull View productSaleRestriction,
      @NonNull LinearLayout prDiscContainer, @NonNull TextView prDiscount,
      @NonNull TextView disabledPrDiscount, @NonNull TextView tvPrDiscountHint,
      @NonNull CardView btnAddToGiftCard, @NonNull CheckBox cbCartProduct,
      @NonNull ImageButton btnRemoveProduct, @NonNull TextView btnDetails,
      @NonNull TextView patentLabel, @NonNull TextView tvPatent, @NonNull ImageView ivPatent) {
    this.rootView = rootView;
    this.tip = tip;
    this.bottomBorder = bottomBorder;
    this.photo = photo;
    this.tvName = tvName;
    this.recipeLabel = recipeLabel;
    this.recipeInPharmacyLabel = recipeInPharmacyLabel;
    this.finalPrice = finalPrice;
    this.badgesContainer = badgesContainer;
    this.shortShelfLifeLabel = shortShelfLifeLabel;
    this.favButton = favButton;
    this.notFavButton = notFavButton;
    this.oldPrice = oldPrice;
    this.tvPrice = tvPrice;
    this.percentDiscount = percentDiscount;
    this.priceContainer = priceContainer;
    this.changeCountContainer = changeCountContainer;
    this.unvailableContainer = unvailableContainer;
    this.notAvailableTop = notAvailableTop;
    this.notAvailable = notAvailable;
    this.informItemAvailable = informItemAvailable;
    this.incomingDate = incomingDate;
    this.subscribeWaitlist = subscribeWaitlist;
    this.unsubscribeWaitlist = unsubscribeWaitlist;
    this.btnAddProduct = btnAddProduct;
    this.pricePerItem = pricePerItem;
    this.productSaleRestriction = productSaleRestriction;
    this.prDiscContainer = prDiscContainer;
    this.prDiscount = prDiscount;
    this.disabledPrDiscount = disabledPrDiscount;
    this.tvPrDiscountHint = tvPrDiscountHint;
    this.btnAddToGiftCard = btnAddToGiftCard;
    this.cbCartProduct = cbCartProduct;
    this.btnRemoveProduct = btnRemoveProduct;
    this.btnDetails = btnDetails;
    this.patentLabel = patentLabel;
    this.tvPatent = tvPatent;
    this.ivPatent = ivPatent;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so this is the view to place in a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the item is created detached and bind runs on its
    // own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. False keeps the return value as the item
    // root that bind needs, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cart_product_item, parent, false);
    if (attachToParent) {
      // Adding happens after inflation and before bind, so the views are already inside the parent
      // when their lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Lookups run top to bottom and the first null breaks out with its id, so at most one missing
    // view is reported per call. A layout lacking both photo and iv_patent reports only photo.
    missingId: {
      id = R.id.tip;
      // The generic lookup's result is cast to EditText here, so a view of another class with the
      // tip id throws ClassCastException before the null check.
      EditText tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.badges_container;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.short_shelf_life_label;
      TextView shortShelfLifeLabel = ViewBindings.findChildViewById(rootView, id);
      if (shortShelfLifeLabel == null) {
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

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.percent_discount;
      TextView percentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (percentDiscount == null) {
        break missingId;
      }

      // priceContainer, changeCountContainer and unvailableContainer are LinearLayouts found
      // consecutively. If any of them is missing, binding stops before the availability views are
      // checked.
      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.change_count_container;
      LinearLayout changeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeCountContainer == null) {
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

      // Here, and for btn_remove_product, the lookup fails with ClassCastException if the layout
      // puts a plain Button on the id, since Button is not an ImageButton.
      id = R.id.btn_add_product;
      ImageButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.price_per_item;
      TextView pricePerItem = ViewBindings.findChildViewById(rootView, id);
      if (pricePerItem == null) {
        break missingId;
      }

      id = R.id.product_sale_restriction;
      View productSaleRestriction = ViewBindings.findChildViewById(rootView, id);
      if (productSaleRestriction == null) {
        break missingId;
      }

      // prDiscContainer, prDiscount, disabledPrDiscount and tvPrDiscountHint are looked up
      // consecutively, and all four must exist in the layout.
      id = R.id.pr_disc_container;
      LinearLayout prDiscContainer = ViewBindings.findChildViewById(rootView, id);
      if (prDiscContainer == null) {
        break missingId;
      }

      id = R.id.pr_discount;
      TextView prDiscount = ViewBindings.findChildViewById(rootView, id);
      if (prDiscount == null) {
        break missingId;
      }

      id = R.id.disabled_pr_discount;
      TextView disabledPrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (disabledPrDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pr_discount_hint;
      TextView tvPrDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrDiscountHint == null) {
        break missingId;
      }

      // The expected class is CardView despite the btn_ prefix; any other class on this id fails
      // the cast at this line.
      id = R.id.btn_add_to_gift_card;
      CardView btnAddToGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToGiftCard == null) {
        break missingId;
      }

      id = R.id.cb_cart_product;
      CheckBox cbCartProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbCartProduct == null) {
        break missingId;
      }

      id = R.id.btn_remove_product;
      ImageButton btnRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveProduct == null) {
        break missingId;
      }

      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.patent_label;
      TextView patentLabel = ViewBindings.findChildViewById(rootView, id);
      if (patentLabel == null) {
        break missingId;
      }

      // The patent label, text and icon are the last three lookups, so their absence is reported
      // only when all earlier views exist.
      id = R.id.tv_patent;
      TextView tvPatent = ViewBindings.findChildViewById(rootView, id);
      if (tvPatent == null) {
        break missingId;
      }

      id = R.id.iv_patent;
      ImageView ivPatent = ViewBindings.findChildViewById(rootView, id);
      if (ivPatent == null) {
        break missingId;
      }

      // Reached only after all thirty-seven checks pass. The ConstraintLayout cast of the root is
      // the last check and throws ClassCastException for any other root type.
      return new CartProductItemBinding((ConstraintLayout) rootView, tip, bottomBorder, photo,
          tvName, recipeLabel, recipeInPharmacyLabel, finalPrice, badgesContainer,
          shortShelfLifeLabel, favButton, notFavButton, oldPrice, tvPrice, percentDiscount,
          priceContainer, changeCountContainer, unvailableContainer, notAvailableTop, notAvailable,
          informItemAvailable, incomingDate, subscribeWaitlist, unsubscribeWaitlist, btnAddProduct,
          pricePerItem, productSaleRestriction, prDiscContainer, prDiscount, disabledPrDiscount,
          tvPrDiscountHint, btnAddToGiftCard, cbCartProduct, btnRemoveProduct, btnDetails,
          patentLabel, tvPatent, ivPatent);
    }
    // getResourceName turns the stored id into a name like <package>:id/btn_details, which is
    // appended to the message so the missing view can be located in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
