/*
 * Declares the typed binding for the search_tags_section_item layout: a RecyclerView of tags plus
 * the bindable view model held in mVm. A subclass supplies setVm and the actual view updates. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with this
 * layout id. When no binding component is passed, they use DataBindingUtil's default component.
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

public abstract class SearchTagsSectionItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsContainer;

    @Bindable
    protected ru.renrevia.screen.search.presentation.viewmodel.SearchTagsItemViewModel mVm;

    /**
     * _localFieldCount is the number of observed field slots the subclass needs; the RecyclerView
     * arrives already located by the subclass's view lookup.
     */
    protected SearchTagsSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView tagsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsContainer = tagsContainer;
    }

    /**
     * SearchTagsSectionItemBindingImpl stores the model, marks it dirty and requests a rebind;
     * getVm returns the last stored model, or null before any call.
     */
    public abstract void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.SearchTagsItemViewModel Vm);

    @Nullable
    public ru.renrevia.screen.search.presentation.viewmodel.SearchTagsItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SearchTagsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchTagsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTagsSectionItemBinding>inflateInternal(inflater, R.layout.search_tags_section_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchTagsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchTagsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, so it gets no layout params from a
        // parent.
        return ViewDataBinding.<SearchTagsSectionItemBinding>inflateInternal(inflater, R.layout.search_tags_section_item, null, false, component);
    }
    public static SearchTagsSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchTagsSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for the given view.
        return (SearchTagsSectionItemBinding)bind(component, view, R.layout.search_tags_section_item);
    }
}
