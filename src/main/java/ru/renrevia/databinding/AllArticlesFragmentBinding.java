/*
 * Base binding for the all_articles_fragment layout, exposing its RecyclerView and Toolbar and a
 * bindable AllArticlesRootViewModel. The static inflate and bind methods build a binding from that
 * layout resource, using either the default binding component or one passed in. setVm is left to
 * the concrete subclass, while getVm reads the shared mVm field.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel;

public abstract class AllArticlesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AllArticlesRootViewModel mVm;

  protected AllArticlesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar) {
    // _localFieldCount sets how many observed-field slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable AllArticlesRootViewModel vm);

  @Nullable
  public AllArticlesRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AllArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllArticlesFragmentBinding>inflateInternal(inflater, R.layout.all_articles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<AllArticlesFragmentBinding>inflateInternal(inflater, R.layout.all_articles_fragment, null, false, component);
  }

  public static AllArticlesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllArticlesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from all_articles_fragment.
    return (AllArticlesFragmentBinding)bind(component, view, R.layout.all_articles_fragment);
  }
}
