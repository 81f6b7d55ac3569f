/*
 * Binds the cart_discounts_list layout, whose root is itself a RecyclerView, so no child lookups
 * are needed. bind checks the view for null, casts it and stores it twice, once as the root and
 * once as recyclerView.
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

public final class CartDiscountsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object that getRoot() returns, reachable under a descriptive name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CartDiscountsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDiscountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDiscountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_discounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDiscountsListBinding bind(@NonNull View rootView) {
    // With no IDs to search, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CartDiscountsListBinding((RecyclerView) rootView, recyclerView);
  }
}
