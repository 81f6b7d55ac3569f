/*
 * Exposes the five CheckBoxes of sort_bottom_sheet (ascNameSort, cheaperSort, costlierSort,
 * popularSort, descNameSort) under a ConstraintLayout root. The inflate overloads create the tree
 * and call bind, which looks up every CheckBox in a fixed order and throws on the first id not
 * found. The binding only holds references; which box is checked, and how the choices relate, is
 * left to the code that uses it.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for sort_bottom_sheet.
 */
public final class SortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ascNameSort;

  @NonNull
  public final CheckBox cheaperSort;

  @NonNull
  public final CheckBox costlierSort;

  @NonNull
  public final CheckBox popularSort;

  @NonNull
  public final CheckBox descNameSort;

  /**
   * Private; reached only from bind once all five CheckBoxes are found.
   */
  private SortBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ascNameSort,
      @NonNull CheckBox cheaperSort, @NonNull CheckBox costlierSort, @NonNull CheckBox popularSort,
      @NonNull CheckBox descNameSort) {
    this.rootView = rootView;
    this.ascNameSort = ascNameSort;
    this.cheaperSort = cheaperSort;
    this.costlierSort = costlierSort;
    this.popularSort = popularSort;
    this.descNameSort = descNameSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out so inflate keeps returning the new root; addView then attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The order is asc_name_sort, cheaper_sort, costlier_sort, popular_sort, desc_name_sort. With
    // the first four present and desc_name_sort absent, all four are found, the fifth check
    // breaks, and the exception names desc_name_sort.
    missingId: {
      id = R.id.asc_name_sort;
      CheckBox ascNameSort = ViewBindings.findChildViewById(rootView, id);
      if (ascNameSort == null) {
        break missingId;
      }

      id = R.id.cheaper_sort;
      CheckBox cheaperSort = ViewBindings.findChildViewById(rootView, id);
      if (cheaperSort == null) {
        break missingId;
      }

      id = R.id.costlier_sort;
      CheckBox costlierSort = ViewBindings.findChildViewById(rootView, id);
      if (costlierSort == null) {
        break missingId;
      }

      id = R.id.popular_sort;
      CheckBox popularSort = ViewBindings.findChildViewById(rootView, id);
      if (popularSort == null) {
        break missingId;
      }

      id = R.id.desc_name_sort;
      CheckBox descNameSort = ViewBindings.findChildViewById(rootView, id);
      if (descNameSort == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type is reported only after all
      // five CheckBoxes were found.
      return new SortBottomSheetBinding((ConstraintLayout) rootView, ascNameSort, cheaperSort,
          costlierSort, popularSort, descNameSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
