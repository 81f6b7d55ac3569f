/*
 * Declares the views and the view model field for the title-with-selector item layout, and gives
 * static factories that inflate that layout or bind an existing view. Every factory hands the
 * layout resource and an optional binding component to the data binding runtime, and the runtime
 * returns the matching concrete subclass, which implements setVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemWithSelectorViewModel;

public abstract class SearchTitleItemWithSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleSelector;
    @Bindable
    protected SearchTitleItemWithSelectorViewModel mVm;
    protected SearchTitleItemWithSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, ConstraintLayout rootLayout, TextView title, TextView titleSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.rootLayout = rootLayout;
        this.title = title;
        this.titleSelector = titleSelector;
    }
    public abstract void setVm(@Nullable SearchTitleItemWithSelectorViewModel vm);
    @Nullable
    public SearchTitleItemWithSelectorViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static SearchTitleItemWithSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is forwarded unchanged; the overloads without it pass
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static SearchTitleItemWithSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTitleItemWithSelectorBinding>inflateInternal(inflater, R.layout.search_title_item_with_selector, root, attachToRoot, component);
    }
    @NonNull
    public static SearchTitleItemWithSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchTitleItemWithSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<SearchTitleItemWithSelectorBinding>inflateInternal(inflater, R.layout.search_title_item_with_selector, null, false, component);
    }
    public static SearchTitleItemWithSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchTitleItemWithSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view to this layout's type, so the view must have been
        // inflated from search_title_item_with_selector.
        return (SearchTitleItemWithSelectorBinding)bind(component, view, R.layout.search_title_item_with_selector);
    }
}
