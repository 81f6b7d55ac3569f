/*
 * Ties the cart_sharing_dialog layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order, and only after all
 * lookups succeed does it build an instance through the private constructor. A missing child ends
 * bind with a NullPointerException that names that id, so any binding returned has every field
 * set. The progress subtree is wrapped in its own ProgressBarTransparentBinding.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for cart_sharing_dialog.
 */
public final class CartSharingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final AppCompatButton addToCartBtn;

  @NonNull
  public final TextView noProduct;

  @NonNull
  public final ProgressBarTransparentBinding progress;

  @NonNull
  public final AppCompatButton closeBtn;

  private CartSharingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsList, @NonNull AppCompatButton addToCartBtn,
      @NonNull TextView noProduct, @NonNull ProgressBarTransparentBinding progress,
      @NonNull AppCompatButton closeBtn) {
    this.rootView = rootView;
    this.productsList = productsList;
    this.addToCartBtn = addToCartBtn;
    this.noProduct = noProduct;
    this.progress = progress;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSharingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout params are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSharingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only supplies layout params here. Attaching is
    // done by hand below, so both cases run the same bind path. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.cart_sharing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSharingDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.add_to_cart_btn;
      AppCompatButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.no_product;
      TextView noProduct = ViewBindings.findChildViewById(rootView, id);
      if (noProduct == null) {
        break missingId;
      }

      id = R.id.progress;
      // Fetched as a plain View because it is the root of an included layout; the next step wraps
      // it in its own binding.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method at once and never reaches the
      // missingId error path below.
      ProgressBarTransparentBinding binding_progress = ProgressBarTransparentBinding.bind(progress);

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new CartSharingDialogBinding((ConstraintLayout) rootView, productsList, addToCartBtn,
          noProduct, binding_progress, closeBtn);
    }
    // Reached only through a break, so id holds the first absent view. For example, if
    // products_list is found but add_to_cart_btn is not, the message ends with the full
    // package:id/add_to_cart_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
