/*
 * Declares the typed base binding for the favorite-list content layout. It holds the views that
 * expressions or callers reach, plus the view model. Concrete subclasses map the inflated views
 * through the constructor and implement setViewModel to store mVm and schedule a rebind.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel;

public abstract class FavoriteListContentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final FrameLayout errorBg;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout progressBg;
    @NonNull
    public final ConstraintLayout sort;
    @NonNull
    public final ImageButton sortOrder;
    @NonNull
    public final TextView sortTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Read by subclass binding code during executeBindings and click callbacks, and assigned
     * through setViewModel.
     */
    public FavoriteListContentViewModel mVm;

    /**
     * _localFieldCount sets how many LiveData or observable slots the subclass may register. The
     * views must be passed in this parameter order.
     */
    public FavoriteListContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider, FrameLayout errorBg, RecyclerView list, FrameLayout progressBg, ConstraintLayout sort, ImageButton sortOrder, TextView sortTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.errorBg = errorBg;
        this.list = list;
        this.progressBg = progressBg;
        this.sort = sort;
        this.sortOrder = sortOrder;
        this.sortTitle = sortTitle;
        this.toolbar = toolbar;

    }
    public abstract void setViewModel(@Nullable FavoriteListContentViewModel ViewModel);
}
