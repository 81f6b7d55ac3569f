/*
 * Binds the search_total_count_goods layout, whose only exposed view is its FrameLayout root; the
 * inflate overloads create the layout and forward it to bind, which does no child lookup.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class SearchTotalCountGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchTotalCountGoodsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTotalCountGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, and the view is added manually when asked;
   * attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static SearchTotalCountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_total_count_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTotalCountGoodsBinding bind(@NonNull View rootView) {
    // The explicit check gives a named error before the cast, while a root that is not a
    // FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchTotalCountGoodsBinding((FrameLayout) rootView);
  }
}
