/*
 * Declares the views and vm field shared by the create-list row binding: a title TextView fixed at
 * construction and a view model reference that can be replaced.
 */
package ru.renrevia.databinding;

import android.view.View;

public abstract class FavoriteListsCreateListItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView title;

  public ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsCreateListItemViewModel mVm;

  public FavoriteListsCreateListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
