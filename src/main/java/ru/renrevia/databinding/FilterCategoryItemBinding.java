/*
 * Abstract base of the binding for a filter category item. It holds a top divider, a name TextView
 * and a RecyclerView of values, along with the nullable view model variable mVm, which the
 * generated subclass assigns.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.filter.presentation.viewmodel.FilterCategoryViewModel;

public abstract class FilterCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView filterName;
    @NonNull
    public final RecyclerView filterValues;
    // variables
    @Nullable
    public FilterCategoryViewModel mVm;

    /**
     * The subclass resolves the views and passes them in, together with the number of observable
     * fields it will register.
     */
    public FilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View dividerTop
            , android.widget.TextView filterName
            , androidx.recyclerview.widget.RecyclerView filterValues
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.filterName = filterName;
        this.filterValues = filterValues;
    }

}
