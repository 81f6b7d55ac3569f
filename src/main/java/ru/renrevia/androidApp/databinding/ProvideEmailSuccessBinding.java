/*
 * Binds the provide_email_success layout, rooted at a ConstraintLayout, to eight typed child
 * fields. The inflate overloads inflate the layout and hand its root to bind, which looks up each
 * child in a fixed order and builds the instance only when all are present. The first missing id
 * is reported in a NullPointerException. The glyph, subtitle and title ids also appear in
 * ProvideEmailDialogBinding, but each binding looks them up only under its own root.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ProvideEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton anotherEmailButton;

  @NonNull
  public final TextView checkSpam;

  @NonNull
  public final TextView emailSend;

  /**
   * The field is named exactly after the layout id emailTV, the one id here not in
   * lowercase-underscore form.
   */
  @NonNull
  public final TextView emailTV;

  /**
   * Plain View type, so any view class may carry the glyph id.
   */
  @NonNull
  public final View glyph;

  @NonNull
  public final ImageView letterImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private ProvideEmailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton anotherEmailButton, @NonNull TextView checkSpam,
      @NonNull TextView emailSend, @NonNull TextView emailTV, @NonNull View glyph,
      @NonNull ImageView letterImage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.anotherEmailButton = anotherEmailButton;
    this.checkSpam = checkSpam;
    this.emailSend = emailSend;
    this.emailTV = emailTV;
    this.glyph = glyph;
    this.letterImage = letterImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvideEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvideEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the inflated
    // root. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.provide_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvideEmailSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id left at the missing id, skipping the constructor
    // call.
    missingId: {
      id = R.id.another_email_button;
      AppCompatButton anotherEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherEmailButton == null) {
        break missingId;
      }

      id = R.id.check_spam;
      TextView checkSpam = ViewBindings.findChildViewById(rootView, id);
      if (checkSpam == null) {
        break missingId;
      }

      id = R.id.email_send;
      TextView emailSend = ViewBindings.findChildViewById(rootView, id);
      if (emailSend == null) {
        break missingId;
      }

      id = R.id.emailTV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.letter_image;
      ImageView letterImage = ViewBindings.findChildViewById(rootView, id);
      if (letterImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ProvideEmailSuccessBinding((ConstraintLayout) rootView, anotherEmailButton,
          checkSpam, emailSend, emailTV, glyph, letterImage, subtitle, title);
    }
    // Example: with another_email_button and check_spam found but email_send absent, id is
    // R.id.email_send and the message names it, whether or not later ids are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
