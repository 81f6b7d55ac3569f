/*
 * Base type for the add-file item binding: it holds a FeedbackItemAddFileViewModel in mVm, exposes
 * no view fields and forwards its setup to ViewDataBinding.
 */
package ru.renrevia.databinding;

import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemAddFileViewModel;

public abstract class FeedbackItemAddFileBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public FeedbackItemAddFileViewModel mVm;

    public FeedbackItemAddFileBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount
        );
    }

}
