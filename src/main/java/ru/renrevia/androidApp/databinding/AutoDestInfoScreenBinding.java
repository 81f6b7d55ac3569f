/*
 * Binds the auto_dest_info_screen layout, a FrameLayout root with a RecyclerView, an ImageView and
 * a TextView beneath it. Both inflate overloads build the tree and call bind. bind resolves the
 * three children by id before constructing the binding. A missing child stops construction with an
 * exception naming its id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AutoDestInfoScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is held here. No adapter or layout manager is set, so callers configure the
   * RecyclerView after binding.
   */
  @NonNull
  public final RecyclerView autoDestRv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleCity;

  private AutoDestInfoScreenBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView autoDestRv, @NonNull ImageView backBtn, @NonNull TextView titleCity) {
    this.rootView = rootView;
    this.autoDestRv = autoDestRv;
    this.backBtn = backBtn;
    this.titleCity = titleCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, which leaves the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_dest_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestInfoScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // Order matters only for the error. If auto_dest_rv and back_btn are both absent, id still
      // holds R.id.auto_dest_rv when the block is left, so only that id is reported.
      id = R.id.auto_dest_rv;
      RecyclerView autoDestRv = ViewBindings.findChildViewById(rootView, id);
      if (autoDestRv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_city;
      TextView titleCity = ViewBindings.findChildViewById(rootView, id);
      if (titleCity == null) {
        break missingId;
      }

      return new AutoDestInfoScreenBinding((FrameLayout) rootView, autoDestRv, backBtn, titleCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
