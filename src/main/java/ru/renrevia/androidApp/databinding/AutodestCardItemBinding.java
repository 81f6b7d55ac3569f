/*
 * Wraps the autodest_card_item layout so callers get its nine required child views as typed final
 * fields. Both inflate overloads lead into bind. bind looks up each id in a fixed order, stops at
 * the first one that is missing and throws a NullPointerException naming it. Otherwise it casts
 * the root to ConstraintLayout and passes everything to the private constructor. Because bind is
 * the only path to that constructor, every field of a returned binding refers to a real view in
 * that hierarchy.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for autodest_card_item.
 */
public final class AutodestCardItemBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, so callers see the root typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacyWorkTime;

  @NonNull
  public final ImageView cardPaymentPhoto;

  @NonNull
  public final RecyclerView cardPaymentList;

  @NonNull
  public final ImageView qrCodePaymentPhoto;

  @NonNull
  public final RecyclerView qrCodePaymentList;

  @NonNull
  public final TextView details;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private AutodestCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView pharmacyName,
      @NonNull TextView pharmacyAddress, @NonNull TextView pharmacyWorkTime,
      @NonNull ImageView cardPaymentPhoto, @NonNull RecyclerView cardPaymentList,
      @NonNull ImageView qrCodePaymentPhoto, @NonNull RecyclerView qrCodePaymentList,
      @NonNull TextView details) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.pharmacyName = pharmacyName;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyWorkTime = pharmacyWorkTime;
    this.cardPaymentPhoto = cardPaymentPhoto;
    this.cardPaymentList = cardPaymentList;
    this.qrCodePaymentPhoto = qrCodePaymentPhoto;
    this.qrCodePaymentList = qrCodePaymentList;
    this.details = details;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutodestCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutodestCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build matching layout params, and passes false so
    // inflate returns the layout root instead of the parent; attaching is then done by hand. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.autodest_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutodestCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out,
    // "id" names exactly that view and the code after the block reports it.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      id = R.id.pharmacy_work_time;
      TextView pharmacyWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyWorkTime == null) {
        break missingId;
      }

      id = R.id.card_payment_photo;
      ImageView cardPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.card_payment_list;
      RecyclerView cardPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentList == null) {
        break missingId;
      }

      id = R.id.qr_code_payment_photo;
      ImageView qrCodePaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePaymentPhoto == null) {
        break missingId;
      }

      id = R.id.qr_code_payment_list;
      RecyclerView qrCodePaymentList = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePaymentList == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout, and it is checked only after the missing-view
      // checks.
      return new AutodestCardItemBinding((ConstraintLayout) rootView, radioButton, pharmacyName,
          pharmacyAddress, pharmacyWorkTime, cardPaymentPhoto, cardPaymentList, qrCodePaymentPhoto,
          qrCodePaymentList, details);
    }
    // getResourceName yields a qualified name such as <package>:id/details when the details view
    // is absent, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
