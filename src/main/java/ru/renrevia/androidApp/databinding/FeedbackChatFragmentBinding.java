/*
 * Binds the feedback_chat_fragment layout. It exposes the toolbar, the message list, the input
 * field, the send button, a closed-dialog message, a delimiter view and a constraint Barrier.
 * inflate builds the tree and calls bind. bind locates the seven children by id in a fixed order,
 * and it throws on the first absent one so no partly filled binding is ever returned. The root
 * ConstraintLayout is reached through getRoot.
 */
package ru.renrevia.androidApp.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper rather than a visible widget, but bind still requires a view with
   * this id to exist.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView dialogClosedMessage;

  /**
   * Held as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View inputTopDelimiter;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView sendButton;

  /**
   * The androidx appcompat Toolbar type. A view with this id but of the framework Toolbar class
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FeedbackChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView dialogClosedMessage,
      @NonNull View inputTopDelimiter, @NonNull EditText messageInput,
      @NonNull RecyclerView messageList, @NonNull ImageView sendButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.dialogClosedMessage = dialogClosedMessage;
    this.inputTopDelimiter = inputTopDelimiter;
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params while attachToRoot is false. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.feedback_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackChatFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so the exception always names the first missing
    // view. For example, if bottom_barrier through message_input are found but message_list is
    // absent, id stays R.id.message_list, and send_button and toolbar are not searched.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.dialog_closed_message;
      TextView dialogClosedMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogClosedMessage == null) {
        break missingId;
      }

      id = R.id.input_top_delimiter;
      View inputTopDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (inputTopDelimiter == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FeedbackChatFragmentBinding((ConstraintLayout) rootView, bottomBarrier,
          dialogClosedMessage, inputTopDelimiter, messageInput, messageList, sendButton, toolbar);
    }
    // getResourceName turns the failing id into its resource name for the message. An id with no
    // resource entry would make getResourceName itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
