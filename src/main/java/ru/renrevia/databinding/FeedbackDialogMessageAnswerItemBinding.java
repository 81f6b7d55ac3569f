/*
 * Binds one text view of the answer item layout to an answer view model held in mVm. The short
 * inflate and bind forms supply DataBindingUtil's default component and forward to the forms that
 * take a component, which inflate or bind R.layout.feedback_dialog_message_answer_item. Storing
 * the model is left to a subclass through the abstract setVm, and getVm only returns the stored
 * value.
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
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogMessageAnswerViewModel;

public abstract class FeedbackDialogMessageAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Stays null until setVm runs; after that getVm returns whatever value was passed last, null
   * included.
   */
  @Bindable
  protected FeedbackDialogMessageAnswerViewModel mVm;

  protected FeedbackDialogMessageAnswerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  /**
   * An implementation must store the model in mVm; null is allowed.
   */
  public abstract void setVm(@Nullable FeedbackDialogMessageAnswerViewModel vm);

  @Nullable
  public FeedbackDialogMessageAnswerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FeedbackDialogMessageAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogMessageAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDialogMessageAnswerItemBinding>inflateInternal(inflater, R.layout.feedback_dialog_message_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDialogMessageAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogMessageAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FeedbackDialogMessageAnswerItemBinding>inflateInternal(inflater, R.layout.feedback_dialog_message_answer_item, null, false, component);
  }

  public static FeedbackDialogMessageAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDialogMessageAnswerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of the answer item layout whose id is passed
    // here.
    return (FeedbackDialogMessageAnswerItemBinding)bind(component, view, R.layout.feedback_dialog_message_answer_item);
  }
}
