/*
 * Binds kit_products_vt: a ConstraintLayout root with a title TextView and a RecyclerView of
 * products. inflate creates the tree and defers to bind, which finds titleView and then
 * products_list by id. bind returns a binding only when both exist; otherwise a
 * NullPointerException names the first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for kit_products_vt.
 */
public final class KitProductsVtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView productsList;

  private KitProductsVtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitProductsVtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitProductsVtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The optional attach follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kit_products_vt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitProductsVtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Checked second, so with both views absent the exception names titleView, not
      // products_list.
      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // The root is cast after both lookups, so missing children are reported before a wrong root
      // type.
      return new KitProductsVtBinding((ConstraintLayout) rootView, titleView, productsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
