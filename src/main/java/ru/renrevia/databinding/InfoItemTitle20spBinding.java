/*
 * Declares the public binding type for a layout bound to one InfoItemTitle20ViewModel; the
 * implementation class does the view updates.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle20ViewModel;

public abstract class InfoItemTitle20spBinding extends ViewDataBinding {

  public InfoItemTitle20ViewModel mVm;

  public InfoItemTitle20spBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
