/*
 * Exposes the close, receive, reject and timer views of its dialog layout, rooted in a
 * LinearLayout, as final typed fields. Both inflate methods pass the inflated root to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first one not
 * found, so a binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FlocktoryGiftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton receiveButton;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final TextView timerTextTv;

  /**
   * Private, so instances are made only by bind, after all four lookups have succeeded.
   */
  private FlocktoryGiftDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull AppCompatButton receiveButton, @NonNull AppCompatButton rejectButton,
      @NonNull TextView timerTextTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.receiveButton = receiveButton;
    this.rejectButton = rejectButton;
    this.timerTextTv = timerTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlocktoryGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlocktoryGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own top view; attaching it to the
    // parent is done below.
    View root = inflater.inflate(R.layout.flocktory_gift_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlocktoryGiftDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup first records its id, so a break leaves id at the first missing view. For
    // example, if close_btn is present but receive_button is not, the error names receive_button,
    // and reject_button and timer_text_tv are never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.receive_button;
      AppCompatButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.reject_button;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.timer_text_tv;
      TextView timerTextTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTextTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FlocktoryGiftDialogBinding((LinearLayout) rootView, closeBtn, receiveButton,
          rejectButton, timerTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
