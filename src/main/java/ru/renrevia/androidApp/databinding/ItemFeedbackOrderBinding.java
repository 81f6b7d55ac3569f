/*
 * Binds the item_feedback_order layout, whose root is itself a TextView, so the binding holds that
 * single view twice: as rootView and as orderTv. inflate inflates the layout and passes it to
 * bind, which checks for null and casts.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class ItemFeedbackOrderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView object as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final TextView orderTv;

  private ItemFeedbackOrderBinding(@NonNull TextView rootView, @NonNull TextView orderTv) {
    this.rootView = rootView;
    this.orderTv = orderTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so a parent can supply layout parameters. It is added
    // below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOrderBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException with the message rootView, since there are no
    // child ids here to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; no child lookup happens.
    TextView orderTv = (TextView) rootView;

    return new ItemFeedbackOrderBinding((TextView) rootView, orderTv);
  }
}
