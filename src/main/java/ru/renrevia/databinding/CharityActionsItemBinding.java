/*
 * Declares the thirteen views of a charity actions item as public final fields, among them an edit
 * text, a check box, a seek bar and a confirm button, and holds the item view model for a subclass
 * to bind.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.charity.presentation.viewmodel.CharityActionsItemViewModel;

public abstract class CharityActionsItemBinding extends ViewDataBinding {
  public final Button confirm;

  public final TextView maxVitamins;

  public final EditText nameInput;

  public final TextView nameInputLabel;

  /**
   * Typed as a plain View, so any view class in the layout fits this field.
   */
  public final View nameInputUnderline;

  public final TextView selectedVitamins;

  public final CheckBox showNameCheck;

  public final FrameLayout spinnerButton;

  public final FrameLayout spinnerButtonContainer;

  public final TextView title;

  public final TextView vitaminsAmount;

  public final TextView vitaminsToRoublesHint;

  public final SeekBar vitsSeekBar;

  /**
   * Public and mutable, unlike the view fields, so a subclass can assign it whenever the view
   * model changes.
   */
  public CharityActionsItemViewModel mVm;

  public CharityActionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, TextView maxVitamins, EditText nameInput, TextView nameInputLabel,
      View nameInputUnderline, TextView selectedVitamins, CheckBox showNameCheck,
      FrameLayout spinnerButton, FrameLayout spinnerButtonContainer, TextView title,
      TextView vitaminsAmount, TextView vitaminsToRoublesHint, SeekBar vitsSeekBar) {
    // The base class receives the root and the count of fields a subclass may observe before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.maxVitamins = maxVitamins;
    this.nameInput = nameInput;
    this.nameInputLabel = nameInputLabel;
    this.nameInputUnderline = nameInputUnderline;
    this.selectedVitamins = selectedVitamins;
    this.showNameCheck = showNameCheck;
    this.spinnerButton = spinnerButton;
    this.spinnerButtonContainer = spinnerButtonContainer;
    this.title = title;
    this.vitaminsAmount = vitaminsAmount;
    this.vitaminsToRoublesHint = vitaminsToRoublesHint;
    this.vitsSeekBar = vitsSeekBar;
  }
}
