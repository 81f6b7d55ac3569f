/*
 * Binds the order_rate_pharmacy_item layout, a ConstraintLayout root holding a custom rating bar
 * and a title text view. bind finds the two children by id and, when either is missing, throws a
 * NullPointerException naming it.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.utils.RenreviaRatingBar;

public final class OrderRatePharmacyItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RenreviaRatingBar rating;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot.
   */
  public final ConstraintLayout root;

  public final TextView title;

  private OrderRatePharmacyItemBinding(ConstraintLayout rootView, RenreviaRatingBar rating,
      ConstraintLayout root, TextView title) {
    this.rootView = rootView;
    this.rating = rating;
    this.root = root;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderRatePharmacyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderRatePharmacyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_rate_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderRatePharmacyItemBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rating;
      RenreviaRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // No lookup is done for root: it is the root view cast to ConstraintLayout, so it cannot be
      // missing and cannot break out of the block.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderRatePharmacyItemBinding((ConstraintLayout) rootView, rating, root, title);
    }
    // id here is whichever of R.id.rating or R.id.title was last tried, for example R.id.title
    // when the rating bar exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
