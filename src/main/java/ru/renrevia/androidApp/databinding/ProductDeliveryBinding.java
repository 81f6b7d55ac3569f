/*
 * Binds the product_delivery layout: a LinearLayout root holding two TextViews and a LinearLayout
 * container. Both inflate overloads end in bind, which looks up the three children by id in turn
 * and builds the binding only when all are found. The first missing child ends the search and is
 * reported by its resource name.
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

/**
 * Binding for product_delivery.
 */
public final class ProductDeliveryBinding implements ViewBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout deliveryDetailsContainer;

  private ProductDeliveryBinding(@NonNull TextView descriptionText, @NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull LinearLayout deliveryDetailsContainer) {
    this.descriptionText = descriptionText;
    this.rootView = rootView;
    this.titleText = titleText;
    this.deliveryDetailsContainer = deliveryDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, so the returned root
    // stays the inflated view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.product_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDeliveryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.description_text;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when rootView is not a ViewGroup, which is then reported as a missing view.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.delivery_details_container;
      LinearLayout deliveryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsContainer == null) {
        break missingId;
      }

      // Arguments are positional, and descriptionText and titleText share a type, so swapping them
      // here would still compile and bind the wrong views.
      return new ProductDeliveryBinding(descriptionText, (LinearLayout) rootView, titleText,
          deliveryDetailsContainer);
    }
    // getResourceName gives a package:type/entry name, so a missing title_text is reported by its
    // full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
