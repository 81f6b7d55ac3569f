/*
 * Binds the auto_dest_add_review_btn layout, a FrameLayout root holding one required button that
 * is found by id. The inflate overloads produce the view tree and pass it to bind. bind either
 * returns a binding holding rateBtn or throws naming the missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AutoDestAddReviewBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton rateBtn;

  private AutoDestAddReviewBtnBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton rateBtn) {
    this.rootView = rootView;
    this.rateBtn = rateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestAddReviewBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestAddReviewBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_dest_add_review_btn, parent, false);
    // The inflater was given attachToRoot false, so the root is added here only when asked. This
    // branch dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestAddReviewBtnBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      id = R.id.rate_btn;
      AppCompatButton rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      // Reached only when rate_btn was found. The FrameLayout cast throws ClassCastException for
      // any other root type.
      return new AutoDestAddReviewBtnBinding((FrameLayout) rootView, rateBtn);
    }
    // With a single lookup, id can only be R.id.rate_btn at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
