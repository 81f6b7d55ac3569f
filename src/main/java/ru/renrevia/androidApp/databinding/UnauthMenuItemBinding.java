/*
 * Binds the unauth_menu_item layout, exposing a logo image, an auth button and a hint text as
 * typed fields. Both inflate overloads create the view tree and pass it to bind, which resolves
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class UnauthMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView renreviaRuLogo;

  @NonNull
  public final AppCompatButton authButton;

  @NonNull
  public final TextView labelAuthHint;

  private UnauthMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView renreviaRuLogo,
      @NonNull AppCompatButton authButton, @NonNull TextView labelAuthHint) {
    this.rootView = rootView;
    this.renreviaRuLogo = renreviaRuLogo;
    this.authButton = authButton;
    this.labelAuthHint = labelAuthHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnauthMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnauthMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // directly, but keeps the root returned here the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.unauth_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnauthMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is logo, button, hint; id always holds the id of the lookup that failed when control
    // leaves the block.
    missingId: {
      id = R.id.renrevia_ru_logo;
      ImageView renreviaRuLogo = ViewBindings.findChildViewById(rootView, id);
      if (renreviaRuLogo == null) {
        break missingId;
      }

      id = R.id.auth_button;
      // The generic return type is inferred from this declaration, so a view with this id that is
      // not an AppCompatButton fails with ClassCastException on assignment.
      AppCompatButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.label_auth_hint;
      TextView labelAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (labelAuthHint == null) {
        break missingId;
      }

      return new UnauthMenuItemBinding((LinearLayout) rootView, renreviaRuLogo, authButton,
          labelAuthHint);
    }
    // The name comes from the root's resources, so the message shows the readable id entry rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
