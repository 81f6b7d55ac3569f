/*
 * Binds the wait_list_fragment layout, whose CoordinatorLayout root holds six required children.
 * These are an app bar, a toolbar, a fragment container for a carousel banner, an empty-state
 * frame with its text view, and an ExoPlayerRecyclerView list. inflate inflates detached,
 * optionally adds the root to a parent, then calls bind. bind resolves the six children by id in a
 * fixed order and throws on the first one missing. The root is cast only when building the
 * instance, after all lookups succeed.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class WaitListFragmentBinding implements ViewBinding {
  /**
   * The only reference to the root. No public field exposes it, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentContainerView carouselBannerContainer;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FrameLayout emptyWaitList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExoPlayerRecyclerView waitList;

  private WaitListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FragmentContainerView carouselBannerContainer,
      @NonNull TextView emptyTextView, @NonNull FrameLayout emptyWaitList,
      @NonNull Toolbar toolbar, @NonNull ExoPlayerRecyclerView waitList) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carouselBannerContainer = carouselBannerContainer;
    this.emptyTextView = emptyTextView;
    this.emptyWaitList = emptyWaitList;
    this.toolbar = toolbar;
    this.waitList = waitList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here.
    // Attaching happens in the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wait_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitListFragmentBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id still in "id".
    int id;
    // Order of checks: appbar_layout, carousel_banner_container, emptyTextView, emptyWaitList,
    // toolbar, wait_list. If both emptyTextView and toolbar are absent, the block exits at
    // emptyTextView, and only that id is reported.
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

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.emptyWaitList;
      FrameLayout emptyWaitList = ViewBindings.findChildViewById(rootView, id);
      if (emptyWaitList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wait_list;
      ExoPlayerRecyclerView waitList = ViewBindings.findChildViewById(rootView, id);
      if (waitList == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here. A root of another type therefore surfaces
      // as ClassCastException only when all six children were found.
      return new WaitListFragmentBinding((CoordinatorLayout) rootView, appbarLayout,
          carouselBannerContainer, emptyTextView, emptyWaitList, toolbar, waitList);
    }
    // getResourceName yields a name such as package:id/wait_list, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
