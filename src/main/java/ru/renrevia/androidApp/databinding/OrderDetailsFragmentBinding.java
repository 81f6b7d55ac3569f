/*
 * Binds the eight required views of the order_details_fragment layout, under a ConstraintLayout
 * root, to public final fields. Callers use either inflate overload or hand an existing root to
 * bind; both end in the same lookup sequence, which yields an instance only when every child
 * exists and otherwise throws a NullPointerException carrying the resource name of the first id
 * not found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class OrderDetailsFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancelButton;

  /**
   * Bound as a LinearLayout; the view under the controls id must be that type or a subclass, or
   * bind fails at the assignment.
   */
  public final LinearLayout controls;

  public final RecyclerView list;

  /**
   * receiveButton and repeatButton share the appcompat button type, while cancelButton is bound
   * only as a TextView.
   */
  public final AppCompatButton receiveButton;

  public final AppCompatButton repeatButton;

  public final TextView subtitle;

  public final TextView title;

  public final Toolbar toolbar;

  private OrderDetailsFragmentBinding(ConstraintLayout rootView, TextView cancelButton,
      LinearLayout controls, RecyclerView list, AppCompatButton receiveButton,
      AppCompatButton repeatButton, TextView subtitle, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.controls = controls;
    this.list = list;
    this.receiveButton = receiveButton;
    this.repeatButton = repeatButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsFragmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static OrderDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; since the inflate call above never attaches, this is the only
      // place the root is added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each break lands after the block with id still set to the failed lookup; success leaves only
    // through the return inside.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.receive_button;
      AppCompatButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      AppCompatButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field is non-null; the root
      // cast throws if the layout root is not a ConstraintLayout.
      return new OrderDetailsFragmentBinding((ConstraintLayout) rootView, cancelButton, controls,
          list, receiveButton, repeatButton, subtitle, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
