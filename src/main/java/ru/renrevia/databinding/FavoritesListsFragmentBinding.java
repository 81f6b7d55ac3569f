/*
 * Declares the list and toolbar views and the vm reference for the favorite-lists screen binding.
 * The views are fixed at construction, and the vm is supplied through the abstract setVm that each
 * concrete binding must implement.
 */
package ru.renrevia.databinding;

import android.view.View;

public abstract class FavoritesListsFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView list;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel mVm;

  public FavoritesListsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView list,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setVm(ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel vm);
}
