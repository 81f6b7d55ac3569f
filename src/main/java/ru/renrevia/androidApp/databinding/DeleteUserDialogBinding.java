/*
 * Gives typed, non-null access to the views of the delete_user_dialog layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up ten child views by id and throws as soon as one is absent, so a built
 * binding always holds every view. Its fields are final, so a binding stays tied to the one view
 * tree it was built from.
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

/**
 * Implements ViewBinding, whose getRoot returns the LinearLayout that every other field was found
 * under.
 */
public final class DeleteUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final TextView fundText;

  @NonNull
  public final LinearLayout rootVitsLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vitaminAmountTv;

  @NonNull
  public final ImageView vitaminIcon;

  @NonNull
  public final TextView vitaminText;

  private DeleteUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeBtn,
      @NonNull AppCompatButton deleteButton, @NonNull TextView fundText,
      @NonNull LinearLayout rootVitsLayout, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView vitaminAmountTv, @NonNull ImageView vitaminIcon,
      @NonNull TextView vitaminText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.deleteButton = deleteButton;
    this.fundText = fundText;
    this.rootVitsLayout = rootVitsLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.vitaminAmountTv = vitaminAmountTv;
    this.vitaminIcon = vitaminIcon;
    this.vitaminText = vitaminText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. With attaching on,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.delete_user_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteUserDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The lookups run in a fixed order, and id always holds the last one tried, so after a break
    // it names the missing view. For example, if cancel_button and close_btn are found but
    // delete_button is not, id ends as R.id.delete_button, and only that view is reported even if
    // later ones are also missing.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fund_text;
      TextView fundText = ViewBindings.findChildViewById(rootView, id);
      if (fundText == null) {
        break missingId;
      }

      id = R.id.root_vits_layout;
      LinearLayout rootVitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootVitsLayout == null) {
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

      id = R.id.vitamin_amount_tv;
      TextView vitaminAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (vitaminAmountTv == null) {
        break missingId;
      }

      id = R.id.vitamin_icon;
      ImageView vitaminIcon = ViewBindings.findChildViewById(rootView, id);
      if (vitaminIcon == null) {
        break missingId;
      }

      id = R.id.vitamin_text;
      TextView vitaminText = ViewBindings.findChildViewById(rootView, id);
      if (vitaminText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new DeleteUserDialogBinding((LinearLayout) rootView, cancelButton, closeBtn,
          deleteButton, fundText, rootVitsLayout, subtitle, title, vitaminAmountTv, vitaminIcon,
          vitaminText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
