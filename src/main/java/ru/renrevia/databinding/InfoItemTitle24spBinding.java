/*
 * Declares the public binding type for a layout bound to one InfoItemTitle24ViewModel; the
 * implementation class does the view updates.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle24ViewModel;

public abstract class InfoItemTitle24spBinding extends ViewDataBinding {

  public InfoItemTitle24ViewModel mVm;

  public InfoItemTitle24spBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
