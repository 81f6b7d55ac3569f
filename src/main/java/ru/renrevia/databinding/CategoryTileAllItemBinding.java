/*
 * Declares the category name and image views of an all-categories tile and holds its view model
 * for a subclass to bind.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.aptekanew.presentation.viewmodel.CategoryTileAllItemViewModel;

public abstract class CategoryTileAllItemBinding extends ViewDataBinding {
  public final TextView categoryName;

  public final ImageView imageView;

  /**
   * Public and mutable; CategoryTileAllItemBindingImpl assigns it in setVariable.
   */
  public CategoryTileAllItemViewModel mVm;

  public CategoryTileAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.imageView = imageView;
  }
}
