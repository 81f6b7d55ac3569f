/*
 * Gives typed access to the views of the cart_vits_info_bottom_sheet layout. Either inflate
 * overload builds the view tree and passes it to bind, while bind alone wraps a tree that already
 * exists, and only bind reaches the private constructor. bind looks up twelve child views in a
 * fixed order and stops at the first absent one, turning its id into a resource name for the
 * thrown exception. The cart_vits_info child is kept as its own nested binding rather than as a
 * raw view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CartVitsInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canUseVits;

  @NonNull
  public final ImageView cancelButton;

  /**
   * Holds the nested binding built from the cart_vits_info child, not the child view itself.
   */
  @NonNull
  public final CartVitaminsInfoItemBinding cartVitsInfo;

  /**
   * Declared as a plain View, so a view of any class with the glyph id passes the lookup in bind.
   */
  @NonNull
  public final View glyph;

  @NonNull
  public final TextView howGetVits;

  @NonNull
  public final TextView howUseVits;

  @NonNull
  public final TextView myVitamins;

  @NonNull
  public final ImageView oneVitImage;

  @NonNull
  public final TextView oneVitText;

  @NonNull
  public final TextView vitsRelation;

  @NonNull
  public final ImageView vitsWipeImage;

  @NonNull
  public final TextView vitsWipeText;

  private CartVitsInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canUseVits, @NonNull ImageView cancelButton,
      @NonNull CartVitaminsInfoItemBinding cartVitsInfo, @NonNull View glyph,
      @NonNull TextView howGetVits, @NonNull TextView howUseVits, @NonNull TextView myVitamins,
      @NonNull ImageView oneVitImage, @NonNull TextView oneVitText, @NonNull TextView vitsRelation,
      @NonNull ImageView vitsWipeImage, @NonNull TextView vitsWipeText) {
    this.rootView = rootView;
    this.canUseVits = canUseVits;
    this.cancelButton = cancelButton;
    this.cartVitsInfo = cartVitsInfo;
    this.glyph = glyph;
    this.howGetVits = howGetVits;
    this.howUseVits = howUseVits;
    this.myVitamins = myVitamins;
    this.oneVitImage = oneVitImage;
    this.oneVitText = oneVitText;
    this.vitsRelation = vitsRelation;
    this.vitsWipeImage = vitsWipeImage;
    this.vitsWipeText = vitsWipeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartVitsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartVitsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params, since attaching is done by
    // the separate addView below; that call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cart_vits_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartVitsInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.can_use_vits;
      // The lookup is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of giving null.
      TextView canUseVits = ViewBindings.findChildViewById(rootView, id);
      if (canUseVits == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cart_vits_info;
      View cartVitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartVitsInfo == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so a missing cart_vits_info stops bind
      // before the nested bind is called.
      CartVitaminsInfoItemBinding binding_cartVitsInfo = CartVitaminsInfoItemBinding.bind(cartVitsInfo);

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.how_get_vits;
      TextView howGetVits = ViewBindings.findChildViewById(rootView, id);
      if (howGetVits == null) {
        break missingId;
      }

      id = R.id.how_use_vits;
      TextView howUseVits = ViewBindings.findChildViewById(rootView, id);
      if (howUseVits == null) {
        break missingId;
      }

      id = R.id.my_vitamins;
      TextView myVitamins = ViewBindings.findChildViewById(rootView, id);
      if (myVitamins == null) {
        break missingId;
      }

      id = R.id.one_vit_image;
      ImageView oneVitImage = ViewBindings.findChildViewById(rootView, id);
      if (oneVitImage == null) {
        break missingId;
      }

      id = R.id.one_vit_text;
      TextView oneVitText = ViewBindings.findChildViewById(rootView, id);
      if (oneVitText == null) {
        break missingId;
      }

      id = R.id.vits_relation;
      TextView vitsRelation = ViewBindings.findChildViewById(rootView, id);
      if (vitsRelation == null) {
        break missingId;
      }

      id = R.id.vits_wipe_image;
      ImageView vitsWipeImage = ViewBindings.findChildViewById(rootView, id);
      if (vitsWipeImage == null) {
        break missingId;
      }

      id = R.id.vits_wipe_text;
      TextView vitsWipeText = ViewBindings.findChildViewById(rootView, id);
      if (vitsWipeText == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new CartVitsInfoBottomSheetBinding((ConstraintLayout) rootView, canUseVits,
          cancelButton, binding_cartVitsInfo, glyph, howGetVits, howUseVits, myVitamins,
          oneVitImage, oneVitText, vitsRelation, vitsWipeImage, vitsWipeText);
    }
    // id still holds the failed lookup's value; getResourceName gives package:type/entry, so a
    // missing vits_relation yields a message ending in id/vits_relation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
