package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SurveyBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView questionText;

  public SurveyBottomSheetDialogBinding(ImageView icon, RecyclerView optionList,
      TextView questionText) {
    this.icon = icon;
    this.optionList = optionList;
    this.questionText = questionText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
