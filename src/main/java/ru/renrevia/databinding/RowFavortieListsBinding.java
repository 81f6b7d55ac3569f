/*
 * Abstract holder for a row whose only bound view is a RecyclerView. The constructor stores that
 * list view in a final field. The row's view model sits in the public mVm field, which stays null
 * until it is assigned.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.favorites.presentation.viewmodel.RowFavoriteListsViewModel;

public abstract class RowFavortieListsBinding extends ViewDataBinding {

    public final RecyclerView favoriteListsList;

    public RowFavoriteListsViewModel mVm;

    public RowFavortieListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView favoriteListsList) {
      super(_bindingComponent, _root, _localFieldCount);
      this.favoriteListsList = favoriteListsList;
    }
}
