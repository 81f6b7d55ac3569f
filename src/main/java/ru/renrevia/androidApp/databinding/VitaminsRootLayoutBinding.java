/*
 * Binds vitamins_root_layout, a CoordinatorLayout screen holding an app bar and toolbar, a
 * fragment container, four TextViews, a divider, a history RecyclerView, a ConstraintLayout block
 * and an included layout wrapped in its own VitaminsWipeLayoutBinding. inflate builds the tree and
 * calls bind. bind resolves eleven children in a fixed order, handing the included one to
 * VitaminsWipeLayoutBinding.bind, and then constructs the instance. A missing child stops binding
 * with an exception, so every public field of a built instance is non-null.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;

public final class VitaminsRootLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentContainerView carouselBannerContainer;

  @NonNull
  public final TextView charityProgram;

  @NonNull
  public final TextView howToGet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView vitaminsHistoryCountTv;

  @NonNull
  public final TextView vitaminsHistoryInfoTv;

  @NonNull
  public final RecyclerView vitaminsHistoryList;

  /**
   * This field holds a nested binding rather than a View. The included layout's own root is
   * reached through vitaminsWipeLayout.getRoot().
   */
  @NonNull
  public final VitaminsWipeLayoutBinding vitaminsWipeLayout;

  @NonNull
  public final ConstraintLayout vitsCountInfo;

  private VitaminsRootLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FragmentContainerView carouselBannerContainer,
      @NonNull TextView charityProgram, @NonNull TextView howToGet, @NonNull Toolbar toolbar,
      @NonNull View viewDivider, @NonNull TextView vitaminsHistoryCountTv,
      @NonNull TextView vitaminsHistoryInfoTv, @NonNull RecyclerView vitaminsHistoryList,
      @NonNull VitaminsWipeLayoutBinding vitaminsWipeLayout,
      @NonNull ConstraintLayout vitsCountInfo) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carouselBannerContainer = carouselBannerContainer;
    this.charityProgram = charityProgram;
    this.howToGet = howToGet;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.vitaminsHistoryCountTv = vitaminsHistoryCountTv;
    this.vitaminsHistoryInfoTv = vitaminsHistoryInfoTv;
    this.vitaminsHistoryList = vitaminsHistoryList;
    this.vitaminsWipeLayout = vitaminsWipeLayout;
    this.vitsCountInfo = vitsCountInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitaminsRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitaminsRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a parent only lends layout params. Attaching is left to addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.vitamins_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitaminsRootLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each so the message after a break
    // names the first absent child. With appbar_layout and carousel_banner_container present but
    // charity_program absent, the block exits at the third check and the message names
    // charity_program.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.carousel_banner_container;
      FragmentContainerView carouselBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselBannerContainer == null) {
        break missingId;
      }

      id = R.id.charity_program;
      TextView charityProgram = ViewBindings.findChildViewById(rootView, id);
      if (charityProgram == null) {
        break missingId;
      }

      id = R.id.how_to_get;
      TextView howToGet = ViewBindings.findChildViewById(rootView, id);
      if (howToGet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.vitaminsHistoryCountTv;
      TextView vitaminsHistoryCountTv = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsHistoryCountTv == null) {
        break missingId;
      }

      id = R.id.vitaminsHistoryInfoTv;
      TextView vitaminsHistoryInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsHistoryInfoTv == null) {
        break missingId;
      }

      id = R.id.vitamins_history_list;
      RecyclerView vitaminsHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsHistoryList == null) {
        break missingId;
      }

      id = R.id.vitamins_wipe_layout;
      // The included layout is first found as a plain View. Its inner children are then resolved
      // by VitaminsWipeLayoutBinding.bind.
      View vitaminsWipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsWipeLayout == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, the nested bind throws its own exception
      // naming that inner id and never reaches this method's error path. Because this call runs
      // before the vits_count_info lookup, such an inner failure is the one reported even when
      // vits_count_info is also absent.
      VitaminsWipeLayoutBinding binding_vitaminsWipeLayout = VitaminsWipeLayoutBinding.bind(vitaminsWipeLayout);

      id = R.id.vits_count_info;
      ConstraintLayout vitsCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (vitsCountInfo == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new VitaminsRootLayoutBinding((CoordinatorLayout) rootView, appbarLayout,
          carouselBannerContainer, charityProgram, howToGet, toolbar, viewDivider,
          vitaminsHistoryCountTv, vitaminsHistoryInfoTv, vitaminsHistoryList,
          binding_vitaminsWipeLayout, vitsCountInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
