/*
 * Binds the product_selector_item layout: a ConstraintLayout root holding price and title
 * TextViews and a LinearLayout found by root_layout. Both inflate overloads end in bind, which
 * resolves the three children in order and builds the binding only after all are present.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_selector_item.
 */
public final class ProductSelectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootLayout;

  private ProductSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by addView so the returned root is
    // the inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.product_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectorItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // The lookup searches below rootView and skips rootView itself. With both price_text and
      // title_text absent, the message names price_text, since it is checked first.
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // priceText and titleText are both TextView and passed by position, so their order must
      // match the constructor; swapping them compiles but mislabels the views.
      return new ProductSelectorItemBinding((ConstraintLayout) rootView, priceText, titleText,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
