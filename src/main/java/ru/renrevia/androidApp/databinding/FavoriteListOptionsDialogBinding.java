/*
 * Binds R.layout.favorite_list_options_dialog and exposes three TextViews found by id under a
 * ConstraintLayout root. bind searches delete, edit_favorite_list and rename in that order. It
 * stops at the first one that is absent and names it in a NullPointerException. The root is cast
 * only after all three are found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FavoriteListOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView editFavoriteList;

  @NonNull
  public final TextView rename;

  /**
   * Stores references only; bind has already confirmed that each argument is present.
   */
  private FavoriteListOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delete, @NonNull TextView editFavoriteList, @NonNull TextView rename) {
    this.rootView = rootView;
    this.delete = delete;
    this.editFavoriteList = editFavoriteList;
    this.rename = rename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_list_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListOptionsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // First lookup. If delete is absent, the later two ids are never searched and the message
      // names R.id.delete.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_favorite_list;
      TextView editFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (editFavoriteList == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three children were found.
      return new FavoriteListOptionsDialogBinding((ConstraintLayout) rootView, delete,
          editFavoriteList, rename);
    }
    // getResourceName gives the full package:id/name form of the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
