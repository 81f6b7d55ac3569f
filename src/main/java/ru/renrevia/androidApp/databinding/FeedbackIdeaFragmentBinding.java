/*
 * Gives typed access to the views of a feedback form whose root is a ConstraintLayout: name and
 * email inputs, a message field, rating icons, a send button, a toolbar, a top delimiter and a
 * container for attaching files. Every instance is produced by bind, reached directly or through
 * the inflate overloads. bind checks twelve child ids in a fixed order and throws on the first
 * absent one, so a returned binding has no null references.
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

public final class FeedbackIdeaFragmentBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as ConstraintLayout so callers need no cast.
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
   * Private, so instances come only from bind after every view was found; parameters follow the
   * field order.
   */
  private FeedbackIdeaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addFileContainer, @NonNull TextInputLayout email,
      @NonNull TextInputEditText emailInput, @NonNull TextView labelRateUs,
      @NonNull EditText messageInput, @NonNull TextInputLayout name,
      @NonNull TextInputEditText nameInput, @NonNull ImageView rateDown, @NonNull ImageView rateUp,
      @NonNull AppCompatButton sendButton, @NonNull Toolbar toolbar, @NonNull View topDelimiter) {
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
  public static FeedbackIdeaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackIdeaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only shapes layout parameters and any attach goes
    // through addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.feedback_idea_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackIdeaFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The id variable tracks the lookup in progress; a break carries it out of this block
    // unchanged, so the error names the first absent view, for example top_delimiter when only the
    // last of the twelve checks fails.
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

      // Reached only after all twelve checks; the cast fails with ClassCastException if the root
      // is another view type, and since name and email, nameInput and emailInput, and rateDown and
      // rateUp share types, keeping argument order aligned with the constructor matters.
      return new FeedbackIdeaFragmentBinding((ConstraintLayout) rootView, addFileContainer, email,
          emailInput, labelRateUs, messageInput, name, nameInput, rateDown, rateUp, sendButton,
          toolbar, topDelimiter);
    }
    // Converts the numeric id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
