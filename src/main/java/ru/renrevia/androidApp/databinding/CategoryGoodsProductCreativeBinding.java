/*
 * Binds the category_goods_product_creative layout, whose root is an ExoPlayerRecyclerView and is
 * the only view referenced. Since nothing inside the root is looked up, bind just rejects null and
 * casts, and inflate delegates to it after inflating.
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

public final class CategoryGoodsProductCreativeBinding implements ViewBinding {
  @NonNull
  private final ExoPlayerRecyclerView rootView;

  @NonNull
  public final ExoPlayerRecyclerView bottomProductCreativeGoods;

  private CategoryGoodsProductCreativeBinding(@NonNull ExoPlayerRecyclerView rootView,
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
  public static CategoryGoodsProductCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGoodsProductCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; the addView below is the sole attach
    // step, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.category_goods_product_creative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGoodsProductCreativeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Field and root are one object, so changes made through either affect the same view.
    ExoPlayerRecyclerView bottomProductCreativeGoods = (ExoPlayerRecyclerView) rootView;

    return new CategoryGoodsProductCreativeBinding((ExoPlayerRecyclerView) rootView,
        bottomProductCreativeGoods);
  }
}
