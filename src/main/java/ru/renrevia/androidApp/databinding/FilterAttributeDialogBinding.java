/*
 * Wraps the filter_attribute_dialog layout, exposing a RecyclerView, an AppCompatButton, a
 * TextView and a nested ProgressBarTransparentBinding. The inflate methods create the view tree
 * and pass its root to bind. bind looks the children up in order and throws on the first missing
 * id. The progress child is first found as a plain View and then bound by
 * ProgressBarTransparentBinding.bind, so any lookups that nested binding makes happen inside this
 * call.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for filter_attribute_dialog.
 */
public final class FilterAttributeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton applyFiltersButton;

  @NonNull
  public final TextView clearFilter;

  /**
   * Gives access to the included layout found under R.id.progress; its own fields are reached
   * through this object rather than through this class.
   */
  @NonNull
  public final ProgressBarTransparentBinding progress;

  private FilterAttributeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton applyFiltersButton,
      @NonNull TextView clearFilter, @NonNull ProgressBarTransparentBinding progress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.applyFiltersButton = applyFiltersButton;
    this.clearFilter = clearFilter;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAttributeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAttributeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the call returns the layout root, which bind needs. With it on, the
    // call would return parent.
    View root = inflater.inflate(R.layout.filter_attribute_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAttributeDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.apply_filters_button;
      AppCompatButton applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFiltersButton == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup is typed as View because only its existence is checked here. The typed wrapper
      // comes from the nested bind on the next line.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // This runs only after the outer null check, so the nested bind never receives null.
      ProgressBarTransparentBinding binding_progress = ProgressBarTransparentBinding.bind(progress);

      // The cast requires rootView to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new FilterAttributeDialogBinding((ConstraintLayout) rootView, recyclerView,
          applyFiltersButton, clearFilter, binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
