/*
 * Binds the fifteen required views of the order_receive_dialog layout under a ScrollView root: an
 * EditText for a code with a prefix label, a clear icon, an underline and a start-margin view,
 * plus title and description texts, an error text, a progress bar, confirm controls, a FrameLayout
 * and a close icon. inflate delegates to bind, which looks up each child in a fixed order and
 * builds the instance only when all of them exist. A missing child stops the sequence and raises a
 * NullPointerException naming that child's resource.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class OrderReceiveDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout; getRoot returns it typed as ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView closeBtn;

  public final AppCompatButton confirmBtn;

  public final FrameLayout confirmRoot;

  public final TextView confirmWithoutCodeBtn;

  public final TextView description;

  public final TextView descriptionBottomTv;

  public final TextView errorText;

  public final ImageView inputClear;

  public final TextView inputCodePrefix;

  public final EditText inputOrderReceiveCode;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast; the same holds
   * for inputUnderline.
   */
  public final View inputOrderReceiveCodeStartMargin;

  public final View inputUnderline;

  /**
   * Typed as ProgressBar, so the loading_icon view must be that class or a subclass.
   */
  public final ProgressBar loadingIcon;

  public final TextView orText;

  public final TextView title;

  private OrderReceiveDialogBinding(ScrollView rootView, ImageView closeBtn,
      AppCompatButton confirmBtn, FrameLayout confirmRoot, TextView confirmWithoutCodeBtn,
      TextView description, TextView descriptionBottomTv, TextView errorText, ImageView inputClear,
      TextView inputCodePrefix, EditText inputOrderReceiveCode,
      View inputOrderReceiveCodeStartMargin, View inputUnderline, ProgressBar loadingIcon,
      TextView orText, TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.confirmRoot = confirmRoot;
    this.confirmWithoutCodeBtn = confirmWithoutCodeBtn;
    this.description = description;
    this.descriptionBottomTv = descriptionBottomTv;
    this.errorText = errorText;
    this.inputClear = inputClear;
    this.inputCodePrefix = inputCodePrefix;
    this.inputOrderReceiveCode = inputOrderReceiveCode;
    this.inputOrderReceiveCodeStartMargin = inputOrderReceiveCodeStartMargin;
    this.inputUnderline = inputUnderline;
    this.loadingIcon = loadingIcon;
    this.orText = orText;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static OrderReceiveDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent by hand after inflation, which requires
   * parent to be non-null; with false, parent only supplies layout params.
   */
  public static OrderReceiveDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_receive_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderReceiveDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block's only normal exit is the return; every break skips to the error path with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // confirm_root is bound as a FrameLayout, so callers get its ViewGroup methods without a
      // cast.
      id = R.id.confirm_root;
      FrameLayout confirmRoot = ViewBindings.findChildViewById(rootView, id);
      if (confirmRoot == null) {
        break missingId;
      }

      id = R.id.confirm_without_code_btn;
      TextView confirmWithoutCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmWithoutCodeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_bottom_tv;
      TextView descriptionBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottomTv == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.input_code_prefix;
      TextView inputCodePrefix = ViewBindings.findChildViewById(rootView, id);
      if (inputCodePrefix == null) {
        break missingId;
      }

      // The code field is bound as EditText; a view of a different type under
      // input_order_receive_code fails at this assignment.
      id = R.id.input_order_receive_code;
      EditText inputOrderReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderReceiveCode == null) {
        break missingId;
      }

      id = R.id.input_order_receive_code_start_margin;
      View inputOrderReceiveCodeStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderReceiveCodeStartMargin == null) {
        break missingId;
      }

      id = R.id.input_underline;
      View inputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (inputUnderline == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All fifteen references are non-null here; the root is cast to ScrollView, which throws if
      // the layout root is of another type.
      return new OrderReceiveDialogBinding((ScrollView) rootView, closeBtn, confirmBtn, confirmRoot,
          confirmWithoutCodeBtn, description, descriptionBottomTv, errorText, inputClear,
          inputCodePrefix, inputOrderReceiveCode, inputOrderReceiveCodeStartMargin, inputUnderline,
          loadingIcon, orText, title);
    }
    // For example, if every view before input_clear is found but input_clear is not, id equals
    // R.id.input_clear and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
