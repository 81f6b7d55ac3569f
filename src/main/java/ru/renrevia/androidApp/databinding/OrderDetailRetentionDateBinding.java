/*
 * Wraps the order_detail_retention_date layout, whose root is itself a single TextView, so the
 * binding's root and its one public field are the same view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class OrderDetailRetentionDateBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView orderRetentionDate;

  private OrderDetailRetentionDateBinding(TextView rootView, TextView orderRetentionDate) {
    this.rootView = rootView;
    this.orderRetentionDate = orderRetentionDate;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static OrderDetailRetentionDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailRetentionDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_retention_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailRetentionDateBinding bind(View rootView) {
    // No child lookup can fail here, so a null root is rejected explicitly instead of through the
    // missing-id path the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other type throws a ClassCastException.
    TextView orderRetentionDate = (TextView) rootView;

    return new OrderDetailRetentionDateBinding((TextView) rootView, orderRetentionDate);
  }
}
