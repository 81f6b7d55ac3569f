/*
 * Holds the action_list layout's header LinearLayout and its RecyclerView of actions as public
 * fields, with an ArticleListViewModel kept in mVm. The constructor stores the two views the
 * subclass has already found. The static inflate methods build R.layout.action_list, and the bind
 * methods wrap an existing view. The short overloads forward DataBindingUtil's default component
 * to the deprecated variants.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel;

public abstract class ActionListBinding extends ViewDataBinding {
  /**
   * The header is found through an id mapping, not through a binding expression.
   * ActionListBindingImpl takes it from slot 3.
   */
  @NonNull
  public final LinearLayout actionsHeader;

  /**
   * ActionListBindingImpl fills this list from the LiveData returned by vm.getItems().
   */
  @NonNull
  public final RecyclerView actionsList;

  @Bindable
  protected ArticleListViewModel mVm;

  protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsHeader, RecyclerView actionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsHeader = actionsHeader;
    this.actionsList = actionsList;
  }

  public abstract void setVm(@Nullable ArticleListViewModel vm);

  /**
   * Returns null until setVm has been called.
   */
  @Nullable
  public ArticleListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActionListBinding>inflateInternal(inflater, R.layout.action_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActionListBinding>inflateInternal(inflater, R.layout.action_list, null, false, component);
  }

  @NonNull
  public static ActionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from action_list.
    return (ActionListBinding)bind(component, view, R.layout.action_list);
  }
}
