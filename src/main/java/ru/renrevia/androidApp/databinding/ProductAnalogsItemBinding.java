/*
 * Gives typed access to product_analogs_item, whose root ComposeView is also exposed as
 * analogsView. The inflate overloads produce the view and pass it to bind, which casts it once and
 * looks nothing up by id.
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
 * Binding for product_analogs_item.
 */
public final class ProductAnalogsItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView analogsView;

  private ProductAnalogsItemBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView analogsView) {
    this.rootView = rootView;
    this.analogsView = analogsView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAnalogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAnalogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the ComposeView itself rather than the parent. A
    // parent, when present, only lends layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.product_analogs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAnalogsItemBinding bind(@NonNull View rootView) {
    // Same object as the root.
    ComposeView analogsView = (ComposeView) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new ProductAnalogsItemBinding((ComposeView) rootView, analogsView);
  }
}
