package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SurveyItemBinding implements ViewBinding {
  @NonNull
  public final TextView answerText;

  /**
   * Stores the single answer view as given, without any null check.
   */
  public SurveyItemBinding(TextView answerText) {
    this.answerText = answerText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
