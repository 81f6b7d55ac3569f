/*
 * Wraps the cart_product_creatives layout, whose root is itself an ExoPlayerRecyclerView, so there
 * are no child lookups and bind only checks for null and casts. inflate builds the view and
 * delegates to bind, and the one public field and getRoot return the same view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class CartProductCreativesBinding implements ViewBinding {
  @NonNull
  private final ExoPlayerRecyclerView rootView;

  @NonNull
  public final ExoPlayerRecyclerView bottomProductCreativeGoods;

  private CartProductCreativesBinding(@NonNull ExoPlayerRecyclerView rootView,
      @NonNull ExoPlayerRecyclerView bottomProductCreativeGoods) {
    this.rootView = rootView;
    this.bottomProductCreativeGoods = bottomProductCreativeGoods;
  }

  @Override
  @NonNull
  public ExoPlayerRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductCreativesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductCreativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added here by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.cart_product_creatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductCreativesBinding bind(@NonNull View rootView) {
    // Gives an explicit NPE named rootView, even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    ExoPlayerRecyclerView bottomProductCreativeGoods = (ExoPlayerRecyclerView) rootView;

    return new CartProductCreativesBinding((ExoPlayerRecyclerView) rootView,
        bottomProductCreativeGoods);
  }
}
