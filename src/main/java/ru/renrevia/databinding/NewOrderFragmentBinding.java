/*
 * Gives typed access to the new_order_fragment layout: a confirm button, a RecyclerView list and a
 * toolbar, plus the NewOrderRootViewModel the layout is bound to. Callers get an instance through
 * inflate or bind, which resolve through ViewDataBinding with this layout id. The concrete
 * subclass returned there implements setVm and assigns the three views through the constructor.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel;

public abstract class NewOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the current root view model, set through the subclass's setVm and read back by getVm.
   */
  @Bindable
  @SuppressWarnings("nullness")
  protected NewOrderRootViewModel mVm;

  /**
   * The views arrive already looked up from the inflated hierarchy. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected NewOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmOrder, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOrder = confirmOrder;
    this.list = list;
    this.toolbar = toolbar;
  }

  @SuppressWarnings("nullness")
  public abstract void setVm(@NonNull NewOrderRootViewModel vm);

  @NonNull
  public NewOrderRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the container only supplies layout parameters and does not receive
    // the view.
    return ViewDataBinding.<NewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not taken from a
    // container.
    return ViewDataBinding.<NewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_order_fragment, null, false, component);
  }

  @NonNull
  public static NewOrderFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from new_order_fragment, because the lookup is made with that
    // layout id.
    return (NewOrderFragmentBinding)bind(component, view, R.layout.new_order_fragment);
  }
}
