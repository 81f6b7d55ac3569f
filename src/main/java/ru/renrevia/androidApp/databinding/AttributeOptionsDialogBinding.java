/*
 * Binds the attribute options dialog layout: a ConstraintLayout root with a clear action, a
 * confirm button, a statistic RecyclerView and a toolbar. inflate creates the layout and passes
 * the root to bind. bind looks up the four children in a fixed order and builds the binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class AttributeOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final RecyclerView filterStatisticRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private AttributeOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearFilter, @NonNull AppCompatButton confirm,
      @NonNull RecyclerView filterStatisticRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.confirm = confirm;
    this.filterStatisticRecyclerView = filterStatisticRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates this dialog's own layout resource, although bind resolves the same child ids used
    // for the statistic dialog layout.
    View root = inflater.inflate(R.layout.attribute_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeOptionsDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.clear_filter;
      // findChildViewById returns null when no child has this id, which sends control to the throw
      // below with this id.
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_statistic_recycler_view;
      // Cast to RecyclerView on assignment; a view with this id but another class throws
      // ClassCastException rather than reaching the missing-id path.
      RecyclerView filterStatisticRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterStatisticRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; all four children are non-null here
      // because each null result broke out of the block earlier.
      return new AttributeOptionsDialogBinding((ConstraintLayout) rootView, clearFilter, confirm,
          filterStatisticRecyclerView, toolbar);
    }
    // Only reached after a break. For example, if toolbar alone were absent, the three lookups
    // before it succeed and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
