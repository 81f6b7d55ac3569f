/*
 * Declares the public view fields (close button, success icon, title) and the view-model field for
 * a SurveyRespectViewModel-backed layout binding. Subclasses pass in the views already cast from
 * the mapped layout and must implement setVm. getVm simply returns mVm.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SurveyRespectBottomSheetDialogBinding extends ViewDataBinding {

    public final android.widget.ImageView close;
    public final android.widget.ImageView successIcon;
    public final android.widget.TextView title;
    /**
     * Written by the subclass's setVm. getVm reads it without taking any lock.
     */
    public ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel mVm;
    public SurveyRespectBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.ImageView successIcon
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.successIcon = successIcon;
        this.title = title;
    }
    public abstract void setVm(ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel Vm);

    public ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel getVm() {
        return mVm;
    }
}
