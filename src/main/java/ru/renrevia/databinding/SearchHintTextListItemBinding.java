/*
 * Abstract base binding for a hint text row that exposes its root ConstraintLayout and TextView.
 * The subclass fills the text from the SearchTextItemViewModel in mVm and forwards root clicks to
 * it.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchHintTextListItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView text;

    public SearchHintTextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.text = text;
    }
    public ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel mVm;

}
