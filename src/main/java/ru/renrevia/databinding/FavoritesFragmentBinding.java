/*
 * Binds the favorites_fragment layout to typed fields: a RecyclerView list, a progressBg
 * FrameLayout, and a sort ConstraintLayout holding a sortOrder ImageButton and a sortTitle
 * TextView. It also holds a FavoritesRootViewModel in mVm. Instances come from inflate, which
 * creates the view tree, or from bind, which attaches to a view already inflated from that layout.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(). setVm is abstract,
 * so storing the model and triggering a rebind are left to a subclass.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout progressBg;

  @NonNull
  public final ConstraintLayout sort;

  @NonNull
  public final ImageButton sortOrder;

  @NonNull
  public final TextView sortTitle;

  @Bindable
  protected FavoritesRootViewModel mVm;

  protected FavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, FrameLayout progressBg, ConstraintLayout sort, ImageButton sortOrder,
      TextView sortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progressBg = progressBg;
    this.sort = sort;
    this.sortOrder = sortOrder;
    this.sortTitle = sortTitle;
  }

  public abstract void setVm(@Nullable FavoritesRootViewModel vm);

  @Nullable
  public FavoritesRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the new tree unattached, leaving the caller to add
    // it to a container.
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, null, false, component);
  }

  public static FavoritesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind to this layout's binding type.
    return (FavoritesFragmentBinding)bind(component, view, R.layout.favorites_fragment);
  }
}
