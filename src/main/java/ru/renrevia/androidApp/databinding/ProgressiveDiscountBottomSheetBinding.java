/*
 * Binds the progressive_discount_bottom_sheet layout to typed fields: a RecyclerView, ten
 * TextViews, a progress container, a close icon, an OK button and an included layout wrapped in
 * its own ProgressBarTransparentBinding. inflate creates the layout detached and hands the root to
 * bind. bind checks fifteen ids in a fixed order, builds the nested binding in the middle of that
 * sequence, and throws on the first missing id. A returned binding holds only final references.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binding for progressive_discount_bottom_sheet.
 */
public final class ProgressiveDiscountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView progressRv;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView goodsTv;

  @NonNull
  public final TextView brandTv;

  /**
   * Holds a nested binding built from the view with id progress_bar, not the view itself. The
   * included layout's children are reached through it.
   */
  @NonNull
  public final ProgressBarTransparentBinding progressBar;

  @NonNull
  public final TextView yourDiscountTv;

  @NonNull
  public final TextView bottomTextTv;

  @NonNull
  public final TextView bottomAuthTextTv;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView pendingDiscount;

  @NonNull
  public final TextView pendingTitleTv;

  @NonNull
  public final TextView pendingSubtitleTv;

  @NonNull
  public final TextView pendingInfoTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final AppCompatButton okBtn;

  /**
   * Only bind calls this, after all fifteen ids resolved and the nested binding was built.
   */
  private ProgressiveDiscountBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView progressRv, @NonNull TextView periodTv, @NonNull TextView goodsTv,
      @NonNull TextView brandTv, @NonNull ProgressBarTransparentBinding progressBar,
      @NonNull TextView yourDiscountTv, @NonNull TextView bottomTextTv,
      @NonNull TextView bottomAuthTextTv, @NonNull LinearLayout progressContainer,
      @NonNull TextView pendingDiscount, @NonNull TextView pendingTitleTv,
      @NonNull TextView pendingSubtitleTv, @NonNull TextView pendingInfoTv,
      @NonNull ImageView closeIv, @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.progressRv = progressRv;
    this.periodTv = periodTv;
    this.goodsTv = goodsTv;
    this.brandTv = brandTv;
    this.progressBar = progressBar;
    this.yourDiscountTv = yourDiscountTv;
    this.bottomTextTv = bottomTextTv;
    this.bottomAuthTextTv = bottomAuthTextTv;
    this.progressContainer = progressContainer;
    this.pendingDiscount = pendingDiscount;
    this.pendingTitleTv = pendingTitleTv;
    this.pendingSubtitleTv = pendingSubtitleTv;
    this.pendingInfoTv = pendingInfoTv;
    this.closeIv = closeIv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressiveDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressiveDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind casts, rather
    // than the parent.
    View root = inflater.inflate(R.layout.progressive_discount_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressiveDiscountBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // If progress_rv through brand_tv exist but progress_bar is missing, id holds
      // R.id.progress_bar at the break, the nested binding is never built, and the message names
      // progress_bar.
      id = R.id.progress_rv;
      RecyclerView progressRv = ViewBindings.findChildViewById(rootView, id);
      if (progressRv == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.goods_tv;
      TextView goodsTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTv == null) {
        break missingId;
      }

      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Typed as plain View, so any root class passes this step. The view is then handed to
      // ProgressBarTransparentBinding.bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ten ids are checked. Any exception it
      // raises therefore surfaces ahead of a missing your_discount_tv or later view, while id
      // still holds R.id.progress_bar.
      ProgressBarTransparentBinding binding_progressBar = ProgressBarTransparentBinding.bind(progressBar);

      id = R.id.your_discount_tv;
      TextView yourDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (yourDiscountTv == null) {
        break missingId;
      }

      id = R.id.bottom_text_tv;
      TextView bottomTextTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextTv == null) {
        break missingId;
      }

      id = R.id.bottom_auth_text_tv;
      TextView bottomAuthTextTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomAuthTextTv == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.pending_discount;
      TextView pendingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pendingDiscount == null) {
        break missingId;
      }

      id = R.id.pending_title_tv;
      TextView pendingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitleTv == null) {
        break missingId;
      }

      id = R.id.pending_subtitle_tv;
      TextView pendingSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingSubtitleTv == null) {
        break missingId;
      }

      id = R.id.pending_info_tv;
      TextView pendingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingInfoTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // ok_btn is the last id checked. It must be an AppCompatButton, or the assignment throws
      // ClassCastException.
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Passes binding_progressBar rather than the raw progress_bar view, matching the field type.
      // The root must be a ConstraintLayout for the cast to succeed.
      return new ProgressiveDiscountBottomSheetBinding((ConstraintLayout) rootView, progressRv,
          periodTv, goodsTv, brandTv, binding_progressBar, yourDiscountTv, bottomTextTv,
          bottomAuthTextTv, progressContainer, pendingDiscount, pendingTitleTv, pendingSubtitleTv,
          pendingInfoTv, closeIv, okBtn);
    }
    // Reached only by a break, so id is the first of the fifteen ids, in the order above, whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
