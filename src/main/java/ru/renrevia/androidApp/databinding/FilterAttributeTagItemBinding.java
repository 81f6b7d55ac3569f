/*
 * Gives typed access to filter_attribute_tag_item, whose single TextView is exposed as both the
 * root and tagText. Both inflate overloads end in bind, which casts the root and performs no id
 * lookup.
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
 * Binding for filter_attribute_tag_item.
 */
public final class FilterAttributeTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagText;

  private FilterAttributeTagItemBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAttributeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAttributeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the tag TextView. A parent, if given,
    // only lends layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.filter_attribute_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAttributeTagItemBinding bind(@NonNull View rootView) {
    // tagText and the root are the same object.
    TextView tagText = (TextView) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new FilterAttributeTagItemBinding((TextView) rootView, tagText);
  }
}
