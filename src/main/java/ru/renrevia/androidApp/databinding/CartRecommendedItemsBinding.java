/*
 * Gives typed access to cart_recommended_items, whose ComposeView root doubles as itemsView. Both
 * inflate overloads funnel into bind, which casts the root and returns. Nothing is looked up by
 * id, so only a root of another type can fail.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_recommended_items.
 */
public final class CartRecommendedItemsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView itemsView;

  private CartRecommendedItemsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView itemsView) {
    this.rootView = rootView;
    this.itemsView = itemsView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRecommendedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRecommendedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the ComposeView root. When
    // attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_recommended_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRecommendedItemsBinding bind(@NonNull View rootView) {
    // Same object as the root, stored under a second name.
    ComposeView itemsView = (ComposeView) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new CartRecommendedItemsBinding((ComposeView) rootView, itemsView);
  }
}
