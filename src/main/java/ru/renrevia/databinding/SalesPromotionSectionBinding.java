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
import ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionSectionViewModel;

/**
 * Binding for sales_promotion_section: the header row, the promotions RecyclerView and the section
 * view model.
 */
public abstract class SalesPromotionSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsHeader;

  @NonNull
  public final RecyclerView actionsList;

  /**
   * Read through getVm. Only the subclass's setVm assigns it and schedules a rebind.
   */
  @Bindable
  protected SalesPromotionSectionViewModel mVm;

  protected SalesPromotionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionsHeader, RecyclerView actionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsHeader = actionsHeader;
    this.actionsList = actionsList;
  }

  public abstract void setVm(@Nullable SalesPromotionSectionViewModel vm);

  @Nullable
  public SalesPromotionSectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SalesPromotionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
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
  public static SalesPromotionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params for the
    // inflated view.
    return ViewDataBinding.<SalesPromotionSectionBinding>inflateInternal(inflater, R.layout.sales_promotion_section, root, attachToRoot, component);
  }

  @NonNull
  public static SalesPromotionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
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
  public static SalesPromotionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added to
    // one.
    return ViewDataBinding.<SalesPromotionSectionBinding>inflateInternal(inflater, R.layout.sales_promotion_section, null, false, component);
  }

  @NonNull
  public static SalesPromotionSectionBinding bind(@NonNull View view) {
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
  public static SalesPromotionSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sales_promotion_section layout.
    return (SalesPromotionSectionBinding)bind(component, view, R.layout.sales_promotion_section);
  }
}
