/*
 * Binds the enum_item layout, whose root is a single CheckBox that also serves as the enumTextView
 * field. bind does no child lookups, only a null check and a cast, and inflate delegates to it.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class EnumItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox enumTextView;

  private EnumItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox enumTextView) {
    this.rootView = rootView;
    this.enumTextView = enumTextView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EnumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; the addView below does, and only with a non-null parent.
    View root = inflater.inflate(R.layout.enum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnumItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a CheckBox fails this cast with ClassCastException.
    CheckBox enumTextView = (CheckBox) rootView;

    return new EnumItemBinding((CheckBox) rootView, enumTextView);
  }
}
