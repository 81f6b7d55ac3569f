/*
 * Abstract binding for the charity screen that holds the list and toolbar views passed in by a
 * subclass constructor. The view model is kept in the public mVm field; a subclass implements
 * setVm to store it, and getVm returns the field as it stands, possibly null.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel;

public abstract class CharityFragmentBinding extends ViewDataBinding {
  public CharityViewModel mVm;

  public final RecyclerView list;

  public final Toolbar toolbar;

  public CharityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable CharityViewModel vm);

  @Nullable
  public CharityViewModel getVm() {
    return mVm;
  }
}
