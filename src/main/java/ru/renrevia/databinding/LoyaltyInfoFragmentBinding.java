/*
 * Declares the binding type for the loyalty info screen: it exposes the close icon, the close
 * button and the RecyclerView of loyalty program items, and holds the LoyaltyInfoViewModel.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

public abstract class LoyaltyInfoFragmentBinding extends ViewDataBinding {

  public final android.widget.ImageView close;

  public final android.widget.Button closeButton;

  public final androidx.recyclerview.widget.RecyclerView loyaltyProgramItems;

  public LoyaltyInfoViewModel mVm;

  public LoyaltyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close, android.widget.Button closeButton,
      androidx.recyclerview.widget.RecyclerView loyaltyProgramItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeButton = closeButton;
    this.loyaltyProgramItems = loyaltyProgramItems;
  }

  /**
   * Implementations store the vm, set its dirty bit and schedule a rebind.
   */
  public abstract void setVm(LoyaltyInfoViewModel vm);

}
