/*
 * Holds the send_claim_dialog views beneath a ConstraintLayout root: the closeBtn and sendButton
 * AppCompatButtons and the reasonInput EditText. inflate builds the tree, and bind resolves the
 * three children by id in the order close_btn, reason_input, send_button. bind throws with the
 * resource name of the first one missing; a complete tree yields an instance through the private
 * constructor.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for send_claim_dialog.
 */
public final class SendClaimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final AppCompatButton sendButton;

  private SendClaimDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeBtn, @NonNull EditText reasonInput,
      @NonNull AppCompatButton sendButton) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.reasonInput = reasonInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns, unchanged, the same root that bind received.
    return rootView;
  }

  @NonNull
  public static SendClaimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendClaimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent false the root stays detached,
    // and the caller adds getRoot() where needed.
    View root = inflater.inflate(R.layout.send_claim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendClaimDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // If reason_input is absent, the break happens at the second check with id still
    // R.id.reason_input, and send_button is never searched.
    missingId: {
      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.reason_input;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new SendClaimDialogBinding((ConstraintLayout) rootView, closeBtn, reasonInput,
          sendButton);
    }
    // getResourceName gives the full name, so the message identifies the view by its layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
