/*
 * Gives typed access to the pharmacy_rate layout: a close icon, a review text input, a
 * MaterialRatingBar, a submit button, and three text views for the pharmacy name, address and
 * order total, all kept beside the ConstraintLayout root. inflate produces the tree and calls
 * bind. bind looks up the seven views by id in a fixed order and stops at the first absent one
 * with a NullPointerException, so a returned binding has every field set.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.androidApp.R;

/**
 * Binding for pharmacy_rate.
 */
public final class PharmacyRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText reviewText;

  @NonNull
  public final MaterialRatingBar stars;

  @NonNull
  public final Button makeReview;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView orderTotal;

  /**
   * Private; its values arrive only from bind, after each one has been checked non-null.
   */
  private PharmacyRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull EditText reviewText, @NonNull MaterialRatingBar stars, @NonNull Button makeReview,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyAddress,
      @NonNull TextView orderTotal) {
    this.rootView = rootView;
    this.close = close;
    this.reviewText = reviewText;
    this.stars = stars;
    this.makeReview = makeReview;
    this.pharmacyName = pharmacyName;
    this.pharmacyAddress = pharmacyAddress;
    this.orderTotal = orderTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is a separate step so that bind gets the
    // pharmacy_rate root rather than the parent.
    View root = inflater.inflate(R.layout.pharmacy_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.review_text;
      EditText reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with id stars is not a MaterialRatingBar, this
      // assignment throws ClassCastException rather than breaking to the missing-id path.
      id = R.id.stars;
      MaterialRatingBar stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.make_review;
      Button makeReview = ViewBindings.findChildViewById(rootView, id);
      if (makeReview == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_address;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      return new PharmacyRateBinding((ConstraintLayout) rootView, close, reviewText, stars,
          makeReview, pharmacyName, pharmacyAddress, orderTotal);
    }
    // Example: with close and review_text found but stars absent, id is R.id.stars here and the
    // message ends in id/stars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
