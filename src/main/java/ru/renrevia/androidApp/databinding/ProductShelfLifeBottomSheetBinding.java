package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProductShelfLifeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView itemList;

  /**
   * All three parameter types are unrelated, so the compiler rejects a wrong order. None of them
   * is checked for null.
   */
  public ProductShelfLifeBottomSheetBinding(AppCompatButton closeButton, ImageView icon,
      RecyclerView itemList) {
    this.closeButton = closeButton;
    this.icon = icon;
    this.itemList = itemList;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
