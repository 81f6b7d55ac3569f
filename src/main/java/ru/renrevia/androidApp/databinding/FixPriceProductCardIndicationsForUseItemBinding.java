/*
 * Binds the fix_price_product_card_indications_for_use_item layout to two LinearLayouts, a
 * TextView and two AppCompatButtons under a ConstraintLayout root. inflate inflates the layout and
 * passes the root to bind. bind looks up the five ids in a fixed order and builds the binding only
 * if every one is found. Otherwise it throws NullPointerException naming the first missing
 * resource.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for fix_price_product_card_indications_for_use_item.
 */
public final class FixPriceProductCardIndicationsForUseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final AppCompatButton showMoreButton;

  @NonNull
  public final AppCompatButton hideButton;

  private FixPriceProductCardIndicationsForUseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView textView,
      @NonNull LinearLayout secondLayout, @NonNull AppCompatButton showMoreButton,
      @NonNull AppCompatButton hideButton) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.textView = textView;
    this.secondLayout = secondLayout;
    this.showMoreButton = showMoreButton;
    this.hideButton = hideButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixPriceProductCardIndicationsForUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixPriceProductCardIndicationsForUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs instead of
    // parent.
    View root = inflater.inflate(R.layout.fix_price_product_card_indications_for_use_item, parent,
        false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixPriceProductCardIndicationsForUseItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookups follow field order: if first_layout and textView are found but second_layout and
      // hide_button are not, id stops at R.id.second_layout and only that name is reported.
      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      AppCompatButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.hide_button;
      AppCompatButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast happens last, so
      // missing children are reported before a wrong root type.
      return new FixPriceProductCardIndicationsForUseItemBinding((ConstraintLayout) rootView,
          firstLayout, textView, secondLayout, showMoreButton, hideButton);
    }
    // getResourceName maps the stored numeric id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
