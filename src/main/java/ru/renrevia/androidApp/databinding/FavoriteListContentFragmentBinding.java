/*
 * Binds R.layout.favorite_list_content_fragment and exposes its toolbar, list, sort controls and
 * other child views as typed fields. bind looks up each child by id in a fixed order. For the
 * included sort layout, it stores a nested FilterShortLayoutBinding instead of the raw view. Any
 * missing id ends binding with a NullPointerException that names it.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class FavoriteListContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFromAllGoodsList;

  @NonNull
  public final LinearLayout emptyGroup;

  @NonNull
  public final ExoPlayerRecyclerView list;

  /**
   * A nested binding rather than a View; its root is the view with R.id.sort, and its own fields
   * reach into that included layout.
   */
  @NonNull
  public final FilterShortLayoutBinding sort;

  @NonNull
  public final Group sortGroup;

  @NonNull
  public final Toolbar toolbar;

  private FavoriteListContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFromAllGoodsList, @NonNull LinearLayout emptyGroup,
      @NonNull ExoPlayerRecyclerView list, @NonNull FilterShortLayoutBinding sort,
      @NonNull Group sortGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addFromAllGoodsList = addFromAllGoodsList;
    this.emptyGroup = emptyGroup;
    this.list = list;
    this.sort = sort;
    this.sortGroup = sortGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_list_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListContentFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.add_from_all_goods_list;
      TextView addFromAllGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (addFromAllGoodsList == null) {
        break missingId;
      }

      id = R.id.empty_group;
      LinearLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.list;
      // The view with this id must be an ExoPlayerRecyclerView; a view of another class fails at
      // this assignment with ClassCastException.
      ExoPlayerRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sort;
      // Looked up as a plain View because only its binding is kept; this step only confirms that
      // the R.id.sort view exists.
      View sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }
      // Checking the contents of the included layout is left to FilterShortLayoutBinding.bind,
      // which runs only after the sort view was found.
      FilterShortLayoutBinding binding_sort = FilterShortLayoutBinding.bind(sort);

      id = R.id.sort_group;
      // A ConstraintLayout Group is looked up like any child. As a helper it has no content of its
      // own and applies its visibility to the views it references.
      Group sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the nested binding object, not the raw sort View, is stored, so callers reach the
      // included views through sort.
      return new FavoriteListContentFragmentBinding((ConstraintLayout) rootView,
          addFromAllGoodsList, emptyGroup, list, binding_sort, sortGroup, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
