/*
 * Binds a screen whose root linear layout doubles as an error view holding a repeat button. bind
 * casts the root, looks up the button by id and fails with the resource name if it is absent. The
 * inflate overloads build the layout and delegate to bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class RootFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final AppCompatButton repeatBtn;

  private RootFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView,
      @NonNull AppCompatButton repeatBtn) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.repeatBtn = repeatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootFragmentBinding bind(@NonNull View rootView) {
    // errorView is the root itself, so the errorView field and getRoot return the same
    // LinearLayout; a root of another type throws ClassCastException here.
    LinearLayout errorView = (LinearLayout) rootView;

    int id = R.id.repeat_btn;
    AppCompatButton repeatBtn = ViewBindings.findChildViewById(rootView, id);
    if (repeatBtn == null) {
      // The only required child is repeat_btn, so a failure always names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RootFragmentBinding((LinearLayout) rootView, errorView, repeatBtn);
  }
}
