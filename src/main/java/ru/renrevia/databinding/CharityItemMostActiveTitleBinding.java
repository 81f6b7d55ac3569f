/*
 * Abstract binding for a most-active section title that exposes its expand icon and a public mVm
 * field, which subclasses fill with the title view model.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.charity.presentation.viewmodel.CharityMostActiveTitleViewModel;

public abstract class CharityItemMostActiveTitleBinding extends ViewDataBinding {
  public CharityMostActiveTitleViewModel mVm;

  public final ImageView expand;

  public CharityItemMostActiveTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
  }
}
