package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FilterAtrributeAttributeItemBinding implements ViewBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView valuesList;

  @NonNull
  public final TextView titleView;

  /**
   * Keeps the icon, container, values list and title in the fields of the same names, unchanged.
   */
  public FilterAtrributeAttributeItemBinding(@NonNull ImageView iconView,
      @NonNull LinearLayout container, @NonNull RecyclerView valuesList,
      @NonNull TextView titleView) {
    this.iconView = iconView;
    this.container = container;
    this.valuesList = valuesList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new NullPointerException();
  }
}
