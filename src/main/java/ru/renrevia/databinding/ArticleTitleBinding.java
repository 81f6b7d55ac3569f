/*
 * Declares the binding type for the article_title layout. It holds an ArticleTitleViewModel in mVm
 * for an implementing class to bind. The static inflate and bind methods that omit a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.article_title and cast the result. No
 * views are exposed as fields.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class ArticleTitleBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ru.renrevia.articles.presentation.viewmodel.ArticleTitleViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. It tells the base class how many
   * observed fields to track.
   */
  protected ArticleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
  public abstract void setVm(@Nullable ru.renrevia.articles.presentation.viewmodel.ArticleTitleViewModel vm);
  @Nullable
  public ru.renrevia.articles.presentation.viewmodel.ArticleTitleViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ArticleTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object
      component) {
    // With attachToRoot false, the root only supplies layout parameters, and the returned
    // binding's root is not added to it.
    return (ArticleTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.article_title, root, attachToRoot, component);
  }
  @NonNull
  public static ArticleTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout parameters that need a parent have no parent to take
    // effect from.
    return (ArticleTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.article_title, null, false, component);
  }
  @NonNull
  public static ArticleTitleBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ArticleTitleBinding bind(@NonNull android.view.View view, @Nullable Object
      component) {
    // The cast holds only for a view inflated from article_title. The layout id lets bind choose
    // the right binding class.
    return (ArticleTitleBinding)bind(component, view, R.layout.article_title);
  }
}
