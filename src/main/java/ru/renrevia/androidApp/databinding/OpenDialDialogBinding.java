/*
 * Binds the open_dial_dialog layout, a ConstraintLayout with a call button, a cancel button, a
 * phone text view and a title. bind checks the four ids in order and throws for the first missing
 * one. inflate builds the view tree and delegates to bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class OpenDialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton callButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * A plain TextView; nothing in this binding formats or acts on its text.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView titleCallUs;

  private OpenDialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton callButton, @NonNull AppCompatButton cancelButton,
      @NonNull TextView phone, @NonNull TextView titleCallUs) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.phone = phone;
    this.titleCallUs = titleCallUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's own root. Attaching afterwards
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.open_dial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDialDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the view just tried. The order call_button,
    // cancel_button, phone, title_call_us decides which one is reported if several are absent.
    missingId: {
      id = R.id.call_button;
      AppCompatButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title_call_us;
      TextView titleCallUs = ViewBindings.findChildViewById(rootView, id);
      if (titleCallUs == null) {
        break missingId;
      }

      // Only this cast ties the binding to a ConstraintLayout root. Any other root type throws
      // ClassCastException after all four lookups succeed.
      return new OpenDialDialogBinding((ConstraintLayout) rootView, callButton, cancelButton, phone,
          titleCallUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
