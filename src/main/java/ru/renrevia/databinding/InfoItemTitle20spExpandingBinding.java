/*
 * Declares the binding type for an expandable title row: it exposes the expandMark arrow image and
 * holds the InfoItemTitle20ExpandingViewModel that the implementation reads.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.htmlparsed.presentation.viewmodel.InfoItemTitle20ExpandingViewModel;

public abstract class InfoItemTitle20spExpandingBinding extends ViewDataBinding {

  public final android.widget.ImageView expandMark;

  public InfoItemTitle20ExpandingViewModel mVm;

  public InfoItemTitle20spExpandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView expandMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandMark = expandMark;
  }

}
