/*
 * Binds the survey_bottom_sheet_dialog layout to two image views, two RecyclerViews and two text
 * views under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves all six children by id in a fixed order and throws NullPointerException naming the
 * first one missing. No adapters or listeners are set here.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for survey_bottom_sheet_dialog.
 */
public final class SurveyBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * optionList and itemList are both RecyclerView and are told apart only by their ids,
   * option_list and item_list.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  private SurveyBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView optionList, @NonNull TextView questionText,
      @NonNull RecyclerView itemList, @NonNull ImageView close, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.optionList = optionList;
    this.questionText = questionText;
    this.itemList = itemList;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts; a given
    // parent only supplies layout params. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Order matters for the error: if icon and title are both missing, id stops at R.id.icon,
      // and title is never checked.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SurveyBottomSheetDialogBinding((ConstraintLayout) rootView, icon, optionList,
          questionText, itemList, close, title);
    }
    // Example: the first five views found but title absent; id holds R.id.title, and its resource
    // name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
