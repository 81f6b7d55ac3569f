/*
 * Binds the attribute filter dialog layout: a ConstraintLayout root with a clear action, a confirm
 * button, a filter list and a toolbar. inflate creates the layout and passes the root to bind.
 * bind resolves the four children in a fixed order and builds the binding only when every one
 * exists. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AttributeFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final AppCompatButton confirmFilter;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Toolbar toolbar;

  private AttributeFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearFilter, @NonNull AppCompatButton confirmFilter,
      @NonNull RecyclerView filterList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.confirmFilter = confirmFilter;
    this.filterList = filterList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method gets the layout root back; attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.attribute_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeFilterDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing. If both clear_filter and
      // toolbar were absent, only clear_filter would be named, because the break happens at the
      // first failure.
      id = R.id.clear_filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.confirmFilter;
      // The result is cast to AppCompatButton; a view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      AppCompatButton confirmFilter = ViewBindings.findChildViewById(rootView, id);
      if (confirmFilter == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; every argument here is non-null because
      // each null result broke out of the block earlier.
      return new AttributeFilterDialogBinding((ConstraintLayout) rootView, clearFilter,
          confirmFilter, filterList, toolbar);
    }
    // Runs only after a break, turning the numeric id into its "package:id/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
