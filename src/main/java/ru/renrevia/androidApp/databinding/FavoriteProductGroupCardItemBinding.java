/*
 * Wraps the favorite_product_group_card_item layout so callers reach its root ConstraintLayout and
 * nine child views, including an AppCompatButton and a CardView, as typed final fields. Callers
 * either inflate the layout, which then calls bind, or hand an existing view straight to bind.
 * bind looks up the children one at a time in the order they are declared. If any lookup returns
 * null, the search stops and a NullPointerException names that child's id. Otherwise the found
 * views and the root are stored by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for favorite_product_group_card_item.
 */
public final class FavoriteProductGroupCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final LinearLayout propertiesContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView notAvailableLabel;

  @NonNull
  public final AppCompatButton favButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView glyph;

  /**
   * bind only reaches this constructor after every lookup has succeeded, so none of the fields can
   * be null. productPhoto and glyph are both ImageView parameters, so they must keep the same
   * positions as in the call in bind.
   */
  private FavoriteProductGroupCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productPhoto, @NonNull LinearLayout propertiesContainer,
      @NonNull LinearLayout priceContainer, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView notAvailableLabel,
      @NonNull AppCompatButton favButton, @NonNull CardView card, @NonNull ImageView glyph) {
    this.rootView = rootView;
    this.productPhoto = productPhoto;
    this.propertiesContainer = propertiesContainer;
    this.priceContainer = priceContainer;
    this.nameText = nameText;
    this.priceText = priceText;
    this.notAvailableLabel = notAvailableLabel;
    this.favButton = favButton;
    this.card = card;
    this.glyph = glyph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteProductGroupCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteProductGroupCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes this call return the layout's own root for bind.
    // Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.favorite_product_group_card_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteProductGroupCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Each step first stores the id it is about to check, so a break always leaves id pointing at
    // the missing child. Example: if card is absent, id is R.id.card when control reaches the
    // error code, and glyph is never looked up.
    missingId: {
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

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.not_available_label;
      TextView notAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLabel == null) {
        break missingId;
      }

      id = R.id.fav_button;
      AppCompatButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.glyph;
      ImageView glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; otherwise it throws a
      // ClassCastException.
      return new FavoriteProductGroupCardItemBinding((ConstraintLayout) rootView, productPhoto,
          propertiesContainer, priceContainer, nameText, priceText, notAvailableLabel, favButton,
          card, glyph);
    }
    // The message names the id through getResourceName, so it reads as package:id/entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
