/*
 * Binds the clear_filters_tag layout. Its root is a single TextView with no looked-up children, so
 * the binding holds only that view and getRoot returns it.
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

public final class ClearFiltersTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ClearFiltersTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearFiltersTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearFiltersTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.clear_filters_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearFiltersTagBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to look up. A null view fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails with ClassCastException.
    return new ClearFiltersTagBinding((TextView) rootView);
  }
}
