/*
 * Binds the auth_menu_item layout. inflate creates the tree and passes its root to bind, which
 * finds six required views by ID and builds the binding with the root cast to LinearLayout. Name
 * and email each have a plain text view and a separate empty_ text view, and the binding holds all
 * of them. The first view not found ends bind with a NullPointerException naming its resource, so
 * no binding is ever made with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AuthMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView emptyEmailTv;

  @NonNull
  public final TextView emptyNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private AuthMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView editIcon,
      @NonNull TextView emailTv, @NonNull TextView emptyEmailTv, @NonNull TextView emptyNameTv,
      @NonNull TextView nameTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.emailTv = emailTv;
    this.emptyEmailTv = emptyEmailTv;
    this.emptyNameTv = emptyNameTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching, if requested, happens on the next lines, and
    // those lines then need a non-null parent.
    View root = inflater.inflate(R.layout.auth_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's ID. For example,
    // if email_tv is absent, editIcon is found, the second lookup returns null, and the message
    // names the resource of email_tv.
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.empty_email_tv;
      TextView emptyEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyEmailTv == null) {
        break missingId;
      }

      id = R.id.empty_name_tv;
      TextView emptyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type shows up as ClassCastException
      // only after all six children have been found.
      return new AuthMenuItemBinding((LinearLayout) rootView, editIcon, emailTv, emptyEmailTv,
          emptyNameTv, nameTv, phoneTv);
    }
    // Reached only through a break. It resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
