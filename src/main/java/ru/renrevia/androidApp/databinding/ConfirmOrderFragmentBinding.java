/*
 * Turns the confirm_order_fragment layout into one object that holds typed references to its root
 * FrameLayout, the back button image and the RecyclerView. Both inflate overloads build the view
 * tree from the layout resource and then always pass it to bind. bind finds each child by id and
 * throws a NullPointerException that names the first missing resource.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView confirmOrderRc;

  private ConfirmOrderFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView confirmOrderRc) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmOrderRc = confirmOrderRc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout parameters for it, and attaching
    // happens separately below. So attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.confirm_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_order_rc;
      RecyclerView confirmOrderRc = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after both children have already been found.
      return new ConfirmOrderFragmentBinding((FrameLayout) rootView, backBtn, confirmOrderRc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
