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
import ru.renrevia.screen.search.presentation.viewmodel.TagViewModel;

/**
 * Binding for R.layout.search_tag_chip. That layout has no views with ids, so only the vm variable
 * is exposed. A subclass implements setVm.
 */
public abstract class SearchTagChipBinding extends ViewDataBinding {
  /**
   * Backing field for the vm variable. The subclass setVm writes it and getVm returns it.
   */
  @Bindable
  protected TagViewModel mVm;

  /**
   * The count of observed fields comes from the subclass and is passed through unchanged.
   */
  protected SearchTagChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable TagViewModel vm);

  @Nullable
  public TagViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so globally set binding adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} instead. This method is only for data binding framework use. App
   *     developers should not call this method directly.
   */
  @Deprecated
  @NonNull
  public static SearchTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the chip view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SearchTagChipBinding>inflateInternal(inflater, R.layout.search_tag_chip, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} instead. This method is only for data binding framework use. App
   *     developers should not call this method directly.
   */
  @Deprecated
  @NonNull
  public static SearchTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout params apply.
    return ViewDataBinding.<SearchTagChipBinding>inflateInternal(inflater, R.layout.search_tag_chip, null, false, component);
  }

  @NonNull
  public static SearchTagChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)} instead This method
   *     is only for data binding framework use.
   */
  @Deprecated
  @NonNull
  public static SearchTagChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of search_tag_chip, because the result is cast to this type.
    return (SearchTagChipBinding)bind(component, view, R.layout.search_tag_chip);
  }
}
