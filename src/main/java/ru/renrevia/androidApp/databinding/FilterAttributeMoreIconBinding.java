/*
 * Wraps filter_attribute_more_icon, a layout consisting of one TextView that is both the root and
 * label. inflate creates it and optionally adds it to a parent. bind only casts, so binding fails
 * only when the root is not a TextView.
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

/**
 * Binding for filter_attribute_more_icon.
 */
public final class FilterAttributeMoreIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private FilterAttributeMoreIconBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAttributeMoreIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAttributeMoreIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the TextView itself, which bind requires; if it
    // attached, the parent would come back instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_attribute_more_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAttributeMoreIconBinding bind(@NonNull View rootView) {
    TextView label = (TextView) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new FilterAttributeMoreIconBinding((TextView) rootView, label);
  }
}
