/*
 * Binds the item_feedback_order_dropdown layout, whose root is a lone TextView, so rootView and
 * orderTv are the same object. Both inflate overloads inflate the layout and hand the root to
 * bind, which checks it for null and casts it.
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

public final class ItemFeedbackOrderDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field points at the root itself, the same object getRoot returns, and is not found by an
   * id search.
   */
  @NonNull
  public final TextView orderTv;

  private ItemFeedbackOrderDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView orderTv) {
    this.rootView = rootView;
    this.orderTv = orderTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOrderDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOrderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. parent only provides layout parameters, and the
    // addView below, taken only when attachToParent is true, requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_feedback_order_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOrderDropdownBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only missing-view case, and it is reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView orderTv = (TextView) rootView;

    return new ItemFeedbackOrderDropdownBinding((TextView) rootView, orderTv);
  }
}
