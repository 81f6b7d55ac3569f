/*
 * Holds the views of a brand category item (two icons, a barrier and a text view) and the
 * BrandCategoryViewModel bound to them; BrandCategoryItemBindingImpl reads mVm and writes these
 * views.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel;

public abstract class BrandCategoryItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ImageView iconAll;

  public final Barrier iconRightBarrier;

  public final TextView textView;

  /**
   * Stored by setVariable in the implementation and read on each rebind and click; while null the
   * item shows empty, unselected defaults.
   */
  public BrandCategoryViewModel mVm;

  public BrandCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, ImageView iconAll, Barrier iconRightBarrier,
                                  TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconAll = iconAll;
    this.iconRightBarrier = iconRightBarrier;
    this.textView = textView;
  }
}
