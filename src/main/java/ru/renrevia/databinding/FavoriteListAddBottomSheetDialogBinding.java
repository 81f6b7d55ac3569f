/*
 * Abstract holder for a bottom sheet with a close icon, a RecyclerView of favorite lists, a glyph
 * view and a title, together with its FavoriteListAddViewModel.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel;

public abstract class FavoriteListAddBottomSheetDialogBinding extends ViewDataBinding {

    public final ImageView close;
    public final RecyclerView favoritesLists;
    public final View glyph;
    public final TextView title;
    /**
     * Holds the view model the sheet is bound to; it stays null until a subclass assigns it.
     */
    public FavoriteListAddViewModel mVm;

    public FavoriteListAddBottomSheetDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, RecyclerView favoritesLists, View glyph,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.favoritesLists = favoritesLists;
        this.glyph = glyph;
        this.title = title;
    }

    /**
     * Subclasses must implement this to accept the FavoriteListAddViewModel for the sheet.
     */
    public abstract void setViewModel(FavoriteListAddViewModel viewModel);

}
