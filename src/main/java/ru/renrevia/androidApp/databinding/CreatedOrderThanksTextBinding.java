/*
 * Binds the created_order_thanks_text layout, whose root is itself the only bound view, a
 * TextView. bind does no child lookups, so it succeeds for any TextView it receives.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class CreatedOrderThanksTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This holds the same object as rootView, because bind passes the one root view for both
   * constructor arguments.
   */
  @NonNull
  public final TextView thanksTv;

  private CreatedOrderThanksTextBinding(@NonNull TextView rootView, @NonNull TextView thanksTv) {
    this.rootView = rootView;
    this.thanksTv = thanksTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatedOrderThanksTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatedOrderThanksTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.created_order_thanks_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatedOrderThanksTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup here: the root is used directly as thanksTv, so a root that is not a TextView
    // throws ClassCastException at this cast.
    TextView thanksTv = (TextView) rootView;

    return new CreatedOrderThanksTextBinding((TextView) rootView, thanksTv);
  }
}
