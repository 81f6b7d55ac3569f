/*
 * Declares the view and model field of an own-message item in the feedback dialog, with factories
 * that inflate its layout or bind an already inflated view. Every factory ends in inflateInternal
 * or bind using the one layout id feedback_dialog_message_own_item. The overloads without a
 * component argument pass DataBindingUtil's default component. Storing the model and scheduling
 * view updates is left to the concrete setVm.
 */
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
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogMessageOwnViewModel;

public abstract class FeedbackDialogMessageOwnItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Read by getVm and written only through the subclass's setVm, so it is null until a model is
   * set.
   */
  @Bindable
  protected FeedbackDialogMessageOwnViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FeedbackDialogMessageOwnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  public abstract void setVm(@Nullable FeedbackDialogMessageOwnViewModel vm);

  @Nullable
  public FeedbackDialogMessageOwnViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FeedbackDialogMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDialogMessageOwnItemBinding>inflateInternal(inflater, R.layout.feedback_dialog_message_own_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDialogMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it gets no layout parameters from a container.
    return ViewDataBinding.<FeedbackDialogMessageOwnItemBinding>inflateInternal(inflater, R.layout.feedback_dialog_message_own_item, null, false, component);
  }

  public static FeedbackDialogMessageOwnItemBinding bind(@NonNull View view) {
    // The view must already be inflated from the own-message item layout for this binding to
    // apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDialogMessageOwnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base method builds for the given view.
    return (FeedbackDialogMessageOwnItemBinding)bind(component, view, R.layout.feedback_dialog_message_own_item);
  }
}
