/*
 * Binds the cart_discount_item layout, a LinearLayout with two TextViews, discount_sum and
 * discount_title. Each inflate overload inflates the layout without attaching, optionally adds it
 * to the parent, and calls bind. bind finds discount_sum and then discount_title under the root.
 * If either is missing, bind throws a NullPointerException naming its resource instead of
 * returning a partly filled binding.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CartDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountSum;

  @NonNull
  public final TextView discountTitle;

  private CartDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView discountSum,
      @NonNull TextView discountTitle) {
    this.rootView = rootView;
    this.discountSum = discountSum;
    this.discountTitle = discountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return this layout's root instead of the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.cart_discount_item, parent, false);
    // true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // discount_sum is looked up first, so when both IDs are missing the error names
      // discount_sum.
      id = R.id.discount_sum;
      TextView discountSum = ViewBindings.findChildViewById(rootView, id);
      if (discountSum == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CartDiscountItemBinding((LinearLayout) rootView, discountSum, discountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
