package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GiftDialogScreenBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The order is list, button, title, toolbar. AppCompatButton is a TextView subclass, so it would
   * also fit the titleText slot if the arguments were swapped.
   */
  public GiftDialogScreenBinding(RecyclerView giftList, AppCompatButton confirmButton,
      TextView titleText, Toolbar toolbar) {
    this.giftList = giftList;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
