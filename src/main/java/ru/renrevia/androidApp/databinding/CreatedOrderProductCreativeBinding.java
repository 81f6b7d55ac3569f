/*
 * Binds the created_order_product_creative layout, whose root is a RecyclerView and is the only
 * view referenced. There are no child lookups; bind rejects null, casts the root and exposes it
 * through both getRoot and the public field, while inflate delegates to bind after inflating.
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

public final class CreatedOrderProductCreativeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomProductCreativeGoods;

  private CreatedOrderProductCreativeBinding(@NonNull RecyclerView rootView,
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
  public static CreatedOrderProductCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatedOrderProductCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.created_order_product_creative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatedOrderProductCreativeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Field and root are the same object; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView bottomProductCreativeGoods = (RecyclerView) rootView;

    return new CreatedOrderProductCreativeBinding((RecyclerView) rootView,
        bottomProductCreativeGoods);
  }
}
