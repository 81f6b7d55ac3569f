/*
 * Declares the binding type for the search_article_item layout. Unlike the other item bindings
 * here, it exposes no view fields, only a bindable ArticleItemViewModel; its views are reached
 * through getRoot. Static factories inflate the layout or wrap an existing view, and each ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.search_article_item. setVm is abstract.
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
import ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel;

public abstract class SearchArticleItemBinding extends ViewDataBinding {

    /**
     * Forwards only the base-class arguments; with no view fields there is nothing else to assign.
     */
    protected SearchArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ArticleItemViewModel vm);

    @Nullable
    public ArticleItemViewModel getVm() {
        return mVm;
    }

    /**
     * Stored by the subclass's setVm and returned by getVm; null is allowed.
     */
    @Nullable
    @Bindable
    protected ArticleItemViewModel mVm;

    /**
     * A non-null root with attachToRoot false only supplies layout parameters; the view stays
     * detached.
     */
    @NonNull
    public static SearchArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant that the three-argument overload calls with DataBindingUtil's
     * default component.
     */
    @NonNull
    @Deprecated
    public static SearchArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object _bindingComponent) {
        return ViewDataBinding.<SearchArticleItemBinding>inflateInternal(
          inflater,
          R.layout.search_article_item,
          root,
          attachToRoot,
          _bindingComponent
        );
    }

    /**
     * Inflates without a parent, so the root view is returned detached.
     */
    @NonNull
    public static SearchArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object _bindingComponent) {
        return ViewDataBinding.<SearchArticleItemBinding>inflateInternal(
          inflater,
          R.layout.search_article_item,
          null,
          false,
          _bindingComponent
        );
    }

    /**
     * Wraps a view already inflated from search_article_item, using the default component.
     */
    @NonNull
    public static SearchArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchArticleItemBinding bind(@NonNull View view,
                                                @Nullable Object _bindingComponent) {
        // The cast assumes the view's layout is search_article_item.
        return (SearchArticleItemBinding)bind(_bindingComponent, view, R.layout.search_article_item);
    }
}
