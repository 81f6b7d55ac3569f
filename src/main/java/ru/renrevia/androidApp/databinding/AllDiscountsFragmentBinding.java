/*
 * Binds the all_discounts_fragment layout: inflate creates it and passes the root to bind, which
 * finds a RecyclerView, a toolbar and a FragmentContainerView under the ConstraintLayout root and
 * keeps them as final fields. Binding puts no fragment into the container.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for all_discounts_fragment.
 */
public final class AllDiscountsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only referenced here; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView carouselBannersContainer;

  /**
   * Called only by bind, once every lookup has returned non-null.
   */
  private AllDiscountsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discountsList, @NonNull Toolbar toolbar,
      @NonNull FragmentContainerView carouselBannersContainer) {
    this.rootView = rootView;
    this.discountsList = discountsList;
    this.toolbar = toolbar;
    this.carouselBannersContainer = carouselBannersContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDiscountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDiscountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment follows separately, so the
    // binding's root stays this layout.
    View root = inflater.inflate(R.layout.all_discounts_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDiscountsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.discounts_list;
      // Each lookup searches the root's descendants; the first null skips the rest and jumps to
      // the error below.
      RecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.carousel_banners_container;
      FragmentContainerView carouselBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselBannersContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AllDiscountsFragmentBinding((ConstraintLayout) rootView, discountsList, toolbar,
          carouselBannersContainer);
    }
    // E.g. with discounts_list and toolbar present but carousel_banners_container absent, id holds
    // R.id.carousel_banners_container and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
