/*
 * Binds product_card_fragment: a ConstraintLayout root with a RecyclerView, a ComposeView and an
 * included buy-button layout. inflate builds the tree and calls bind, which finds items_list and
 * compose_view. bind then finds the product_buy_button view and binds it with
 * ProductBuyButtonBinding.bind. A binding is returned only when all lookups succeed; otherwise the
 * first missing id is named in a NullPointerException.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_fragment.
 */
public final class ProductCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ComposeView composeView;

  /**
   * A nested binding rather than a view; its own views come from ProductBuyButtonBinding.bind over
   * the included subtree.
   */
  @NonNull
  public final ProductBuyButtonBinding productBuyButton;

  private ProductCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull ComposeView composeView,
      @NonNull ProductBuyButtonBinding productBuyButton) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.composeView = composeView;
    this.productBuyButton = productBuyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.product_buy_button;
      // Fetched as a plain View, since only its presence is checked here; typing its contents is
      // left to the nested bind.
      View productBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (productBuyButton == null) {
        break missingId;
      }
      // If this nested bind throws, the exception propagates directly, bypassing the missing-id
      // message below.
      ProductBuyButtonBinding binding_productBuyButton = ProductBuyButtonBinding.bind(productBuyButton);

      // Reached only when all three lookups succeed; the root cast comes last.
      return new ProductCardFragmentBinding((ConstraintLayout) rootView, itemsList, composeView,
          binding_productBuyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
