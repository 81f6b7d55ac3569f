/*
 * Holds typed references to the six views of the adv_claim_dialog layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find. Every reference is final and set once in the
 * private constructor, so a binding always reflects the tree it was bound to.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class AdvClaimDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText claimInput;

  @NonNull
  public final TextInputLayout claimInputLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView enterNameTitleTv;

  @NonNull
  public final ImageView icClaimIv;

  @NonNull
  public final AppCompatButton sendClaimBtn;

  private AdvClaimDialogBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText claimInput,
      @NonNull TextInputLayout claimInputLayout, @NonNull ImageView closeBtn,
      @NonNull TextView enterNameTitleTv, @NonNull ImageView icClaimIv,
      @NonNull AppCompatButton sendClaimBtn) {
    this.rootView = rootView;
    this.claimInput = claimInput;
    this.claimInputLayout = claimInputLayout;
    this.closeBtn = closeBtn;
    this.enterNameTitleTv = enterNameTitleTv;
    this.icClaimIv = icClaimIv;
    this.sendClaimBtn = sendClaimBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvClaimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvClaimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the layout's own root rather
    // than parent, and parent only supplies layout params. Attaching happens separately below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adv_claim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvClaimDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.claim_input;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than a null.
      TextInputEditText claimInput = ViewBindings.findChildViewById(rootView, id);
      if (claimInput == null) {
        break missingId;
      }

      id = R.id.claim_input_layout;
      TextInputLayout claimInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimInputLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.enter_name_title_tv;
      TextView enterNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (enterNameTitleTv == null) {
        break missingId;
      }

      id = R.id.ic_claim_iv;
      ImageView icClaimIv = ViewBindings.findChildViewById(rootView, id);
      if (icClaimIv == null) {
        break missingId;
      }

      id = R.id.send_claim_btn;
      AppCompatButton sendClaimBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendClaimBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root itself must be a LinearLayout or this
      // cast throws.
      return new AdvClaimDialogBinding((LinearLayout) rootView, claimInput, claimInputLayout,
          closeBtn, enterNameTitleTv, icClaimIv, sendClaimBtn);
    }
    // Example: if claim_input is found but claim_input_layout is not, id still holds
    // R.id.claim_input_layout, so the message ends with id/claim_input_layout and later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
