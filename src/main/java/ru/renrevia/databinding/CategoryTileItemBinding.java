/*
 * Declares the category name and icon image views of a category tile and holds its view model for
 * CategoryTileItemBindingImpl to bind.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.aptekanew.presentation.viewmodel.CategoryTileItemViewModel;

public abstract class CategoryTileItemBinding extends ViewDataBinding {
  public final TextView categoryName;

  public final ImageView imageView;

  /**
   * Assigned by the subclass's setVariable and read again at click time.
   */
  public CategoryTileItemViewModel mVm;

  public CategoryTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.imageView = imageView;
  }
}
