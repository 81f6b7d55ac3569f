package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FavoriteProductGroupBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * divider is typed as plain View, so any View subclass can be passed for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView propertyList;

  public FavoriteProductGroupBottomSheetBinding(ImageView icon, TextView title, View divider, RecyclerView propertyList) {
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.propertyList = propertyList;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
