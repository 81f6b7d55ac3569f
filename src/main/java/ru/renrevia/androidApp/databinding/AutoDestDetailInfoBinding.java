/*
 * Binds the auto_dest_detail_info layout, a LinearLayout root with thirteen required descendants.
 * These are seven TextViews, two ConstraintLayouts, a ProgressBar and three LinearLayouts.
 * Inflation passes the new tree to bind, which resolves the children one by one in a fixed order.
 * bind either builds the binding or throws on the first id that is absent. Once construction
 * succeeds, every view reference is final and non-null, so callers can use any field without null
 * checks.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AutoDestDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView cardPayment;

  @NonNull
  public final ConstraintLayout chooseAsAutoDestBtn;

  @NonNull
  public final ConstraintLayout choosedAutoDestLabel;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final LinearLayout phonesList;

  @NonNull
  public final TextView qrCodePayment;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final LinearLayout workTimeContainer;

  @NonNull
  public final TextView workTimeLabel;

  @NonNull
  public final TextView yourAutoDestTxt;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private AutoDestDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnText,
      @NonNull TextView cardPayment, @NonNull ConstraintLayout chooseAsAutoDestBtn,
      @NonNull ConstraintLayout choosedAutoDestLabel, @NonNull ProgressBar loadingIcon,
      @NonNull LinearLayout phoneContainer, @NonNull TextView phoneLabel,
      @NonNull LinearLayout phonesList, @NonNull TextView qrCodePayment,
      @NonNull TextView workTime, @NonNull LinearLayout workTimeContainer,
      @NonNull TextView workTimeLabel, @NonNull TextView yourAutoDestTxt) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.cardPayment = cardPayment;
    this.chooseAsAutoDestBtn = chooseAsAutoDestBtn;
    this.choosedAutoDestLabel = choosedAutoDestLabel;
    this.loadingIcon = loadingIcon;
    this.phoneContainer = phoneContainer;
    this.phoneLabel = phoneLabel;
    this.phonesList = phonesList;
    this.qrCodePayment = qrCodePayment;
    this.workTime = workTime;
    this.workTimeContainer = workTimeContainer;
    this.workTimeLabel = workTimeLabel;
    this.yourAutoDestTxt = yourAutoDestTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated root itself. With true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.auto_dest_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestDetailInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. Suppose btn_text and card_payment exist
      // but choose_as_auto_dest_btn does not. Then id is left as R.id.choose_as_auto_dest_btn, and
      // only that id is reported, even if later ids are missing too.
      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.card_payment;
      TextView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.choose_as_auto_dest_btn;
      ConstraintLayout chooseAsAutoDestBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseAsAutoDestBtn == null) {
        break missingId;
      }

      id = R.id.choosed_auto_dest_label;
      ConstraintLayout choosedAutoDestLabel = ViewBindings.findChildViewById(rootView, id);
      if (choosedAutoDestLabel == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      // The lookup is typed by the local variable. A view with this id that is not a ProgressBar
      // therefore fails with ClassCastException rather than the missing-id exception.
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phones_list;
      LinearLayout phonesList = ViewBindings.findChildViewById(rootView, id);
      if (phonesList == null) {
        break missingId;
      }

      id = R.id.qr_code_payment;
      TextView qrCodePayment = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePayment == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.work_time_container;
      LinearLayout workTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workTimeContainer == null) {
        break missingId;
      }

      id = R.id.work_time_label;
      TextView workTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLabel == null) {
        break missingId;
      }

      id = R.id.your_auto_dest_txt;
      TextView yourAutoDestTxt = ViewBindings.findChildViewById(rootView, id);
      if (yourAutoDestTxt == null) {
        break missingId;
      }

      // All thirteen children were found by this point. The LinearLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new AutoDestDetailInfoBinding((LinearLayout) rootView, btnText, cardPayment,
          chooseAsAutoDestBtn, choosedAutoDestLabel, loadingIcon, phoneContainer, phoneLabel,
          phonesList, qrCodePayment, workTime, workTimeContainer, workTimeLabel, yourAutoDestTxt);
    }
    // The message carries the resource name of the failing id, such as package:id/work_time, which
    // is easier to trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
