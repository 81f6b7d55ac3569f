/*
 * Declares the abstract data-binding base for an answer item layout: the single TextView named
 * amount and the AnswerItemViewModel variable that the subclass binds into it.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.survey.presentation.viewmodel.AnswerItemViewModel;

public abstract class AnswerItemBinding extends ViewDataBinding {
    public final TextView amount;
    public AnswerItemViewModel mVm;

    public AnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
    }
}
