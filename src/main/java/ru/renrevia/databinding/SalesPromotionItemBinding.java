package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionItemViewModel;

/**
 * Binding for the sales_promotion_item layout. It exposes the title TextView and holds the item
 * view model that the layout's expressions read.
 */
public abstract class SalesPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Read back through getVm. Only setVm in the subclass assigns it, and that also marks the
   * binding dirty and schedules a rebind.
   */
  @Bindable
  protected SalesPromotionItemViewModel mVm;

  protected SalesPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setVm(@Nullable SalesPromotionItemViewModel vm);

  @Nullable
  public SalesPromotionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SalesPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, so adapters that need a
    // component still get one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of inflate.
   * Use {@link #inflate({@link LayoutInflater} inflater,{@link ViewGroup} root,boolean attachToRoot)} for new projects.
   */
  @Deprecated
  @NonNull
  public static SalesPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so the returned object is the subclass
    // registered for sales_promotion_item.
    return ViewDataBinding.<SalesPromotionItemBinding>inflateInternal(inflater, R.layout.sales_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static SalesPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of inflate.
   * Use {@link #inflate({@link LayoutInflater} inflater,{@link ViewGroup} root,boolean attachToRoot)} for new projects.
   */
  @Deprecated
  @NonNull
  public static SalesPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added somewhere.
    return ViewDataBinding.<SalesPromotionItemBinding>inflateInternal(inflater, R.layout.sales_promotion_item, null, false, component);
  }

  @NonNull
  public static SalesPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of bind.
   * Use {@link #bind({@link View} view)} for new projects.
   */
  @Deprecated
  @NonNull
  public static SalesPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sales_promotion_item layout, since the layout id
    // passed here picks the binding type.
    return (SalesPromotionItemBinding)bind(component, view, R.layout.sales_promotion_item);
  }
}
