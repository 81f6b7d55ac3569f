/*
 * Declares the typed binding for the search_text_list_item layout: a ConstraintLayout root and a
 * TextView, plus the bindable SearchTextItemViewModel held in mVm. A subclass implements setVm and
 * the actual view updates. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id. When no binding component is
 * passed, they use DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class SearchTextListItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView text;

    @Bindable
    protected ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel mVm;

    /**
     * Both views arrive already located by the subclass's view lookup; _localFieldCount is the
     * number of observed slots the subclass needs.
     */
    protected SearchTextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.text = text;
    }

    /**
     * SearchTextListItemBindingImpl stores the model, marks it dirty and requests a rebind; getVm
     * returns the last stored model, or null before any call.
     */
    public abstract void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel Vm);

    @Nullable
    public ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SearchTextListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchTextListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTextListItemBinding>inflateInternal(inflater, R.layout.search_text_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchTextListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, so it gets no layout params from a
        // parent.
        return ViewDataBinding.<SearchTextListItemBinding>inflateInternal(inflater, R.layout.search_text_list_item, null, false, component);
    }
    public static SearchTextListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchTextListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for the given view.
        return (SearchTextListItemBinding)bind(component, view, R.layout.search_text_list_item);
    }
}
