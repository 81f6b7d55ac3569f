/*
 * Declares the binding for the category_minishop_item layout. It exposes the image, name and root
 * layout views and keeps the bound CategoryMinishopItemViewModel. Subclasses must implement setVm
 * to store the view model and schedule a rebind. The static inflate and bind methods create or
 * attach a binding through the data binding library, with the default component unless one is
 * given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopItemViewModel;

public abstract class CategoryMinishopItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Read through getVm; only the subclass's setVm writes it.
   */
  @Bindable
  protected CategoryMinishopItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already looked up by the subclass.
   */
  protected CategoryMinishopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView image, TextView name, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  public abstract void setVm(@Nullable CategoryMinishopItemViewModel Vm);

  @Nullable
  public CategoryMinishopItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryMinishopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryMinishopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot behaves as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<CategoryMinishopItemBinding>inflateInternal(inflater, R.layout.category_minishop_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryMinishopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryMinishopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<CategoryMinishopItemBinding>inflateInternal(inflater, R.layout.category_minishop_item, null, false, component);
  }

  public static CategoryMinishopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryMinishopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast requires the view to come from this layout.
    return (CategoryMinishopItemBinding)bind(component, view, R.layout.category_minishop_item);
  }
}
