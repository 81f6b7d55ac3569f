/*
 * Binds the attribute dialog layout, whose ConstraintLayout root holds a clear action, a confirm
 * button, a filter list, a toolbar and an included progress overlay. inflate creates the tree and
 * passes the root to bind. bind resolves each child in order, and the progress overlay gets its
 * own ProgressBarTransparentBinding. Any missing view stops binding with a NullPointerException
 * naming the first id not found.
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

public final class AttributeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final AppCompatButton confirmFilter;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ProgressBarTransparentBinding progress;

  @NonNull
  public final Toolbar toolbar;

  private AttributeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearFilter,
      @NonNull AppCompatButton confirmFilter, @NonNull RecyclerView filterList,
      @NonNull ProgressBarTransparentBinding progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.confirmFilter = confirmFilter;
    this.filterList = filterList;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; the inflated root is added afterwards if
    // attachToParent is set, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.attribute_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.clear_filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.confirmFilter;
      AppCompatButton confirmFilter = ViewBindings.findChildViewById(rootView, id);
      if (confirmFilter == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View because the included layout is bound separately on the next
      // line.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, so a view missing inside the progress layout
      // throws from there before toolbar is even checked.
      ProgressBarTransparentBinding binding_progress = ProgressBarTransparentBinding.bind(progress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new AttributeDialogBinding((ConstraintLayout) rootView, clearFilter, confirmFilter,
          filterList, binding_progress, toolbar);
    }
    // id holds the last id assigned before the break. For example, if filter_list were missing,
    // the message would name filter_list, because clear_filter and confirmFilter were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
