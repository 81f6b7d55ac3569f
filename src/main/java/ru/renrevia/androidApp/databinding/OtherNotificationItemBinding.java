/*
 * Wraps the notification card layout with typed references to its date, subtitle and title texts,
 * its hide and icon images, its text container and the inner constraint layout. Both inflate
 * overloads end in bind, and callers holding an already inflated view can call bind directly; bind
 * resolves every required child once and passes them to the private constructor. The outer card is
 * held privately and returned by getRoot, while the public rootView field is a different view, the
 * inner layout with the root_view id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class OtherNotificationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView hideBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleTv;

  private OtherNotificationItemBinding(@NonNull CardView rootView_, @NonNull TextView dateTv,
      @NonNull ImageView hideBtn, @NonNull ImageView iconIv,
      @NonNull ConstraintLayout rootView, @NonNull TextView subtitleTv,
      @NonNull LinearLayout textContainer, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.dateTv = dateTv;
    this.hideBtn = hideBtn;
    this.iconIv = iconIv;
    this.rootView = rootView;
    this.subtitleTv = subtitleTv;
    this.textContainer = textContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static OtherNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // separately below, and attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.other_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherNotificationItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hide_btn;
      ImageView hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Named rootViewLayout because the parameter already uses rootView.
      id = R.id.root_view;
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the bound view to be a CardView; any other root type throws
      // ClassCastException, but only after all seven lookups succeed.
      return new OtherNotificationItemBinding((CardView) rootView, dateTv, hideBtn, iconIv,
          rootViewLayout, subtitleTv, textContainer, titleTv);
    }
    // id still holds the lookup that failed, so if only title_tv is absent the message names that
    // resource and not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
