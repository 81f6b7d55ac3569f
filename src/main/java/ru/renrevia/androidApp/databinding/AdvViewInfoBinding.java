/*
 * Binds the adv_view_info layout: a LinearLayout root holding a claim button, its container, a
 * second LinearLayout, a glyph view, and title and subtitle texts. The inflate overloads create
 * the tree from R.layout.adv_view_info and delegate to bind. bind resolves the six children in
 * order and constructs the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.renrevia.androidApp.R;

public final class AdvViewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton claimAdvBtn;

  @NonNull
  public final LinearLayout claimContainer;

  @NonNull
  public final LinearLayout copyRootView;

  /**
   * Declared as plain View, so any view class under R.id.glyph satisfies the lookup and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View glyph;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private AdvViewInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton claimAdvBtn,
      @NonNull LinearLayout claimContainer, @NonNull LinearLayout copyRootView, @NonNull View glyph,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.claimAdvBtn = claimAdvBtn;
    this.claimContainer = claimContainer;
    // copyRootView is a child LinearLayout found by id. It is distinct from rootView, which is the
    // top of the tree and is never looked up.
    this.copyRootView = copyRootView;
    this.glyph = glyph;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it only supplies layout params; attaching is done by addView
    // below when requested.
    View root = inflater.inflate(R.layout.adv_view_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvViewInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.claim_adv_btn;
      // Lookups run in the order of this block. Reordering them changes which id is reported when
      // several are missing, not whether bind fails.
      MaterialButton claimAdvBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimAdvBtn == null) {
        break missingId;
      }

      id = R.id.claim_container;
      LinearLayout claimContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimContainer == null) {
        break missingId;
      }

      id = R.id.copy_root_view;
      LinearLayout copyRootView = ViewBindings.findChildViewById(rootView, id);
      if (copyRootView == null) {
        break missingId;
      }

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The top view of the tree must be a LinearLayout for this cast to pass.
      return new AdvViewInfoBinding((LinearLayout) rootView, claimAdvBtn, claimContainer,
          copyRootView, glyph, subtitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
