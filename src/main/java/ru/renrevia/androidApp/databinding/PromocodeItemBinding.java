/*
 * Binds the promocode_item layout to typed fields. The inflate overloads inflate it and hand the
 * root to bind, which looks up seven required children in a fixed order and builds an instance
 * only when all are present. A missing id ends the lookups and throws a NullPointerException with
 * that id's resource name, so every field of a built instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class PromocodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deletePromo;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView promocodeDiscount;

  @NonNull
  public final TextView promocodeDiscountRouble;

  @NonNull
  public final TextView promocodeName;

  @NonNull
  public final TextView promocodeNameBad;

  /**
   * Declared as LinearLayout, so the view carrying sum_container in the layout must be a
   * LinearLayout or a subclass; otherwise the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout sumContainer;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private PromocodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deletePromo,
      @NonNull TextView hint, @NonNull TextView promocodeDiscount,
      @NonNull TextView promocodeDiscountRouble, @NonNull TextView promocodeName,
      @NonNull TextView promocodeNameBad, @NonNull LinearLayout sumContainer) {
    this.rootView = rootView;
    this.deletePromo = deletePromo;
    this.hint = hint;
    this.promocodeDiscount = promocodeDiscount;
    this.promocodeDiscountRouble = promocodeDiscountRouble;
    this.promocodeName = promocodeName;
    this.promocodeNameBad = promocodeNameBad;
    this.sumContainer = sumContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root manually when asked, so bind always receives
    // the item's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.promocode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried; the code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.delete_promo;
      ImageView deletePromo = ViewBindings.findChildViewById(rootView, id);
      if (deletePromo == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.promocode_discount;
      TextView promocodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDiscount == null) {
        break missingId;
      }

      id = R.id.promocode_discount_rouble;
      TextView promocodeDiscountRouble = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDiscountRouble == null) {
        break missingId;
      }

      id = R.id.promocode_name;
      TextView promocodeName = ViewBindings.findChildViewById(rootView, id);
      if (promocodeName == null) {
        break missingId;
      }

      id = R.id.promocode_name_bad;
      TextView promocodeNameBad = ViewBindings.findChildViewById(rootView, id);
      if (promocodeNameBad == null) {
        break missingId;
      }

      id = R.id.sum_container;
      LinearLayout sumContainer = ViewBindings.findChildViewById(rootView, id);
      if (sumContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. A different root type throws
      // ClassCastException even if every child was found.
      return new PromocodeItemBinding((ConstraintLayout) rootView, deletePromo, hint,
          promocodeDiscount, promocodeDiscountRouble, promocodeName, promocodeNameBad,
          sumContainer);
    }
    // Example: with delete_promo and hint found but promocode_discount absent, id holds
    // R.id.promocode_discount and the message names it. Later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
