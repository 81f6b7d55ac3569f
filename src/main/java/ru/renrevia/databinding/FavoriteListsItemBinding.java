/*
 * Declares the three row views (count, more and title) and the vm reference for the favorite-list
 * row binding; the views are fixed at construction, while mVm is reassigned by setVariable.
 */
package ru.renrevia.databinding;

import android.view.View;

public abstract class FavoriteListsItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView count;

  public final android.widget.ImageView more;

  public final android.widget.TextView title;

  public ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsItemViewModel mVm;

  public FavoriteListsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView count, android.widget.ImageView more, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.more = more;
    this.title = title;
  }
}
