/*
 * Holds typed references to the views of the core_sort_item layout so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each of the nine child views by id and hands them to the private constructor. bind can
 * also be called directly on a view tree that is already inflated. An instance keeps only these
 * references, so it stays tied to the one view tree it was bound to.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CoreSortItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final ConstraintLayout popularContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private CoreSortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull ImageView ivPopular, @NonNull ImageView ivPrice,
      @NonNull ConstraintLayout nameContainer, @NonNull ConstraintLayout popularContainer,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView tvName,
      @NonNull TextView tvPopular, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivPopular = ivPopular;
    this.ivPrice = ivPrice;
    this.nameContainer = nameContainer;
    this.popularContainer = popularContainer;
    this.priceContainer = priceContainer;
    this.tvName = tvName;
    this.tvPopular = tvPopular;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The view is added below only when asked. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.core_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSortItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, and the steps stop at the first failure, so a
    // break leaves id naming the first missing view. For example, if iv_name and iv_popular are
    // found but iv_price is not, id still holds R.id.iv_price when the block is left.
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.popular_container;
      ConstraintLayout popularContainer = ViewBindings.findChildViewById(rootView, id);
      if (popularContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new CoreSortItemBinding((LinearLayout) rootView, ivName, ivPopular, ivPrice,
          nameContainer, popularContainer, priceContainer, tvName, tvPopular, tvPrice);
    }
    // Reached only through a break. The resource name of the missing id goes into the message, so
    // the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
