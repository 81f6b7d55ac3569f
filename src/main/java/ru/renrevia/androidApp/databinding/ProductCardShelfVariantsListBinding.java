/*
 * Binds product_card_shelf_variants_list: a LinearLayout root that holds an included variant item.
 * inflate creates the tree and hands it to bind, which finds variant_item and binds it with
 * ProductCardShelfVariantItemBinding.bind. The root itself is also exposed as container, so the
 * binding's root and container are the same LinearLayout.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_shelf_variants_list.
 */
public final class ProductCardShelfVariantsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductCardShelfVariantItemBinding variantItem;

  /**
   * Same object as rootView, not a separate child; see the cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  private ProductCardShelfVariantsListBinding(@NonNull LinearLayout rootView,
      @NonNull ProductCardShelfVariantItemBinding variantItem, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.variantItem = variantItem;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardShelfVariantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardShelfVariantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_card_shelf_variants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardShelfVariantsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.variant_item;
      View variantItem = ViewBindings.findChildViewById(rootView, id);
      if (variantItem == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind directly and skips the missing-id
      // message below.
      ProductCardShelfVariantItemBinding binding_variantItem = ProductCardShelfVariantItemBinding.bind(variantItem);

      // container is the root itself, so no lookup is needed and nothing after variant_item can
      // break out of the block.
      LinearLayout container = (LinearLayout) rootView;

      return new ProductCardShelfVariantsListBinding((LinearLayout) rootView, binding_variantItem,
          container);
    }
    // Only variant_item can lead here, as it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
