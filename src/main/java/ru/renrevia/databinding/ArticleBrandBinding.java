/*
 * Declares the binding type for the article_brand layout, which exposes no views and carries only
 * an ArticleBrandViewModel in mVm. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.article_brand. When the caller gives no
 * component, they use DataBindingUtil's default component. A concrete subclass supplies setVm.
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
import ru.renrevia.articles.presentation.viewmodel.ArticleBrandViewModel;

public abstract class ArticleBrandBinding extends ViewDataBinding {
  @Bindable
  protected ArticleBrandViewModel mVm;

  /**
   * No views are passed, only the number of observed fields, which the subclass chooses.
   */
  protected ArticleBrandBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ArticleBrandViewModel vm);

  @Nullable
  public ArticleBrandViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ArticleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBrandBinding>inflateInternal(inflater, R.layout.article_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so no container layout params are applied to the root.
   */
  @NonNull
  public static ArticleBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBrandBinding>inflateInternal(inflater, R.layout.article_brand, null, false, component);
  }

  public static ArticleBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleBrandBinding)bind(component, view, R.layout.article_brand);
  }
}
