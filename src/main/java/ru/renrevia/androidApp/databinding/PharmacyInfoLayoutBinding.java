/*
 * Binds pharmacy_info_layout, a ConstraintLayout root whose nine children cover a pharmacy's
 * title, description, distance, payment type, comment, an info image, a rating bar and a reviews
 * area with its count. inflate produces the view tree and passes its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind resolves each child id in turn, and the
 * private constructor only runs once all nine are present. As a result every public field is
 * non-null for the lifetime of the binding.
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

public final class PharmacyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView pharmacyComment;

  @NonNull
  public final TextView pharmacyDescription;

  @NonNull
  public final TextView pharmacyDistance;

  @NonNull
  public final TextView pharmacyPaymentType;

  @NonNull
  public final TextView pharmacyTitle;

  /**
   * A MaterialRatingBar from the me.zhanghai library rather than the platform RatingBar, so its
   * API is the library's.
   */
  @NonNull
  public final MaterialRatingBar rating;

  /**
   * Held as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View reviews;

  @NonNull
  public final TextView reviewsCount;

  private PharmacyInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView info,
      @NonNull TextView pharmacyComment, @NonNull TextView pharmacyDescription,
      @NonNull TextView pharmacyDistance, @NonNull TextView pharmacyPaymentType,
      @NonNull TextView pharmacyTitle, @NonNull MaterialRatingBar rating, @NonNull View reviews,
      @NonNull TextView reviewsCount) {
    this.rootView = rootView;
    this.info = info;
    this.pharmacyComment = pharmacyComment;
    this.pharmacyDescription = pharmacyDescription;
    this.pharmacyDistance = pharmacyDistance;
    this.pharmacyPaymentType = pharmacyPaymentType;
    this.pharmacyTitle = pharmacyTitle;
    this.rating = rating;
    this.reviews = reviews;
    this.reviewsCount = reviewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment. The root therefore gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.pharmacy_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Lookups go from info to reviewsCount, and the first absent one ends the block. For example,
    // if reviews and reviewsCount are both missing, id is R.id.reviews when the break happens, and
    // reviewsCount is never looked up.
    missingId: {
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pharmacy_comment;
      TextView pharmacyComment = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyComment == null) {
        break missingId;
      }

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

      id = R.id.rating;
      // If the view with this id is not a MaterialRatingBar, the assignment fails with
      // ClassCastException instead of reaching the missing-view message.
      MaterialRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reviews;
      View reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after every child was found. A root of another type
      // therefore fails here with ClassCastException.
      return new PharmacyInfoLayoutBinding((ConstraintLayout) rootView, info, pharmacyComment,
          pharmacyDescription, pharmacyDistance, pharmacyPaymentType, pharmacyTitle, rating,
          reviews, reviewsCount);
    }
    // Only reachable by a break, and id then names the child that was missing. getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
