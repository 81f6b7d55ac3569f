/*
 * Abstract binding for a member info row that exposes its amount and name text views and a public
 * mVm field, which subclasses fill with the most-active item view model.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.charity.presentation.viewmodel.CharityMostActiveItemViewModel;

public abstract class CharityItemMemberInfoBinding extends ViewDataBinding {
  public CharityMostActiveItemViewModel mVm;

  public final TextView amount;

  public final TextView name;

  public CharityItemMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.name = name;
  }
}
