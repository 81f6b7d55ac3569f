/*
 * Binds the minishop_item layout, a ConstraintLayout holding an image, an info button with its
 * icon, and a media3 PlayerView. bind checks the four required child ids in turn and throws on the
 * first missing one. The inflate overloads only inflate minishop_item and delegate to bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class MinishopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView minishopIv;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  @NonNull
  public final PlayerView playerView;

  /**
   * The same object as the private rootView; both come from casting the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootMinishops;

  private MinishopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView minishopIv,
      @NonNull FrameLayout openInfoBtn, @NonNull ImageView openInfoIm,
      @NonNull PlayerView playerView, @NonNull ConstraintLayout rootMinishops) {
    this.rootView = rootView;
    this.minishopIv = minishopIv;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
    this.playerView = playerView;
    this.rootMinishops = rootMinishops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinishopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated item root has no container-derived layout params until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinishopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns the item root itself. A given parent only shapes
    // the layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.minishop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinishopItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past this block with id left at the failing id. Exactly one
    // missing view is reported, even when several are absent.
    missingId: {
      id = R.id.minishop_iv;
      ImageView minishopIv = ViewBindings.findChildViewById(rootView, id);
      if (minishopIv == null) {
        break missingId;
      }

      id = R.id.open_info_btn;
      FrameLayout openInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (openInfoBtn == null) {
        break missingId;
      }

      id = R.id.open_info_im;
      ImageView openInfoIm = ViewBindings.findChildViewById(rootView, id);
      if (openInfoIm == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root needs no lookup and is only cast. A root of any other type throws
      // ClassCastException here, before the binding is built.
      ConstraintLayout rootMinishops = (ConstraintLayout) rootView;

      return new MinishopItemBinding((ConstraintLayout) rootView, minishopIv, openInfoBtn,
          openInfoIm, playerView, rootMinishops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
