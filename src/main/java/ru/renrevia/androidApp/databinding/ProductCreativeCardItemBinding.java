/*
 * Wraps the product_creative_card_item layout: a CardView root holding a player view, a product
 * photo, name, vendor, a vertical disclaimer text and a button container with two cart buttons.
 * inflate inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up all eight child views by id in a fixed order and builds the binding only if every one
 * is found. The fields are final, so a binding stays tied to the views it found when it was bound.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.product.VerticalTextView;

public final class ProductCreativeCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * addToCartButton and itemInCartButton are separate views. Nothing in this class links them, so
   * callers decide which one shows.
   */
  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton itemInCartButton;

  /**
   * This class only holds the Media3 PlayerView and never attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final VerticalTextView productDisclamer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView vendorName;

  private ProductCreativeCardItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton addToCartButton, @NonNull LinearLayout btnContainer,
      @NonNull AppCompatButton itemInCartButton, @NonNull PlayerView playerView,
      @NonNull VerticalTextView productDisclamer, @NonNull TextView productName,
      @NonNull ImageView productPhoto, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.btnContainer = btnContainer;
    this.itemInCartButton = itemInCartButton;
    this.playerView = playerView;
    this.productDisclamer = productDisclamer;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCreativeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCreativeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the parent only supplies
    // layout params and addView below attaches the view. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.product_creative_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCreativeCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first id in this order that
      // was not found. A missing add_to_cart_button is reported even if later views are missing
      // too.
      id = R.id.add_to_cart_button;
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.item_in_cart_button;
      AppCompatButton itemInCartButton = ViewBindings.findChildViewById(rootView, id);
      if (itemInCartButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.product_disclamer;
      VerticalTextView productDisclamer = ViewBindings.findChildViewById(rootView, id);
      if (productDisclamer == null) {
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

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new ProductCreativeCardItemBinding((CardView) rootView, addToCartButton, btnContainer,
          itemInCartButton, playerView, productDisclamer, productName, productPhoto, vendorName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
