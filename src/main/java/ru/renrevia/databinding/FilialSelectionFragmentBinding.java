/*
 * Declares the binding for the filial selection layout. It exposes the toolbar and the list view
 * found in that layout, plus the bindable view model. Its static inflate and bind entry points all
 * end in ViewDataBinding's inflateInternal or bind with R.layout.filial_selection_fragment. The
 * concrete subclass supplies setVm and the work of pushing view model values into the views.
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
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel;

public abstract class FilialSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filialsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setVm and returned unchanged by getVm; it stays null until a view model
   * is given.
   */
  @Bindable
  protected FilialSelectionViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; both views arrive
   * already cast from the array of mapped views.
   */
  protected FilialSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filialsRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filialsRecyclerView = filialsRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FilialSelectionViewModel vm);

  @Nullable
  public FilialSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FilialSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers without a custom component can use
    // this overload instead of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilialSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilialSelectionFragmentBinding>inflateInternal(inflater, R.layout.filial_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilialSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilialSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FilialSelectionFragmentBinding>inflateInternal(inflater, R.layout.filial_selection_fragment, null, false, component);
  }

  public static FilialSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilialSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes that
    // view came from filial_selection_fragment.
    return (FilialSelectionFragmentBinding)bind(component, view, R.layout.filial_selection_fragment);
  }
}
