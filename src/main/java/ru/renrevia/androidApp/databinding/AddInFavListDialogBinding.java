/*
 * Inflates or wraps the add_in_fav_list_dialog layout and looks up its seven child views once, so
 * callers reach them as typed final fields. Both inflate overloads end in bind, and bind fails
 * fast with the resource name of the first view it cannot find. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for add_in_fav_list_dialog.
 */
public final class AddInFavListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favListRc;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final AppCompatButton createNewListBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final LinearLayout dividerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields is ever
   * null.
   */
  private AddInFavListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favListRc, @NonNull AppCompatButton closeBtn,
      @NonNull AppCompatButton createNewListBtn, @NonNull ProgressBar progressBar,
      @NonNull ImageView plusIv, @NonNull LinearLayout dividerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.favListRc = favListRc;
    this.closeBtn = closeBtn;
    this.createNewListBtn = createNewListBtn;
    this.progressBar = progressBar;
    this.plusIv = plusIv;
    this.dividerView = dividerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInFavListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout_ attributes get no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddInFavListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so the binding wraps the
    // layout's own root rather than the parent; the parent, if any, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.add_in_fav_list_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInFavListDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.fav_list_rc;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when the id is absent.
      RecyclerView favListRc = ViewBindings.findChildViewById(rootView, id);
      if (favListRc == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.create_new_list_btn;
      AppCompatButton createNewListBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewListBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      LinearLayout dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new AddInFavListDialogBinding((ConstraintLayout) rootView, favListRc, closeBtn,
          createNewListBtn, progressBar, plusIv, dividerView, titleTv);
    }
    // E.g. a layout lacking close_btn stops right after fav_list_rc is found, id holds
    // R.id.close_btn, and the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
