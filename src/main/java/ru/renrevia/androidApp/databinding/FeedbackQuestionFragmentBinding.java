/*
 * Binds the feedback_question_fragment layout, whose root is a ConstraintLayout, to typed fields
 * for its toolbar, name, email and message inputs, rate up and down images, send button and
 * file-attachment container. The inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind. bind resolves twelve child ids in a fixed order and builds the binding
 * only if every one is present. The first id that is absent stops the search and becomes the
 * subject of a NullPointerException.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class FeedbackQuestionFragmentBinding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot, while the child views are exposed
   * as public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addFileContainer;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView labelRateUs;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ImageView rateDown;

  @NonNull
  public final ImageView rateUp;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topDelimiter;

  /**
   * The constructor is private, so every instance comes from bind, and each field holds a view
   * that was actually found in the layout.
   */
  private FeedbackQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addFileContainer, @NonNull TextInputLayout email,
      @NonNull TextInputEditText emailInput, @NonNull TextView labelRateUs,
      @NonNull EditText messageInput, @NonNull TextInputLayout name,
      @NonNull TextInputEditText nameInput, @NonNull ImageView rateDown,
      @NonNull ImageView rateUp, @NonNull AppCompatButton sendButton, @NonNull Toolbar toolbar,
      @NonNull View topDelimiter) {
    this.rootView = rootView;
    this.addFileContainer = addFileContainer;
    this.email = email;
    this.emailInput = emailInput;
    this.labelRateUs = labelRateUs;
    this.messageInput = messageInput;
    this.name = name;
    this.nameInput = nameInput;
    this.rateDown = rateDown;
    this.rateUp = rateUp;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.topDelimiter = topDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent provide layout parameters even when
    // the caller does not want the view attached. It also means attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.feedback_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id always holds the id being searched for. If
    // email_input is missing, add_file_container and email have already been found, the break
    // leaves id equal to R.id.email_input, and the exception names that id. Views later in the
    // order are never searched.
    missingId: {
      id = R.id.add_file_container;
      FragmentContainerView addFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFileContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.label_rate_us;
      TextView labelRateUs = ViewBindings.findChildViewById(rootView, id);
      if (labelRateUs == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.rate_down;
      ImageView rateDown = ViewBindings.findChildViewById(rootView, id);
      if (rateDown == null) {
        break missingId;
      }

      id = R.id.rate_up;
      ImageView rateUp = ViewBindings.findChildViewById(rootView, id);
      if (rateUp == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_delimiter;
      View topDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (topDelimiter == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups return non-null. The root is then cast,
      // which throws ClassCastException if it is not a ConstraintLayout.
      return new FeedbackQuestionFragmentBinding((ConstraintLayout) rootView, addFileContainer,
          email, emailInput, labelRateUs, messageInput, name, nameInput, rateDown, rateUp,
          sendButton, toolbar, topDelimiter);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For an
    // id the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
