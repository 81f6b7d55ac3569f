/*
 * Binds product_card_not_kit_price: a ConstraintLayout root holding two TextViews, one for the old
 * price and one for the price. inflate builds the tree and calls bind, which finds old_price_view
 * and then price_view by id. Both must exist for a binding to be returned; otherwise the first
 * missing id is named in a NullPointerException.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_not_kit_price.
 */
public final class ProductCardNotKitPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView priceView;

  private ProductCardNotKitPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oldPriceView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.oldPriceView = oldPriceView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardNotKitPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardNotKitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_card_not_kit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardNotKitPriceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.old_price_view;
      TextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      // Checked second, so if both are absent the exception names old_price_view.
      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast comes last.
      return new ProductCardNotKitPriceBinding((ConstraintLayout) rootView, oldPriceView,
          priceView);
    }
    // getResourceName turns the int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
