/*
 * Binds the cart_fragment screen: a RecyclerView, a product-count text, a share icon and an
 * order-button block that is itself bound through CartOrderButtonBinding. bind resolves the three
 * direct views, then finds the order_button view and binds it as a nested layout. A failure inside
 * that block therefore surfaces from the nested bind, not from this one.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_fragment.
 */
public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countProduct;

  @NonNull
  public final ImageView shareMenu;

  /**
   * A nested binding rather than a View; its own getRoot is the order_button view that bind found.
   */
  @NonNull
  public final CartOrderButtonBinding orderButton;

  private CartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView countProduct,
      @NonNull ImageView shareMenu, @NonNull CartOrderButtonBinding orderButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.countProduct = countProduct;
    this.shareMenu = shareMenu;
    this.orderButton = orderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.count_product;
      TextView countProduct = ViewBindings.findChildViewById(rootView, id);
      if (countProduct == null) {
        break missingId;
      }

      id = R.id.share_menu;
      ImageView shareMenu = ViewBindings.findChildViewById(rootView, id);
      if (shareMenu == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its type and children
      // are checked by the nested bind.
      id = R.id.order_button;
      View orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }
      // CartOrderButtonBinding.bind casts this view to FrameLayout and requires create_order,
      // minimum_sum, old_price, price and attention_sign inside it. A missing one throws there,
      // naming that child's id rather than order_button.
      CartOrderButtonBinding binding_orderButton = CartOrderButtonBinding.bind(orderButton);

      return new CartFragmentBinding((ConstraintLayout) rootView, recyclerView, countProduct,
          shareMenu, binding_orderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
