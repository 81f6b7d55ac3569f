/*
 * Binds pharmacy_list_item, the layout for one pharmacy entry, with a ConstraintLayout root and
 * eleven typed views. These are an info image, address, title, description, distance and payment
 * type texts, a rating bar inside its own rating layout, a reviews view and a reviews count. The
 * field pharmacyConstraint is the root itself, not a child, so it needs no lookup. The flow is the
 * same as the other bindings: inflate feeds bind, and bind either returns a fully populated
 * binding or throws on the first absent child.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.androidApp.R;

public final class PharmacyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView pharmacyAddress;

  /**
   * Always the same object as rootView, because bind takes it from the root with a cast rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout pharmacyConstraint;

  @NonNull
  public final TextView pharmacyDescription;

  @NonNull
  public final TextView pharmacyDistance;

  @NonNull
  public final TextView pharmacyPaymentType;

  @NonNull
  public final TextView pharmacyTitle;

  @NonNull
  public final MaterialRatingBar ratingBar;

  /**
   * A nested ConstraintLayout that is found by id. It is distinct from the root, unlike
   * pharmacyConstraint.
   */
  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final View reviews;

  @NonNull
  public final TextView reviewsCountTV;

  private PharmacyListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView info,
      @NonNull TextView pharmacyAddress, @NonNull ConstraintLayout pharmacyConstraint,
      @NonNull TextView pharmacyDescription, @NonNull TextView pharmacyDistance,
      @NonNull TextView pharmacyPaymentType, @NonNull TextView pharmacyTitle,
      @NonNull MaterialRatingBar ratingBar, @NonNull ConstraintLayout ratingLayout,
      @NonNull View reviews, @NonNull TextView reviewsCountTV) {
    this.rootView = rootView;
    this.info = info;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyConstraint = pharmacyConstraint;
    this.pharmacyDescription = pharmacyDescription;
    this.pharmacyDistance = pharmacyDistance;
    this.pharmacyPaymentType = pharmacyPaymentType;
    this.pharmacyTitle = pharmacyTitle;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.reviews = reviews;
    this.reviewsCountTV = reviewsCountTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the item root has no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item root. When attachToParent is true the
    // view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Ten ids are looked up in the order shown, and the first missing one stops the rest. For
    // example, with the address missing, id is R.id.pharmacy_address and none of the later views,
    // title included, are searched.
    missingId: {
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pharmacy_address;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      // No id is assigned before this step because the root is used directly. A
      // non-ConstraintLayout root throws ClassCastException here, partway through the lookups.
      ConstraintLayout pharmacyConstraint = (ConstraintLayout) rootView;

      id = R.id.pharmacy_description;
      TextView pharmacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDescription == null) {
        break missingId;
      }

      id = R.id.pharmacy_distance;
      TextView pharmacyDistance = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDistance == null) {
        break missingId;
      }

      id = R.id.pharmacy_payment_type;
      TextView pharmacyPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPaymentType == null) {
        break missingId;
      }

      id = R.id.pharmacy_title;
      TextView pharmacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.reviews;
      View reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsCountTV;
      TextView reviewsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountTV == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as pharmacyConstraint, after the cast
      // at the pharmacyConstraint step has already succeeded.
      return new PharmacyListItemBinding((ConstraintLayout) rootView, info, pharmacyAddress,
          pharmacyConstraint, pharmacyDescription, pharmacyDistance, pharmacyPaymentType,
          pharmacyTitle, ratingBar, ratingLayout, reviews, reviewsCountTV);
    }
    // After a break, id holds the missing child's id, which getResourceName turns into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
