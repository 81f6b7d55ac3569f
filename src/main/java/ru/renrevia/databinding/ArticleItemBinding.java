/*
 * Declares the binding type for the article_item layout. It keeps the ArticleItemViewModel in mVm
 * for a subclass to apply, and offers static ways to inflate that layout or attach to a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those do the work through
 * ViewDataBinding.inflateInternal or bind, using R.layout.article_item.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class ArticleItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel mVm;

  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
  /**
   * The implementing class stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel vm);
  @Nullable
  public ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object
      component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return (ArticleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.article_item, root, attachToRoot, component);
  }
  @NonNull
  public static ArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply to the new root.
    return (ArticleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.article_item, null, false, component);
  }
  @NonNull
  public static ArticleItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleItemBinding bind(@NonNull android.view.View view, @Nullable Object
      component) {
    // The cast holds only when the view was inflated from article_item. The layout id lets bind
    // pick the matching binding.
    return (ArticleItemBinding)bind(component, view, R.layout.article_item);
  }
}
