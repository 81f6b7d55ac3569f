/*
 * Gives typed access to the views of the push_history_item layout and holds the row's view model.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.push_history_item, which returns a concrete subclass such as
 * PushHistoryItemBindingImpl. That subclass fills the final view fields through the constructor
 * and implements setVm, while getVm reads mVm back.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel;

public abstract class PushHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View bgTint;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected PushHistoryItemViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * PushHistoryItemBindingImpl passes 9.
   */
  protected PushHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTint, CardView card, TextView date, ImageView icon, ImageView image, TextView text,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTint = bgTint;
    this.card = card;
    this.date = date;
    this.icon = icon;
    this.image = image;
    this.text = text;
    this.time = time;
    this.title = title;
  }

  public abstract void setVm(@Nullable PushHistoryItemViewModel vm);

  @Nullable
  public PushHistoryItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<PushHistoryItemBinding>inflateInternal(inflater, R.layout.push_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<PushHistoryItemBinding>inflateInternal(inflater, R.layout.push_history_item, null, false, component);
  }

  public static PushHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a push_history_item layout.
    return (PushHistoryItemBinding)bind(component, view, R.layout.push_history_item);
  }
}
