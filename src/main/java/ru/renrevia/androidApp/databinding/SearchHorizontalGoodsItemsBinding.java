/*
 * Binds the search_horizontal_goods_items layout, a ConstraintLayout that holds a horizontal goods
 * list of type ExoPlayerRecyclerView, a showAll TextView and a title TextView. Inflate builds the
 * tree and hands it to bind. Bind checks the three ids in turn and throws, naming the first one
 * that is missing.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class SearchHorizontalGoodsItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoPlayerRecyclerView listGoods;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all three views are found, so no field can be null.
   */
  private SearchHorizontalGoodsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoPlayerRecyclerView listGoods, @NonNull TextView showAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.listGoods = listGoods;
    this.showAll = showAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHorizontalGoodsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent and so no container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHorizontalGoodsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only afterwards and only when requested, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.search_horizontal_goods_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHorizontalGoodsItemsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    // The order list_goods, show_all, title decides which id is reported. For example, if show_all
    // and title are both missing, the message names show_all.
    missingId: {
      id = R.id.list_goods;
      ExoPlayerRecyclerView listGoods = ViewBindings.findChildViewById(rootView, id);
      if (listGoods == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after the three lookups, so a
      // missing view is reported before any wrong root type.
      return new SearchHorizontalGoodsItemsBinding((ConstraintLayout) rootView, listGoods, showAll,
          title);
    }
    // Converts the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
