/*
 * Abstract binding for a fund item layout that exposes its expand image view and a public mVm
 * field, which subclasses fill with the item view model.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.charity.presentation.viewmodel.CharityFundItemViewModel;

public abstract class CharityItemAboutFundBinding extends ViewDataBinding {
  public CharityFundItemViewModel mVm;

  public final ImageView expand;

  public CharityItemAboutFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
  }
}
