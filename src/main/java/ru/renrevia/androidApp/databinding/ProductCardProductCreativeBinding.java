/*
 * Wraps the product_card_product_creative layout, whose root is itself a RecyclerView, and exposes
 * that one view both through getRoot and as bottomProductCreativeGoods. Inflating ends in bind,
 * which rejects a null root and casts it without looking up any child.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class ProductCardProductCreativeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, so setting an adapter or layout manager here configures the root
   * itself.
   */
  @NonNull
  public final RecyclerView bottomProductCreativeGoods;

  private ProductCardProductCreativeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomProductCreativeGoods) {
    this.rootView = rootView;
    this.bottomProductCreativeGoods = bottomProductCreativeGoods;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardProductCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardProductCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_card_product_creative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardProductCreativeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly instead of being searched for among its children, so no missing-id
    // error can arise in this binding.
    RecyclerView bottomProductCreativeGoods = (RecyclerView) rootView;

    return new ProductCardProductCreativeBinding((RecyclerView) rootView,
        bottomProductCreativeGoods);
  }
}
