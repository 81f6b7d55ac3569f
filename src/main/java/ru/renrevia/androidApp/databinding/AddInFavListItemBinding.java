/*
 * Typed view holder for the add_in_fav_list_item layout: inflate creates it and hands the root to
 * bind, which finds four child views under the ConstraintLayout root and keeps them as final
 * fields. A missing view makes bind throw with that view's resource name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for add_in_fav_list_item.
 */
public final class AddInFavListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView deleteFromTv;

  @NonNull
  public final LinearLayout rootFavListView;

  @NonNull
  public final TextView nameListTv;

  /**
   * Reached only from bind with non-null views, so the public fields never hold null.
   */
  private AddInFavListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView deleteFromTv, @NonNull LinearLayout rootFavListView,
      @NonNull TextView nameListTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deleteFromTv = deleteFromTv;
    this.rootFavListView = rootFavListView;
    this.nameListTv = nameListTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInFavListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddInFavListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching happens on the next line, so
    // the returned binding always wraps this layout's root.
    View root = inflater.inflate(R.layout.add_in_fav_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInFavListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.checkbox;
      // Lookups run in field order; the first null ends the block, so later views are not
      // searched.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delete_from_tv;
      TextView deleteFromTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteFromTv == null) {
        break missingId;
      }

      id = R.id.root_fav_list_view;
      LinearLayout rootFavListView = ViewBindings.findChildViewById(rootView, id);
      if (rootFavListView == null) {
        break missingId;
      }

      id = R.id.name_list_tv;
      TextView nameListTv = ViewBindings.findChildViewById(rootView, id);
      if (nameListTv == null) {
        break missingId;
      }

      // The rootView cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AddInFavListItemBinding((ConstraintLayout) rootView, checkbox, deleteFromTv,
          rootFavListView, nameListTv);
    }
    // getResourceName gives the full package:type/entry name, e.g. for name_list_tv when the other
    // three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
