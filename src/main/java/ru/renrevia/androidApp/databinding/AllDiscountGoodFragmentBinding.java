/*
 * Binds the all_discount_good_fragment layout: bind finds the product list, the filter container
 * and the toolbar under a ConstraintLayout root. It wraps the filter container in its own
 * FilterLayoutBinding, so that layout's inner views are reached as a nested binding. A missing
 * view ends binding with a NullPointerException naming it.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

/**
 * Binding for all_discount_good_fragment.
 */
public final class AllDiscountGoodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoPlayerRecyclerView productList;

  /**
   * A nested binding, not a view; its getRoot is the view found under filter_container.
   */
  @NonNull
  public final FilterLayoutBinding filterContainer;

  @NonNull
  public final Toolbar toolbar;

  private AllDiscountGoodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoPlayerRecyclerView productList, @NonNull FilterLayoutBinding filterContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.productList = productList;
    this.filterContainer = filterContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDiscountGoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDiscountGoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attachment follows separately so the
    // binding's root stays this layout.
    View root = inflater.inflate(R.layout.all_discount_good_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDiscountGoodFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.product_list;
      ExoPlayerRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.filter_container;
      // Looked up as a plain View, since only FilterLayoutBinding.bind needs its type.
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      // Whatever FilterLayoutBinding.bind throws propagates from here before the toolbar is looked
      // up.
      FilterLayoutBinding binding_filterContainer = FilterLayoutBinding.bind(filterContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AllDiscountGoodFragmentBinding((ConstraintLayout) rootView, productList,
          binding_filterContainer, toolbar);
    }
    // E.g. a layout missing toolbar reaches here with id set to R.id.toolbar, after both earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
