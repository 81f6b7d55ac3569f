/*
 * Binds cart_product_title, whose single TextView is both the root and titleView. inflate produces
 * the view and optionally attaches it. bind only casts, so a root that is not a TextView is the
 * one way binding fails.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_product_title.
 */
public final class CartProductTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleView;

  private CartProductTitleBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate means bind always gets the layout's own root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductTitleBinding bind(@NonNull View rootView) {
    TextView titleView = (TextView) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new CartProductTitleBinding((TextView) rootView, titleView);
  }
}
