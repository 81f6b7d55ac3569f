/*
 * Binds the confirm_order_product_card_item layout by inflating it, then finding seventeen
 * required child views by id and holding them, with the ConstraintLayout root, in public final
 * fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. A binding is never built partly: if any of the seventeen views is absent, bind
 * throws before construction, so every field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderProductCardItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is assigned once in the constructor and never reassigned, so a caller may
   * keep these references for as long as it holds the binding.
   */
  @NonNull
  public final FlexboxLayout badgesContainer;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final LinearLayout finalPrice;

  @NonNull
  public final LinearLayout hideDetailButton;

  @NonNull
  public final View oldPriceStrike;

  @NonNull
  public final LinearLayout patentLabel;

  @NonNull
  public final ImageView patentLabelIcon;

  @NonNull
  public final TextView patentLabelText;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOldPrice;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceDotRouble;

  @NonNull
  public final LinearLayout recipeInPharmacyLabel;

  @NonNull
  public final LinearLayout recipeLabel;

  /**
   * Private so that instances come only from bind, after every view has passed its null check; it
   * only stores references and does no lookup of its own.
   */
  private ConfirmOrderProductCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout badgesContainer, @NonNull Barrier bottomBarrier,
      @NonNull View bottomBorder, @NonNull LinearLayout finalPrice,
      @NonNull LinearLayout hideDetailButton, @NonNull View oldPriceStrike,
      @NonNull LinearLayout patentLabel, @NonNull ImageView patentLabelIcon,
      @NonNull TextView patentLabelText, @NonNull TextView productCount,
      @NonNull TextView productName, @NonNull TextView productOldPrice,
      @NonNull ImageView productPhoto, @NonNull TextView productPrice,
      @NonNull TextView productPriceDotRouble, @NonNull LinearLayout recipeInPharmacyLabel,
      @NonNull LinearLayout recipeLabel) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.bottomBarrier = bottomBarrier;
    this.bottomBorder = bottomBorder;
    this.finalPrice = finalPrice;
    this.hideDetailButton = hideDetailButton;
    this.oldPriceStrike = oldPriceStrike;
    this.patentLabel = patentLabel;
    this.patentLabelIcon = patentLabelIcon;
    this.patentLabelText = patentLabelText;
    this.productCount = productCount;
    this.productName = productName;
    this.productOldPrice = productOldPrice;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
    this.productPriceDotRouble = productPriceDotRouble;
    this.recipeInPharmacyLabel = recipeInPharmacyLabel;
    this.recipeLabel = recipeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no parent to build layout params for the
    // root, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is always false here, and attaching is left to the addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_order_product_card_item, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing view, the root
      // is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderProductCardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are missing, only the first one is
    // named in the error, for example badges_container ahead of recipe_label.
    missingId: {
      id = R.id.badges_container;
      // findChildViewById is generic, so the declared type of each local sets the expected class;
      // a view with the right id but of another class fails with ClassCastException at this
      // assignment.
      FlexboxLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.final_price;
      LinearLayout finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.hide_detail_button;
      LinearLayout hideDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (hideDetailButton == null) {
        break missingId;
      }

      id = R.id.old_price_strike;
      View oldPriceStrike = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceStrike == null) {
        break missingId;
      }

      id = R.id.patent_label;
      LinearLayout patentLabel = ViewBindings.findChildViewById(rootView, id);
      if (patentLabel == null) {
        break missingId;
      }

      id = R.id.patent_label_icon;
      ImageView patentLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (patentLabelIcon == null) {
        break missingId;
      }

      id = R.id.patent_label_text;
      TextView patentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (patentLabelText == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_old_price;
      TextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOldPrice == null) {
        break missingId;
      }

      id = R.id.product_photo;
      ImageView productPhoto = ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_dot_rouble;
      TextView productPriceDotRouble = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDotRouble == null) {
        break missingId;
      }

      id = R.id.recipe_in_pharmacy_label;
      LinearLayout recipeInPharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeInPharmacyLabel == null) {
        break missingId;
      }

      id = R.id.recipe_label;
      LinearLayout recipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ConfirmOrderProductCardItemBinding((ConstraintLayout) rootView, badgesContainer,
          bottomBarrier, bottomBorder, finalPrice, hideDetailButton, oldPriceStrike, patentLabel,
          patentLabelIcon, patentLabelText, productCount, productName, productOldPrice, productPhoto,
          productPrice, productPriceDotRouble, recipeInPharmacyLabel, recipeLabel);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable message;
    // getResourceName throws its own NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
