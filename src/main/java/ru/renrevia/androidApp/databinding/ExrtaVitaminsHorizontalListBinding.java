/*
 * Binds the extra-vitamins strip under a ConstraintLayout root: a title, a show-all button and an
 * ExoPlayerRecyclerView list. It follows the same inflate-then-bind path as the other list
 * bindings and fails with a NullPointerException that names the first missing child id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class ExrtaVitaminsHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allExtraVitsBtn;

  /**
   * Found under the discounts_list id, the same id the discounts strip uses. The discount screen
   * binds each strip from its own include root, so the two lookups do not clash.
   */
  @NonNull
  public final ExoPlayerRecyclerView discountsList;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootVits;

  @NonNull
  public final TextView title;

  private ExrtaVitaminsHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allExtraVitsBtn, @NonNull ExoPlayerRecyclerView discountsList,
      @NonNull ConstraintLayout rootVits, @NonNull TextView title) {
    this.rootView = rootView;
    this.allExtraVitsBtn = allExtraVitsBtn;
    this.discountsList = discountsList;
    this.rootVits = rootVits;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExrtaVitaminsHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExrtaVitaminsHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if any, only provides layout params, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.exrta_vitamins_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExrtaVitaminsHorizontalListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_extra_vits_btn;
      Button allExtraVitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allExtraVitsBtn == null) {
        break missingId;
      }

      id = R.id.discounts_list;
      // The lookup is typed as ExoPlayerRecyclerView, so the view under this id must be that class
      // or a subclass; otherwise the assignment throws ClassCastException.
      ExoPlayerRecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }

      ConstraintLayout rootVits = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded, so every field is non-null.
      return new ExrtaVitaminsHorizontalListBinding((ConstraintLayout) rootView, allExtraVitsBtn,
          discountsList, rootVits, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
