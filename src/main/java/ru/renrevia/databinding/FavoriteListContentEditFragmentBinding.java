/*
 * Base binding for the favorite-list content edit screen. It exposes the toolbar, the list, the
 * sort row with its order button and title, two buttons, the progressBg and errorBg frames, and
 * the bottom divider as final fields. It also keeps the current FavoriteListContentEditViewModel
 * in mVm, and concrete bindings apply that view model through setViewModel.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel;

public abstract class FavoriteListContentEditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Button button;
    @NonNull
    public final Button button2;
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


    public FavoriteListContentEditViewModel mVm;


    /**
     * Each view argument is stored unchanged in its matching final field, so a subclass must pass
     * them already resolved from the layout. _localFieldCount tells ViewDataBinding how many
     * observable fields it will track.
     */
    public FavoriteListContentEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View bottomDivider
        ,Button button
        ,Button button2
        ,FrameLayout errorBg
        ,RecyclerView list
        ,FrameLayout progressBg
        ,ConstraintLayout sort
        ,ImageButton sortOrder
        ,TextView sortTitle
        ,Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.button = button;
        this.button2 = button2;
        this.errorBg = errorBg;
        this.list = list;
        this.progressBg = progressBg;
        this.sort = sort;
        this.sortOrder = sortOrder;
        this.sortTitle = sortTitle;
        this.toolbar = toolbar;
    }


    /**
     * How a new view model reaches the views is left to the concrete binding. The annotation
     * allows null, for clearing the view model.
     */
    public abstract void setViewModel(@Nullable FavoriteListContentEditViewModel viewModel);


}
