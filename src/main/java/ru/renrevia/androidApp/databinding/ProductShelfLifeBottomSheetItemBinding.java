package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductShelfLifeBottomSheetItemBinding implements ViewBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * Three TextView parameters follow the container: name, value, date. Swapping any two compiles
   * and fills the wrong field.
   */
  public ProductShelfLifeBottomSheetItemBinding(LinearLayout container, TextView nameText,
      TextView valueText, TextView dateText) {
    this.container = container;
    this.nameText = nameText;
    this.valueText = valueText;
    this.dateText = dateText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
