/*
 * Binds the views of a horizontal discounts strip under a ConstraintLayout root: a title, an
 * all-discounts button and a RecyclerView. inflate builds the tree from discounts_horizontal_list
 * and hands it to bind, which finds each child by id and throws a NullPointerException naming the
 * first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class DiscountsHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allDiscountsBtn;

  @NonNull
  public final RecyclerView discountsList;

  /**
   * Refers to the same ConstraintLayout object as rootView; bind takes it by casting the root, not
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootDiscount;

  @NonNull
  public final TextView title;

  private DiscountsHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allDiscountsBtn, @NonNull RecyclerView discountsList,
      @NonNull ConstraintLayout rootDiscount, @NonNull TextView title) {
    this.rootView = rootView;
    this.allDiscountsBtn = allDiscountsBtn;
    this.discountsList = discountsList;
    this.rootDiscount = rootDiscount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params.
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.discounts_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsHorizontalListBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break leaves id naming the missing view, so the message after the
    // block can report it.
    missingId: {
      id = R.id.all_discounts_btn;
      Button allDiscountsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allDiscountsBtn == null) {
        break missingId;
      }

      id = R.id.discounts_list;
      RecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot hit the missing-id path; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rootDiscount = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiscountsHorizontalListBinding((ConstraintLayout) rootView, allDiscountsBtn,
          discountsList, rootDiscount, title);
    }
    // getResourceName gives the full package:type/entry name of the missing id rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
