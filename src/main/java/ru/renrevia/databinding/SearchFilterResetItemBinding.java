/*
 * Abstract base binding for a filter reset item with no view fields; it holds the
 * SearchFilterResetItemViewModel that subclasses bind as mVm.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFilterResetItemBinding extends ViewDataBinding {

    public SearchFilterResetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ru.renrevia.screen.search.presentation.viewmodel.SearchFilterResetItemViewModel mVm;
}
