package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FilterAttributeTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView tagText;

  public FilterAttributeTagItemBinding(@NonNull TextView tagText) {
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The tag TextView itself is the root of this binding.
    return tagText;
  }
}
