/*
 * Base type for a file item binding that exposes four views as public fields (background,
 * backgroundCorners, close, fileDescription) and holds a FeedbackItemFileViewModel in mVm. The
 * constructor forwards the binding setup to ViewDataBinding and stores the views that the subclass
 * passes in.
 */
package ru.renrevia.databinding;

import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemFileViewModel;

public abstract class FeedbackItemFileBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View background;
    public final android.view.View backgroundCorners;
    public final android.widget.ImageView close;
    public final android.widget.TextView fileDescription;

    // variables
    public FeedbackItemFileViewModel mVm;

    public FeedbackItemFileBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount
            , android.view.View background
            , android.view.View backgroundCorners
            , android.widget.ImageView close
            , android.widget.TextView fileDescription
            ) {
        super(bindingComponent, root, localFieldCount
        );
            this.background = background;
            this.backgroundCorners = backgroundCorners;
            this.close = close;
            this.fileDescription = fileDescription;
    }

}
