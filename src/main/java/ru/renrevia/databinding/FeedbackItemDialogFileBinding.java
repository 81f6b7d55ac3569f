/*
 * Base type for a file item binding with a background view and a description TextView, both public
 * fields, plus a FeedbackDialogItemFileViewModel in mVm; the subclass supplies both views from its
 * bound-view array.
 */
package ru.renrevia.databinding;

import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogItemFileViewModel;

public abstract class FeedbackItemDialogFileBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View background;
    public final android.widget.TextView fileDescription;

    // variables
    public FeedbackDialogItemFileViewModel mVm;

    public FeedbackItemDialogFileBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount
            , android.view.View background
            , android.widget.TextView fileDescription
            ) {
        super(bindingComponent, root, localFieldCount
        );
            this.background = background;
            this.fileDescription = fileDescription;
    }

}
