/*
 * Declares the binding for the feedback list title item layout: a single label TextView and a
 * FeedbackListTitleItemViewModel property whose setter the implementing class supplies. The static
 * inflate and bind methods create or wrap an instance for the feedback_list_title_item layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackListTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * Stored for the implementing class to read when it binds; getVm returns this field.
     */
    @Bindable
    protected ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel mVm;

    /**
     * The label arrives already looked up from the inflated layout; the local field count tells
     * the base class how many observable slots to reserve.
     */
    protected FeedbackListTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel Vm);
    @Nullable
    public ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FeedbackListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; when root is given, it also
        // supplies layout parameters for the new root view.
        return ViewDataBinding.<FeedbackListTitleItemBinding>inflateInternal(inflater, ru.renrevia.R.layout.feedback_list_title_item, root, attachToRoot, component);
    }
    @NonNull
    public static FeedbackListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<FeedbackListTitleItemBinding>inflateInternal(inflater, ru.renrevia.R.layout.feedback_list_title_item, null, false, component);
    }
    @NonNull
    public static FeedbackListTitleItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackListTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views that are already inflated for this layout instead of creating new ones.
        return (FeedbackListTitleItemBinding)bind(component, view, ru.renrevia.R.layout.feedback_list_title_item);
    }
}
