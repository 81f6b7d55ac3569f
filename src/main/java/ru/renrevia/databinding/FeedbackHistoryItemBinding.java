/*
 * Declares the view fields and the view-model property for the feedback history item layout, and
 * leaves setVm to the implementing class. The static inflate and bind methods create or wrap an
 * instance for the feedback_history_item layout. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView categoryImage;
    @NonNull
    public final android.widget.TextView categoryTitle;
    @NonNull
    public final android.widget.TextView date;
    @Bindable
    protected ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the three views arrive
     * already resolved from the layout.
     */
    protected FeedbackHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoryImage
        , android.widget.TextView categoryTitle
        , android.widget.TextView date
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryTitle = categoryTitle;
        this.date = date;
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel Vm);
    @Nullable
    public ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FeedbackHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; when root is given, it also
        // supplies layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackHistoryItemBinding>inflateInternal(inflater, ru.renrevia.R.layout.feedback_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static FeedbackHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<FeedbackHistoryItemBinding>inflateInternal(inflater, ru.renrevia.R.layout.feedback_history_item, null, false, component);
    }
    @NonNull
    public static FeedbackHistoryItemBinding bind(@NonNull View view) {
        // Wraps views that are already inflated instead of creating new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedbackHistoryItemBinding)bind(component, view, ru.renrevia.R.layout.feedback_history_item);
    }
}
