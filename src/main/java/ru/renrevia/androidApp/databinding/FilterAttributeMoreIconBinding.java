package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FilterAttributeMoreIconBinding implements ViewBinding {
  @NonNull
  public final TextView label;

  public FilterAttributeMoreIconBinding(@NonNull TextView label) {
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The label TextView itself is the root of this binding.
    return label;
  }
}
