/*
 * Binds the order_autodest_info layout to typed fields. These are a ConstraintLayout root, seven
 * TextViews, an ImageView, a plain View and a MaterialRatingBar from the me.zhanghai library.
 * inflate builds the tree and passes its root to bind. bind looks up nine ids in fixed order and
 * throws on the first one absent. The root is stored twice, as the private rootView behind getRoot
 * and as the public root field.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.androidApp.R;

public final class OrderAutodestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashlessMark;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView phone;

  @NonNull
  public final MaterialRatingBar rating;

  /**
   * Typed as plain View, so the lookup accepts any widget class under the reviews id.
   */
  @NonNull
  public final View reviews;

  @NonNull
  public final TextView reviewsCount;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private OrderAutodestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashlessMark, @NonNull TextView comment, @NonNull TextView description,
      @NonNull ImageView info, @NonNull TextView phone, @NonNull MaterialRatingBar rating,
      @NonNull View reviews, @NonNull TextView reviewsCount, @NonNull ConstraintLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cashlessMark = cashlessMark;
    this.comment = comment;
    this.description = description;
    this.info = info;
    this.phone = phone;
    this.rating = rating;
    this.reviews = reviews;
    this.reviewsCount = reviewsCount;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAutodestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAutodestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.order_autodest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAutodestInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cashless_mark;
      TextView cashlessMark = ViewBindings.findChildViewById(rootView, id);
      if (cashlessMark == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rating;
      // Assigning the generic lookup to a MaterialRatingBar local throws ClassCastException if the
      // view with this id is a different class.
      MaterialRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reviews;
      View reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break. Its position between
      // reviewsCount and title does not change which id gets reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new OrderAutodestInfoBinding((ConstraintLayout) rootView, cashlessMark, comment,
          description, info, phone, rating, reviews, reviewsCount, root, title);
    }
    // The stored id becomes a name of the form package:id/entry, for example ending in
    // id/cashless_mark when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
