/*
 * Binds the confirm_order_autodest_delivery layout into typed references to its CardView root and
 * 22 children. The children are image views, text views, several LinearLayout groups and a
 * FlexboxLayout. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up every child by ID in a fixed order and builds the instance only if all are
 * found; otherwise it throws a NullPointerException naming the first missing ID. Callers reach the
 * views through the public final fields, which keep the same objects for the binding's lifetime,
 * and show the tree returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderAutodestDeliveryBinding implements ViewBinding {
  /**
   * The CardView that bind received, cast to this type. getRoot returns it so callers can use
   * CardView methods directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView autodestAddress;

  @NonNull
  public final ImageView autodestCardBtn;

  @NonNull
  public final TextView autodestDelivery;

  @NonNull
  public final TextView autodestName;

  @NonNull
  public final TextView autodestWorkTime;

  @NonNull
  public final TextView cardPay;

  @NonNull
  public final TextView cardPaymentList;

  @NonNull
  public final ImageView cardPaymentPhoto;

  @NonNull
  public final TextView cashPaymentList;

  @NonNull
  public final ImageView cashPaymentPhoto;

  @NonNull
  public final TextView chooseAutodestBtn;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView indexStep;

  @NonNull
  public final ImageView mapIcon;

  /**
   * A FlexboxLayout from the flexbox library. The layout must declare a view of exactly this type
   * under this ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout paymentTypeContainer;

  @NonNull
  public final LinearLayout paymentTypeList;

  @NonNull
  public final LinearLayout paymentTypePhoto;

  @NonNull
  public final TextView qrCodePaymentList;

  @NonNull
  public final ImageView qrCodePaymentPhoto;

  /**
   * This view and unselectedAutodest are both required. bind needs both IDs present in the layout
   * whatever the screen currently shows; it does not choose between them.
   */
  @NonNull
  public final LinearLayout selectedAutodest;

  @NonNull
  public final LinearLayout unselectedAutodest;

  /**
   * The parameter order must match the argument order in bind. Many parameters share the types
   * TextView or ImageView, so swapping two of them would still compile but would wire fields to
   * the wrong views.
   */
  private ConfirmOrderAutodestDeliveryBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull TextView autodestAddress, @NonNull ImageView autodestCardBtn,
      @NonNull TextView autodestDelivery, @NonNull TextView autodestName,
      @NonNull TextView autodestWorkTime, @NonNull TextView cardPay,
      @NonNull TextView cardPaymentList, @NonNull ImageView cardPaymentPhoto,
      @NonNull TextView cashPaymentList, @NonNull ImageView cashPaymentPhoto,
      @NonNull TextView chooseAutodestBtn, @NonNull ImageView clockIcon,
      @NonNull TextView indexStep, @NonNull ImageView mapIcon,
      @NonNull FlexboxLayout paymentTypeContainer, @NonNull LinearLayout paymentTypeList,
      @NonNull LinearLayout paymentTypePhoto, @NonNull TextView qrCodePaymentList,
      @NonNull ImageView qrCodePaymentPhoto, @NonNull LinearLayout selectedAutodest,
      @NonNull LinearLayout unselectedAutodest) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.autodestAddress = autodestAddress;
    this.autodestCardBtn = autodestCardBtn;
    this.autodestDelivery = autodestDelivery;
    this.autodestName = autodestName;
    this.autodestWorkTime = autodestWorkTime;
    this.cardPay = cardPay;
    this.cardPaymentList = cardPaymentList;
    this.cardPaymentPhoto = cardPaymentPhoto;
    this.cashPaymentList = cashPaymentList;
    this.cashPaymentPhoto = cashPaymentPhoto;
    this.chooseAutodestBtn = chooseAutodestBtn;
    this.clockIcon = clockIcon;
    this.indexStep = indexStep;
    this.mapIcon = mapIcon;
    this.paymentTypeContainer = paymentTypeContainer;
    this.paymentTypeList = paymentTypeList;
    this.paymentTypePhoto = paymentTypePhoto;
    this.qrCodePaymentList = qrCodePaymentList;
    this.qrCodePaymentPhoto = qrCodePaymentPhoto;
    this.selectedAutodest = selectedAutodest;
    this.unselectedAutodest = unselectedAutodest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderAutodestDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderAutodestDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the card parent's layout params. The
    // manual addView then attaches it only when asked. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.confirm_order_autodest_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderAutodestDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The 22 lookups run in alphabetical order of their IDs, and the first failure ends the block,
    // so one call reports at most one missing ID. For example, if map_icon and
    // qr_code_payment_list are both absent, the message names map_icon, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns a generic type that is checked on assignment. A view with this
      // ID but another class causes a ClassCastException, not a null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.autodest_address;
      TextView autodestAddress = ViewBindings.findChildViewById(rootView, id);
      if (autodestAddress == null) {
        break missingId;
      }

      id = R.id.autodest_card_btn;
      ImageView autodestCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (autodestCardBtn == null) {
        break missingId;
      }

      id = R.id.autodest_delivery;
      TextView autodestDelivery = ViewBindings.findChildViewById(rootView, id);
      if (autodestDelivery == null) {
        break missingId;
      }

      id = R.id.autodest_name;
      TextView autodestName = ViewBindings.findChildViewById(rootView, id);
      if (autodestName == null) {
        break missingId;
      }

      id = R.id.autodest_work_time;
      TextView autodestWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (autodestWorkTime == null) {
        break missingId;
      }

      id = R.id.card_pay;
      TextView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.card_payment_list;
      TextView cardPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentList == null) {
        break missingId;
      }

      id = R.id.card_payment_photo;
      ImageView cardPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.cash_payment_list;
      TextView cashPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentList == null) {
        break missingId;
      }

      id = R.id.cash_payment_photo;
      ImageView cashPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.choose_autodest_btn;
      TextView chooseAutodestBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutodestBtn == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.index_step;
      TextView indexStep = ViewBindings.findChildViewById(rootView, id);
      if (indexStep == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.payment_type_container;
      // The declared type here is FlexboxLayout. A plain ViewGroup under this ID would pass the
      // lookup but fail the assignment with ClassCastException.
      FlexboxLayout paymentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.payment_type_list;
      LinearLayout paymentTypeList = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeList == null) {
        break missingId;
      }

      id = R.id.payment_type_photo;
      LinearLayout paymentTypePhoto = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePhoto == null) {
        break missingId;
      }

      id = R.id.qr_code_payment_list;
      TextView qrCodePaymentList = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePaymentList == null) {
        break missingId;
      }

      id = R.id.qr_code_payment_photo;
      ImageView qrCodePaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePaymentPhoto == null) {
        break missingId;
      }

      id = R.id.selected_autodest;
      LinearLayout selectedAutodest = ViewBindings.findChildViewById(rootView, id);
      if (selectedAutodest == null) {
        break missingId;
      }

      id = R.id.unselected_autodest;
      LinearLayout unselectedAutodest = ViewBindings.findChildViewById(rootView, id);
      if (unselectedAutodest == null) {
        break missingId;
      }

      // Reached only after all 22 null checks pass. The root is cast to CardView here, so a root
      // of another type throws ClassCastException even though every child was found.
      return new ConfirmOrderAutodestDeliveryBinding((CardView) rootView, arrow, autodestAddress,
          autodestCardBtn, autodestDelivery, autodestName, autodestWorkTime, cardPay, cardPaymentList,
          cardPaymentPhoto, cashPaymentList, cashPaymentPhoto, chooseAutodestBtn, clockIcon,
          indexStep, mapIcon, paymentTypeContainer, paymentTypeList, paymentTypePhoto,
          qrCodePaymentList, qrCodePaymentPhoto, selectedAutodest, unselectedAutodest);
    }
    // id still holds the ID whose lookup failed, because each assignment precedes its lookup;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
