/*
 * Exposes the views of the feedback dialog screen layout as final fields and holds the view model
 * they are bound to. Each short inflate or bind overload supplies DataBindingUtil's default
 * component and forwards to the overload that takes a component. That overload inflates or binds
 * R.layout.feedback_dialog_fragment through ViewDataBinding. setVm is abstract, so a concrete
 * subclass decides how a new model is stored and rebound; getVm only reads mVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel;

public abstract class FeedbackDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView dialogClosedMessage;

  @NonNull
  public final View inputTopDelimiter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setVm and read by getVm; it may be null, and the subclass reads it
   * again whenever it binds or handles a click.
   */
  @Bindable
  protected FeedbackDialogViewModel mVm;

  /**
   * The view arguments arrive already located in the inflated tree and are stored as they are;
   * _localFieldCount is handed to the base class unchanged.
   */
  protected FeedbackDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, TextView dialogClosedMessage, View inputTopDelimiter,
      RecyclerView list, EditText messageInput, ImageView sendButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.dialogClosedMessage = dialogClosedMessage;
    this.inputTopDelimiter = inputTopDelimiter;
    this.list = list;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  /**
   * An implementation has to store the model in mVm and schedule a rebind; null is accepted and
   * means no model is bound.
   */
  public abstract void setVm(@Nullable FeedbackDialogViewModel vm);

  @Nullable
  public FeedbackDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDialogFragmentBinding>inflateInternal(inflater, R.layout.feedback_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FeedbackDialogFragmentBinding>inflateInternal(inflater, R.layout.feedback_dialog_fragment, null, false, component);
  }

  public static FeedbackDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the layout id passed here
    // decides which binding class is built.
    return (FeedbackDialogFragmentBinding)bind(component, view, R.layout.feedback_dialog_fragment);
  }
}
