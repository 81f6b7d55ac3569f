/*
 * Binds the created_order_header layout, a FrameLayout root holding eleven required views for
 * email, notification, Telegram bot, delivery date and order number. Both inflate overloads end in
 * bind, which looks up each view by id in a fixed order and builds the binding only once all
 * eleven are found. If one is missing, bind throws a NullPointerException naming the first missing
 * id, so no caller ever gets a binding with a null field.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.renrevia.androidApp.R;

public final class CreatedOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields are public and final: callers read and change the views through them, but cannot
   * swap them for other views.
   */
  @NonNull
  public final FlexboxLayout emailContainer;

  @NonNull
  public final TextView emailNotSpecified;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout notificationContainer;

  @NonNull
  public final TextView orderDeliveryDate;

  @NonNull
  public final TextView setupEmailAddress;

  @NonNull
  public final LinearLayout signedBotLabel;

  @NonNull
  public final SwitchCompat switchPrice;

  @NonNull
  public final FlexboxLayout telegramBotContainer;

  @NonNull
  public final TextView telegramBotLink;

  @NonNull
  public final TextView titleOrderNum;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eleven
   * lookups have passed.
   */
  private CreatedOrderHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout emailContainer, @NonNull TextView emailNotSpecified,
      @NonNull TextView emailText, @NonNull LinearLayout notificationContainer,
      @NonNull TextView orderDeliveryDate, @NonNull TextView setupEmailAddress,
      @NonNull LinearLayout signedBotLabel, @NonNull SwitchCompat switchPrice,
      @NonNull FlexboxLayout telegramBotContainer, @NonNull TextView telegramBotLink,
      @NonNull TextView titleOrderNum) {
    this.rootView = rootView;
    this.emailContainer = emailContainer;
    this.emailNotSpecified = emailNotSpecified;
    this.emailText = emailText;
    this.notificationContainer = notificationContainer;
    this.orderDeliveryDate = orderDeliveryDate;
    this.setupEmailAddress = setupEmailAddress;
    this.signedBotLabel = signedBotLabel;
    this.switchPrice = switchPrice;
    this.telegramBotContainer = telegramBotContainer;
    this.telegramBotLink = telegramBotLink;
    this.titleOrderNum = titleOrderNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatedOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatedOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachToRoot stays false and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.created_order_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before any view is bound; when it
      // succeeds, the root stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatedOrderHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The lookup order decides which id the error reports: if email_container and title_order_num
    // are both absent, email_container is named.
    missingId: {
      id = R.id.email_container;
      FlexboxLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_not_specified;
      TextView emailNotSpecified = ViewBindings.findChildViewById(rootView, id);
      if (emailNotSpecified == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.notification_container;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.order_delivery_date;
      TextView orderDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDate == null) {
        break missingId;
      }

      id = R.id.setup_email_address;
      TextView setupEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (setupEmailAddress == null) {
        break missingId;
      }

      id = R.id.signed_bot_label;
      LinearLayout signedBotLabel = ViewBindings.findChildViewById(rootView, id);
      if (signedBotLabel == null) {
        break missingId;
      }

      id = R.id.switch_price;
      // The local's declared type sets the check: a view with id switch_price that is not a
      // SwitchCompat fails here with ClassCastException, not with the missing-view error.
      SwitchCompat switchPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchPrice == null) {
        break missingId;
      }

      id = R.id.telegram_bot_container;
      FlexboxLayout telegramBotContainer = ViewBindings.findChildViewById(rootView, id);
      if (telegramBotContainer == null) {
        break missingId;
      }

      id = R.id.telegram_bot_link;
      TextView telegramBotLink = ViewBindings.findChildViewById(rootView, id);
      if (telegramBotLink == null) {
        break missingId;
      }

      id = R.id.title_order_num;
      TextView titleOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderNum == null) {
        break missingId;
      }

      // This is the only exit that returns a binding; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CreatedOrderHeaderBinding((FrameLayout) rootView, emailContainer,
          emailNotSpecified, emailText, notificationContainer, orderDeliveryDate,
          setupEmailAddress, signedBotLabel, switchPrice, telegramBotContainer, telegramBotLink,
          titleOrderNum);
    }
    // The missing id is turned into its package:type/entry name for the message; getResourceName
    // throws NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
