/*
 * Holds the views of a pharmacy order rating layout together with the PharmacyOrderRateViewModel
 * they bind to. The views are name and review inputs, an order spinner with its label, text,
 * underline, button frames and guard view, a rating bar, confirm, save and delete buttons, a
 * progress background and a close icon. A subclass passes in the views, which this constructor
 * stores in same-named final fields, and the subclass implements setVm.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel.PharmacyOrderRateViewModel;
import ru.renrevia.widget.RenreviaRatingBar;

public abstract class PharmacyOrderRateBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier only positions other views relative to the views it references;
     * it draws nothing and takes no input.
     */
    public final Barrier buttonsBarrier;
    public final View clickGuardForSpinner;
    public final ImageView close;
    public final Button confirmButton;
    public final View divider;
    public final View divider2;
    public final LinearLayout editButtonsContainer;
    public final Button editDeleteButton;
    public final Button editSaveButton;
    public final EditText nameInput;
    public final TextView nameInputLabel;
    public final View nameInputUnderline;
    public final Spinner orderInput;
    public final TextView orderInputLabel;
    public final TextView orderInputText;
    public final View orderInputUnderline;
    public final FrameLayout progressBg;
    public final EditText reviewText;
    public final FrameLayout spinnerButton;
    public final FrameLayout spinnerButtonContainer;
    public final RenreviaRatingBar stars;
    public final TextView title;
    /**
     * Public and mutable; it is meant to be replaced through the abstract setVm.
     */
    public PharmacyOrderRateViewModel mVm;

    /**
     * Each view argument is stored in the final field of the same name, so a subclass must pass
     * the views in exactly this parameter order. Two arguments of the same type in swapped
     * positions would compile but bind the wrong views.
     */
    public PharmacyOrderRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier buttonsBarrier, android.view.View clickGuardForSpinner,
        android.widget.ImageView close, android.widget.Button confirmButton, android.view.View divider,
        android.view.View divider2, android.widget.LinearLayout editButtonsContainer,
        android.widget.Button editDeleteButton, android.widget.Button editSaveButton,
        android.widget.EditText nameInput, android.widget.TextView nameInputLabel,
        android.view.View nameInputUnderline, android.widget.Spinner orderInput,
        android.widget.TextView orderInputLabel, android.widget.TextView orderInputText,
        android.view.View orderInputUnderline, android.widget.FrameLayout progressBg,
        android.widget.EditText reviewText, android.widget.FrameLayout spinnerButton,
        android.widget.FrameLayout spinnerButtonContainer, ru.renrevia.widget.RenreviaRatingBar stars,
        android.widget.TextView title) {
        // _localFieldCount goes to the base class and sets how many observed value slots the
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsBarrier = buttonsBarrier;
        this.clickGuardForSpinner = clickGuardForSpinner;
        this.close = close;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.divider2 = divider2;
        this.editButtonsContainer = editButtonsContainer;
        this.editDeleteButton = editDeleteButton;
        this.editSaveButton = editSaveButton;
        this.nameInput = nameInput;
        this.nameInputLabel = nameInputLabel;
        this.nameInputUnderline = nameInputUnderline;
        this.orderInput = orderInput;
        this.orderInputLabel = orderInputLabel;
        this.orderInputText = orderInputText;
        this.orderInputUnderline = orderInputUnderline;
        this.progressBg = progressBg;
        this.reviewText = reviewText;
        this.spinnerButton = spinnerButton;
        this.spinnerButtonContainer = spinnerButtonContainer;
        this.stars = stars;
        this.title = title;
    }

    /**
     * Subclasses must store the view model in mVm and schedule a rebind so that views bound to it
     * refresh.
     */
    public abstract void setVm(PharmacyOrderRateViewModel vm);
}
