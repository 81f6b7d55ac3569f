/*
 * Binds the vitamins_history_item layout, exposing the amount, cause and date TextViews of one
 * history row under a ConstraintLayout root. The inflate overloads create the tree and defer to
 * bind, the one place where children are resolved. bind reports only the first missing child,
 * checked in the order amountVitamTv, cause, dateTv.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class VitaminsHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountVitamTv;

  @NonNull
  public final TextView cause;

  @NonNull
  public final TextView dateTv;

  private VitaminsHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountVitamTv, @NonNull TextView cause, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.amountVitamTv = amountVitamTv;
    this.cause = cause;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitaminsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitaminsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vitamins_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitaminsHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id of that lookup. If only dateTv is missing, the first two checks pass
    // and the message carries the resource name of dateTv.
    missingId: {
      id = R.id.amountVitamTv;
      TextView amountVitamTv = ViewBindings.findChildViewById(rootView, id);
      if (amountVitamTv == null) {
        break missingId;
      }

      id = R.id.cause;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      return new VitaminsHistoryItemBinding((ConstraintLayout) rootView, amountVitamTv, cause,
          dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated type, so a caller
    // catching by type must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
