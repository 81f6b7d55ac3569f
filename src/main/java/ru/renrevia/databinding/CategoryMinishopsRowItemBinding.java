/*
 * Declares the binding for the category_minishops_row_item layout. It exposes a single
 * RecyclerView named categories and keeps the bound CategoryMinishopsViewModel for subclasses to
 * render. Subclasses implement setVm. The static inflate and bind methods create a binding from
 * the layout or attach one to an existing view through the data binding library, using the default
 * component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopsViewModel;

public abstract class CategoryMinishopsRowItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView categories;

  /**
   * Read through getVm; only the subclass's setVm assigns it.
   */
  @Bindable
  protected CategoryMinishopsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; categories
   * is the RecyclerView looked up by the subclass.
   */
  protected CategoryMinishopsRowItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView categories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
  }

  public abstract void setVm(@Nullable CategoryMinishopsViewModel Vm);

  @Nullable
  public CategoryMinishopsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryMinishopsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overload; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryMinishopsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics; root may be null.
    return ViewDataBinding.<CategoryMinishopsRowItemBinding>inflateInternal(inflater, R.layout.category_minishops_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryMinishopsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryMinishopsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root has no layout params from a parent.
    return ViewDataBinding.<CategoryMinishopsRowItemBinding>inflateInternal(inflater, R.layout.category_minishops_row_item, null, false, component);
  }

  public static CategoryMinishopsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryMinishopsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from this layout.
    return (CategoryMinishopsRowItemBinding)bind(component, view, R.layout.category_minishops_row_item);
  }
}
