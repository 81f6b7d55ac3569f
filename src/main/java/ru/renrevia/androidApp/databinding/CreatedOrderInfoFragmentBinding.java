/*
 * Binds the created_order_info_fragment layout, a FrameLayout root with a close ImageView, a
 * RecyclerView and a view named glyph. Both inflate overloads lead to bind, which checks the three
 * ids in order and either returns a binding with all three set or throws, naming the first missing
 * one.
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

public final class CreatedOrderInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView createdOrderRv;

  /**
   * Typed as plain View, so a view of any class with id glyph satisfies the lookup.
   */
  @NonNull
  public final View glyph;

  private CreatedOrderInfoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView createdOrderRv, @NonNull View glyph) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.createdOrderRv = createdOrderRv;
    this.glyph = glyph;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatedOrderInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatedOrderInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.created_order_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatedOrderInfoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // close_btn is checked first, then created_order_rv, then glyph, so the error names the
      // earliest missing view in that order.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.created_order_rv;
      RecyclerView createdOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (createdOrderRv == null) {
        break missingId;
      }

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes the three lookups and then throws
      // ClassCastException here.
      return new CreatedOrderInfoFragmentBinding((FrameLayout) rootView, closeBtn, createdOrderRv,
          glyph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
