/*
 * Binds the cart_select_vitamins_dialog layout: a ConstraintLayout root with two AppCompatButtons,
 * a RadioGroup and two TextViews. The inflate overloads inflate it, attach it only on request, and
 * pass the root to bind. bind looks up the five children in a fixed order, recording each ID
 * before its lookup, and leaves the labeled block at the first one not found. The ID left in id
 * becomes its full resource name in the NullPointerException message. Only when all five are found
 * is the private constructor called with the ConstraintLayout root.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CartSelectVitaminsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyVits;

  @NonNull
  public final AppCompatButton cancel;

  /**
   * A RadioGroup, so at most one RadioButton it holds can be checked at a time.
   */
  @NonNull
  public final RadioGroup discountList;

  @NonNull
  public final TextView useVitamins;

  @NonNull
  public final TextView vitsRelation;

  private CartSelectVitaminsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyVits, @NonNull AppCompatButton cancel,
      @NonNull RadioGroup discountList, @NonNull TextView useVitamins,
      @NonNull TextView vitsRelation) {
    this.rootView = rootView;
    this.applyVits = applyVits;
    this.cancel = cancel;
    this.discountList = discountList;
    this.useVitamins = useVitamins;
    this.vitsRelation = vitsRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSelectVitaminsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSelectVitaminsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which bind needs;
    // attaching, when asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_select_vitamins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSelectVitaminsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as apply_vits, cancel, discount_list, use_vitamins, vits_relation; if only cancel
    // and vits_relation are missing, id is R.id.cancel at the break and the message names cancel.
    missingId: {
      id = R.id.apply_vits;
      AppCompatButton applyVits = ViewBindings.findChildViewById(rootView, id);
      if (applyVits == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.discount_list;
      RadioGroup discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.use_vitamins;
      TextView useVitamins = ViewBindings.findChildViewById(rootView, id);
      if (useVitamins == null) {
        break missingId;
      }

      id = R.id.vits_relation;
      TextView vitsRelation = ViewBindings.findChildViewById(rootView, id);
      if (vitsRelation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CartSelectVitaminsDialogBinding((ConstraintLayout) rootView, applyVits, cancel,
          discountList, useVitamins, vitsRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
