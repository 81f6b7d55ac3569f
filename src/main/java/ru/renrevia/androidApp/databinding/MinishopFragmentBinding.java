/*
 * Gives typed, non-null references to the views of the minishop_fragment layout, whose root is a
 * CoordinatorLayout. A caller either uses an inflate overload, which inflates the layout and
 * passes its root to bind, or calls bind on a view it already holds. bind looks up each required
 * id under the root in a fixed order. It stops at the first absent id and throws an exception
 * naming it, so a binding is built only when every lookup succeeds. The filter_container view is
 * not kept as a raw view; it is wrapped in a FilterLayoutBinding that covers its own children.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class MinishopFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. The public root field refers to this same
   * CoordinatorLayout object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The included filter layout, exposed as its binding object so that callers reach its inner
   * views through filterContainer instead of looking them up again.
   */
  @NonNull
  public final FilterLayoutBinding filterContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout minishopImage;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  @NonNull
  public final ExoPlayerRecyclerView productList;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayoutCompat rootList;

  @NonNull
  public final Toolbar toolbar;

  private MinishopFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FilterLayoutBinding filterContainer,
      @NonNull ImageView image, @NonNull FrameLayout minishopImage,
      @NonNull FrameLayout openInfoBtn, @NonNull ImageView openInfoIm,
      @NonNull ExoPlayerRecyclerView productList, @NonNull CoordinatorLayout root,
      @NonNull LinearLayoutCompat rootList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.filterContainer = filterContainer;
    this.image = image;
    this.minishopImage = minishopImage;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
    this.productList = productList;
    this.root = root;
    this.rootList = rootList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinishopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinishopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it.
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs,
    // instead of the parent. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.minishop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinishopFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // The error below therefore names the first missing view in lookup order (appbar_layout,
    // filter_container, image and so on, down to toolbar).
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.filter_container;
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      // Runs right after the null check. FilterLayoutBinding's own lookups on the included view
      // therefore happen before image and the later ids are checked.
      FilterLayoutBinding binding_filterContainer = FilterLayoutBinding.bind(filterContainer);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minishop_image;
      FrameLayout minishopImage = ViewBindings.findChildViewById(rootView, id);
      if (minishopImage == null) {
        break missingId;
      }

      id = R.id.open_info_btn;
      FrameLayout openInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (openInfoBtn == null) {
        break missingId;
      }

      id = R.id.open_info_im;
      ImageView openInfoIm = ViewBindings.findChildViewById(rootView, id);
      if (openInfoIm == null) {
        break missingId;
      }

      id = R.id.product_list;
      ExoPlayerRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // No lookup is needed because root is the layout root itself. The cast throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.root_list;
      LinearLayoutCompat rootList = ViewBindings.findChildViewById(rootView, id);
      if (rootList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MinishopFragmentBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_filterContainer, image, minishopImage, openInfoBtn, openInfoIm, productList, root,
          rootList, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so a missing
    // toolbar is reported by its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
