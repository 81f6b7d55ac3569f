/*
 * Turns the renrevia_fragment view tree into a holder of typed references. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind resolves each
 * required child by id, in the same order as the fields. It either constructs the holder or throws
 * a NullPointerException naming the first id it could not find. Callers read the children through
 * the public final fields and the root through getRoot.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;

/**
 * Binding for renrevia_fragment: a FrameLayout root with eleven required children, among them the
 * app bar, search toolbar, scroll view, three lists and a fragment container.
 */
public final class RenreviaFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentContainerView carouselBanners;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final RecyclerView minishopsRv;

  @NonNull
  public final RecyclerView notificationRv;

  @NonNull
  public final ImageView scannerBtn;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final EditText searchTextBtn;

  @NonNull
  public final LinearLayoutCompat searchToolbar;

  @NonNull
  public final TextView tokenTv;

  @NonNull
  public final ImageView voiceRecordBtn;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RenreviaFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FragmentContainerView carouselBanners,
      @NonNull RecyclerView categoriesRv, @NonNull RecyclerView minishopsRv,
      @NonNull RecyclerView notificationRv, @NonNull ImageView scannerBtn,
      @NonNull NestedScrollView scroll, @NonNull EditText searchTextBtn,
      @NonNull LinearLayoutCompat searchToolbar, @NonNull TextView tokenTv,
      @NonNull ImageView voiceRecordBtn) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carouselBanners = carouselBanners;
    this.categoriesRv = categoriesRv;
    this.minishopsRv = minishopsRv;
    this.notificationRv = notificationRv;
    this.scannerBtn = scannerBtn;
    this.scroll = scroll;
    this.searchTextBtn = searchTextBtn;
    this.searchToolbar = searchToolbar;
    this.tokenTv = tokenTv;
    this.voiceRecordBtn = voiceRecordBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenreviaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenreviaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching.
    // addView below attaches when asked, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.renrevia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenreviaFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be turned
    // into a resource name.
    int id;
    // Eleven lookups follow, each a find-then-break pair. Their order decides only which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.carousel_banners;
      FragmentContainerView carouselBanners = ViewBindings.findChildViewById(rootView, id);
      if (carouselBanners == null) {
        break missingId;
      }

      id = R.id.categories_rv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.minishops_rv;
      RecyclerView minishopsRv = ViewBindings.findChildViewById(rootView, id);
      if (minishopsRv == null) {
        break missingId;
      }

      id = R.id.notification_rv;
      RecyclerView notificationRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
        break missingId;
      }

      // For example, if scanner_btn and scroll are both absent, the break here leaves id =
      // R.id.scanner_btn, and scroll is never looked up.
      id = R.id.scanner_btn;
      ImageView scannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (scannerBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_text_btn;
      EditText searchTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchTextBtn == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      LinearLayoutCompat searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.token_tv;
      TextView tokenTv = ViewBindings.findChildViewById(rootView, id);
      if (tokenTv == null) {
        break missingId;
      }

      id = R.id.voice_record_btn;
      ImageView voiceRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordBtn == null) {
        break missingId;
      }

      // Reached only when all eleven children exist. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new RenreviaFragmentBinding((FrameLayout) rootView, appbarLayout, carouselBanners,
          categoriesRv, minishopsRv, notificationRv, scannerBtn, scroll, searchTextBtn,
          searchToolbar, tokenTv, voiceRecordBtn);
    }
    // getResourceName turns the int id into a name string, so the message shows a readable
    // resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
