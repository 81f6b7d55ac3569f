/*
 * Binds product_card_property_list: a ConstraintLayout root with a LinearLayout container and a
 * title TextView. inflate creates the tree and defers to bind, which looks up container and then
 * titleView. A binding comes back only when both exist; otherwise a NullPointerException reports
 * the resource name of the first missing id.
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
 * Binding for product_card_property_list.
 */
public final class ProductCardPropertyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  private ProductCardPropertyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The optional attach is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_card_property_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardPropertyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This is a camel-case id, unlike container. If both are missing, only container is
      // reported, since the block exits at the first null.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new ProductCardPropertyListBinding((ConstraintLayout) rootView, container, titleView);
    }
    // Resolves the stored int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
