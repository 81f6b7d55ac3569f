/*
 * Wraps the fix_price_product_card_fragment layout so callers reach its root ConstraintLayout and
 * ten children as typed final fields: a RecyclerView, an ImageView, five AppCompatButtons, an
 * EditText, a LinearLayout and a TextView. Both inflate methods inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind checks the children in a fixed
 * order, keeping the id under check in a local variable, and throws with that id's name on the
 * first miss. Only when all ten are found does it call the private constructor.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for fix_price_product_card_fragment.
 */
public final class FixPriceProductCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatButton replaceBtn;

  @NonNull
  public final AppCompatButton minusBtn;

  @NonNull
  public final AppCompatButton plusBtn;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final AppCompatButton deleteBtn;

  @NonNull
  public final LinearLayout cartBtnContainer;

  @NonNull
  public final TextView perOnceTV;

  /**
   * Five parameters are AppCompatButtons, so their order must match the call in bind exactly. A
   * swap there would compile and quietly bind, for example, minusBtn to the plus button's view.
   */
  private FixPriceProductCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView priceRv, @NonNull ImageView closeIv,
      @NonNull AppCompatButton buyButton, @NonNull AppCompatButton replaceBtn,
      @NonNull AppCompatButton minusBtn, @NonNull AppCompatButton plusBtn,
      @NonNull EditText amountEditText, @NonNull AppCompatButton deleteBtn,
      @NonNull LinearLayout cartBtnContainer, @NonNull TextView perOnceTV) {
    this.rootView = rootView;
    this.priceRv = priceRv;
    this.closeIv = closeIv;
    this.buyButton = buyButton;
    this.replaceBtn = replaceBtn;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.amountEditText = amountEditText;
    this.deleteBtn = deleteBtn;
    this.cartBtnContainer = cartBtnContainer;
    this.perOnceTV = perOnceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixPriceProductCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixPriceProductCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout's own root. Attaching here would hand the
    // parent to bind instead.
    View root = inflater.inflate(R.layout.fix_price_product_card_fragment, parent, false);
    if (attachToParent) {
      // attachToParent must not be true while parent is null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixPriceProductCardFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Only the first missing child is reported. Example: if replace_btn and delete_btn are both
    // absent, the search stops at replace_btn, the fourth lookup, and the message names that id
    // alone.
    missingId: {
      id = R.id.price_rv;
      RecyclerView priceRv = ViewBindings.findChildViewById(rootView, id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.buy_button;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.replace_btn;
      AppCompatButton replaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (replaceBtn == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      AppCompatButton minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      AppCompatButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.cart_btn_container;
      LinearLayout cartBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnContainer == null) {
        break missingId;
      }

      id = R.id.perOnceTV;
      TextView perOnceTV = ViewBindings.findChildViewById(rootView, id);
      if (perOnceTV == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new FixPriceProductCardFragmentBinding((ConstraintLayout) rootView, priceRv, closeIv,
          buyButton, replaceBtn, minusBtn, plusBtn, amountEditText, deleteBtn, cartBtnContainer,
          perOnceTV);
    }
    // getResourceName turns the id of the failed lookup into a readable package:id/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
