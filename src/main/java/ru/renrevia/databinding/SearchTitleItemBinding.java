/*
 * Abstract base binding for a search section title row. It exposes the "all" TextView, the root
 * ConstraintLayout and the title TextView, and holds the SearchTitleItemViewModel in mVm that the
 * subclass binds to these views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchTitleItemBinding extends ViewDataBinding {
    public final android.widget.TextView all;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView text;

    public SearchTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView all
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.rootLayout = rootLayout;
        this.text = text;
    }
    public ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel mVm;

}
