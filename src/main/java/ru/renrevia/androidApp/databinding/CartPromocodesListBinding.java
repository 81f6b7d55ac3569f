/*
 * Wraps the cart_promocodes_list layout, whose root is a RecyclerView and which exposes no other
 * views. inflate creates the list and optionally adds it to a parent, and bind casts it into a
 * binding.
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

/**
 * Binding for cart_promocodes_list.
 */
public final class CartPromocodesListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private CartPromocodesListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    // The list is reached only through getRoot, as there is no named field for it.
    return rootView;
  }

  @NonNull
  public static CartPromocodesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPromocodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means the returned view is the RecyclerView itself, which bind expects. With
    // attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.cart_promocodes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPromocodesListBinding bind(@NonNull View rootView) {
    // A root of another type fails this cast with ClassCastException.
    return new CartPromocodesListBinding((RecyclerView) rootView);
  }
}
