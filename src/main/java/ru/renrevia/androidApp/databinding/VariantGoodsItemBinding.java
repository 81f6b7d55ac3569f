/*
 * Binds the variant_goods_item layout, whose root is itself the only TextView, so the binding's
 * root and nameTV are the same object. The inflate overloads create the view and pass it to bind,
 * which does no child lookup.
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

public final class VariantGoodsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTV;

  private VariantGoodsItemBinding(@NonNull TextView rootView, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.variant_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantGoodsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup because the name text is the root itself; a root of any other type fails
    // this cast.
    TextView nameTV = (TextView) rootView;
    return new VariantGoodsItemBinding((TextView) rootView, nameTV);
  }
}
