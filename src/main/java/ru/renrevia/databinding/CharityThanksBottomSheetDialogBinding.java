/*
 * Abstract binding for the thanks bottom sheet. It holds the close icon, success icon and title
 * views passed in by a subclass constructor. The view model lives in mVm; subclasses implement
 * setVm to store it, and getVm reads the field back as it stands, possibly null.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel;

public abstract class CharityThanksBottomSheetDialogBinding extends ViewDataBinding {
  public CharityThanksViewModel mVm;

  public final ImageView close;

  public final ImageView successIcon;

  public final TextView title;

  public CharityThanksBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView successIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.successIcon = successIcon;
    this.title = title;
  }

  public abstract void setVm(@Nullable CharityThanksViewModel vm);

  @Nullable
  public CharityThanksViewModel getVm() {
    return mVm;
  }
}
