/*
 * Abstract binding for the push-history layout. It holds typed references to three views (the tint
 * view, the list and the toolbar) plus the bindable view model, and a subclass implements setVm.
 * The inflate and bind factories all resolve to R.layout.profile_push_history. The overloads
 * without a component delegate to DataBindingUtil.getDefaultComponent(), and inflating without a
 * parent passes a null root and does not attach.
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
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel;

public abstract class ProfilePushHistoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View bgTint;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final Toolbar toolbar;
  // variables
  @Bindable
  protected ProfilePushHistoryViewModel mVm;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the concrete
   * subclass tracks. The view arguments are stored as given.
   */
  protected ProfilePushHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTint, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTint = bgTint;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the view model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable ProfilePushHistoryViewModel vm);

  @Nullable
  public ProfilePushHistoryViewModel getVm() {
    // Returns the last value set through setVm, or null before the first call.
    return mVm;
  }

  @NonNull
  public static ProfilePushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching only when attachToRoot is
    // true, and returns the binding that the layout produces.
    return ViewDataBinding.<ProfilePushHistoryBinding>inflateInternal(inflater, R.layout.profile_push_history, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ProfilePushHistoryBinding>inflateInternal(inflater, R.layout.profile_push_history, null, false, component);
  }

  public static ProfilePushHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePushHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The base bind result is cast to
    // this type.
    return (ProfilePushHistoryBinding)bind(component, view, R.layout.profile_push_history);
  }
}
