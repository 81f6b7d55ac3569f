/*
 * Gives typed access to the views of a feedback form whose root is a ConstraintLayout: contact and
 * order-number inputs, an order spinner, rating icons, a message field, a send button, a toolbar
 * and a fragment container for attaching files. Instances come only from bind, reached directly or
 * through either inflate overload, so a caller holding a binding can rely on all eighteen child
 * references being non-null. bind checks the ids one after another and stops at the first that is
 * absent.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class FeedbackErrorFragmentBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which returns it with its
   * concrete ConstraintLayout type.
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
  public final TextView labelOrder;

  @NonNull
  public final TextView labelRateUs;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout orderNumber;

  @NonNull
  public final TextInputEditText orderNumberInput;

  @NonNull
  public final AppCompatSpinner orderSpinner;

  @NonNull
  public final LinearLayout orderSpinnerContainer;

  /**
   * Held as a plain View, so only View-level operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View orderSpinnerUnderline;

  @NonNull
  public final ImageView rateDown;

  @NonNull
  public final ImageView rateUp;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topMessageMargin;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check.
   */
  private FeedbackErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addFileContainer, @NonNull TextInputLayout email,
      @NonNull TextInputEditText emailInput, @NonNull TextView labelOrder,
      @NonNull TextView labelRateUs, @NonNull EditText messageInput, @NonNull TextInputLayout name,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout orderNumber,
      @NonNull TextInputEditText orderNumberInput, @NonNull AppCompatSpinner orderSpinner,
      @NonNull LinearLayout orderSpinnerContainer, @NonNull View orderSpinnerUnderline,
      @NonNull ImageView rateDown, @NonNull ImageView rateUp, @NonNull AppCompatButton sendButton,
      @NonNull Toolbar toolbar, @NonNull View topMessageMargin) {
    this.rootView = rootView;
    this.addFileContainer = addFileContainer;
    this.email = email;
    this.emailInput = emailInput;
    this.labelOrder = labelOrder;
    this.labelRateUs = labelRateUs;
    this.messageInput = messageInput;
    this.name = name;
    this.nameInput = nameInput;
    this.orderNumber = orderNumber;
    this.orderNumberInput = orderNumberInput;
    this.orderSpinner = orderSpinner;
    this.orderSpinnerContainer = orderSpinnerContainer;
    this.orderSpinnerUnderline = orderSpinnerUnderline;
    this.rateDown = rateDown;
    this.rateUp = rateUp;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.topMessageMargin = topMessageMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root is inflated without parent
    // layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, still supplies the layout
    // parameters for the root, and the attach, if requested, happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.feedback_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackErrorFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run in a fixed order and id always holds the one being checked, so a break leaves it
    // pointing at the first absent view; for example, with add_file_container and email found but
    // email_input missing, the third check breaks and the error names email_input.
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

      id = R.id.label_order;
      TextView labelOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelOrder == null) {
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

      id = R.id.order_number;
      TextInputLayout orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_input;
      TextInputEditText orderNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberInput == null) {
        break missingId;
      }

      id = R.id.order_spinner;
      AppCompatSpinner orderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinner == null) {
        break missingId;
      }

      id = R.id.order_spinner_container;
      LinearLayout orderSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.order_spinner_underline;
      View orderSpinnerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinnerUnderline == null) {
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

      id = R.id.top_message_margin;
      View topMessageMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMessageMargin == null) {
        break missingId;
      }

      // Only reached after all eighteen checks pass; the argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new FeedbackErrorFragmentBinding((ConstraintLayout) rootView, addFileContainer, email,
          emailInput, labelOrder, labelRateUs, messageInput, name, nameInput, orderNumber,
          orderNumberInput, orderSpinner, orderSpinnerContainer, orderSpinnerUnderline, rateDown,
          rateUp, sendButton, toolbar, topMessageMargin);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException thrown here, rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
