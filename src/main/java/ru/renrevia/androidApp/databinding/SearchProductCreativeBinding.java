/*
 * Binds the search_product_creative layout, whose only view is its ExoPlayerRecyclerView root.
 * Because there is no id lookup, bind cannot report a missing view; it only checks its argument
 * and casts it.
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

public final class SearchProductCreativeBinding implements ViewBinding {
  @NonNull
  private final ExoPlayerRecyclerView rootView;

  @NonNull
  public final ExoPlayerRecyclerView bottomProductCreativeGoods;

  private SearchProductCreativeBinding(@NonNull ExoPlayerRecyclerView rootView,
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
  public static SearchProductCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_product_creative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductCreativeBinding bind(@NonNull View rootView) {
    // Without any child lookup, nothing else would reject a null root: casting null succeeds and
    // the null would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and bottomProductCreativeGoods are the same object. A root of any other type throws
    // ClassCastException here.
    ExoPlayerRecyclerView view = (ExoPlayerRecyclerView) rootView;
    return new SearchProductCreativeBinding((ExoPlayerRecyclerView) rootView, view);
  }
}
