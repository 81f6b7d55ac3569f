/*
 * Abstract base binding for the survey bottom sheet. It exposes the close icon, error text, item
 * RecyclerView and title, and holds the SurveyViewModel in mVm.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SurveyBottomSheetDialogBinding extends ViewDataBinding {
    public final android.widget.ImageView close;
    public final android.widget.TextView error;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView title;

    public SurveyBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView error
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.error = error;
        this.itemList = itemList;
        this.title = title;
    }
    /**
     * Null until a view model is set, since it has no initializer.
     */
    public ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel mVm;
    /**
     * Declared abstract, so each concrete subclass decides how the view model is stored and bound.
     */
    public abstract void setVm(ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel vm);
}
