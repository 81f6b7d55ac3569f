/*
 * Gives typed access to the discount_detail_fragment layout under a LinearLayout root. Its
 * children are an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a discount image,
 * title and subtitle, an info button with its icon, a toolbar and an ExoPlayerRecyclerView list.
 * inflate produces the tree and hands it to bind, which searches for ten children in a fixed
 * order, aliases the root as rootDiscountView and builds the binding. If any lookup returns null,
 * bind throws a NullPointerException naming that id, so every public field of a returned instance
 * is non-null.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class DiscountDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingView;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final ImageView discountImage;

  /**
   * Typed as FrameLayout, so the view at open_info_btn must be a FrameLayout or a subclass, or the
   * assignment after lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  /**
   * This is a RecyclerView subclass from the app's utils.video package. The binding only stores
   * the reference and does not configure it.
   */
  @NonNull
  public final ExoPlayerRecyclerView productDescriptionList;

  /**
   * This is the same object as getRoot's rootView, obtained by casting rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootDiscountView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private DiscountDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingView,
      @NonNull CoordinatorLayout coordinatorView, @NonNull ImageView discountImage,
      @NonNull FrameLayout openInfoBtn, @NonNull ImageView openInfoIm,
      @NonNull ExoPlayerRecyclerView productDescriptionList,
      @NonNull LinearLayout rootDiscountView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingView = collapsingView;
    this.coordinatorView = coordinatorView;
    this.discountImage = discountImage;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
    this.productDescriptionList = productDescriptionList;
    this.rootDiscountView = rootDiscountView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only during inflation. The separate addView means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in order, and the first null one stops the rest. For example, a layout
    // missing both subtitle and toolbar reports only subtitle.
    missingId: {
      // Every search starts from rootView, so views nested inside containers, such as the toolbar,
      // are found without first resolving their containers.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id = R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      CollapsingToolbarLayout collapsingView = ViewBindings.findChildViewById(rootView, id = R.id.collapsing_view);
      if (collapsingView == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id = R.id.coordinator_view);
      if (coordinatorView == null) {
        break missingId;
      }

      ImageView discountImage = ViewBindings.findChildViewById(rootView, id = R.id.discount_image);
      if (discountImage == null) {
        break missingId;
      }

      FrameLayout openInfoBtn = ViewBindings.findChildViewById(rootView, id = R.id.open_info_btn);
      if (openInfoBtn == null) {
        break missingId;
      }

      ImageView openInfoIm = ViewBindings.findChildViewById(rootView, id = R.id.open_info_im);
      if (openInfoIm == null) {
        break missingId;
      }

      ExoPlayerRecyclerView productDescriptionList = ViewBindings.findChildViewById(rootView, id = R.id.product_description_list);
      if (productDescriptionList == null) {
        break missingId;
      }

      // The root is cast between lookups. It can never trigger the missing-id error, but a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootDiscountView = (LinearLayout) rootView;

      TextView subtitle = ViewBindings.findChildViewById(rootView, id = R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootDiscountView, so both fields reference
      // one LinearLayout.
      return new DiscountDetailFragmentBinding((LinearLayout) rootView, appbarLayout,
          collapsingView, coordinatorView, discountImage, openInfoBtn, openInfoIm,
          productDescriptionList, rootDiscountView, subtitle, title, toolbar);
    }
    // id holds the last lookup attempted before the break. If only open_info_im is absent, the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
