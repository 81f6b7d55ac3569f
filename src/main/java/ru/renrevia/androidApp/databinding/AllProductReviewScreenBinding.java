/*
 * Binds the all_product_review_screen layout, a ConstraintLayout with a review button, a
 * RecyclerView list and a product header. Unlike the plain children, the header is found as a bare
 * View and wrapped in its own AllReviewsProductInfoBinding. Callers therefore reach the header's
 * views through productInfoToolbar. bind checks the three ids in order and throws with the first
 * missing one's name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AllProductReviewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the view found under
   * R.id.product_info_toolbar.
   */
  @NonNull
  public final AllReviewsProductInfoBinding productInfoToolbar;

  @NonNull
  public final AppCompatButton reviewButton;

  @NonNull
  public final RecyclerView reviewList;

  private AllProductReviewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllReviewsProductInfoBinding productInfoToolbar,
      @NonNull AppCompatButton reviewButton, @NonNull RecyclerView reviewList) {
    this.rootView = rootView;
    this.productInfoToolbar = productInfoToolbar;
    this.reviewButton = reviewButton;
    this.reviewList = reviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllProductReviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllProductReviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_product_review_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllProductReviewScreenBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.product_info_toolbar;
      View productInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productInfoToolbar == null) {
        break missingId;
      }
      // The header is bound before review_button is checked, and its failures surface as its own
      // exception. A missing child inside the header reports that child's id, not
      // product_info_toolbar. The header view must also be a LinearLayout for the nested cast to
      // pass.
      AllReviewsProductInfoBinding binding_productInfoToolbar = AllReviewsProductInfoBinding.bind(productInfoToolbar);

      id = R.id.review_button;
      AppCompatButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.review_list;
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout; the three lookups never check the root's own
      // class.
      return new AllProductReviewScreenBinding((ConstraintLayout) rootView,
          binding_productInfoToolbar, reviewButton, reviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
