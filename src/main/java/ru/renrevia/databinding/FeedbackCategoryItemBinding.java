/*
 * Gives typed access to the feedback_category_item layout: three clickable FrameLayouts, each with
 * an icon and a label, plus a bindable view model. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, and a subclass implements setVm and the binding logic.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel;

public abstract class FeedbackCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout error;
    @NonNull
    public final ImageView iconError;
    @NonNull
    public final ImageView iconIdea;
    @NonNull
    public final ImageView iconQuestion;
    @NonNull
    public final FrameLayout idea;
    @NonNull
    public final FrameLayout question;
    @NonNull
    public final TextView typeError;
    @NonNull
    public final TextView typeIdea;
    @NonNull
    public final TextView typeQuestion;
    /**
     * This is protected so a subclass's setVm can store the value; getVm reads it back.
     */
    @Bindable
    protected FeedbackCategoriesViewModel mVm;
    /**
     * The subclass passes in views already located in the inflated layout, along with its count of
     * observed fields.
     */
    protected FeedbackCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout error,
        ImageView iconError, ImageView iconIdea, ImageView iconQuestion, FrameLayout idea,
        FrameLayout question, TextView typeError, TextView typeIdea, TextView typeQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.iconError = iconError;
        this.iconIdea = iconIdea;
        this.iconQuestion = iconQuestion;
        this.idea = idea;
        this.question = question;
        this.typeError = typeError;
        this.typeIdea = typeIdea;
        this.typeQuestion = typeQuestion;
    }
    public abstract void setVm(@Nullable FeedbackCategoriesViewModel vm);
    @Nullable
    public FeedbackCategoriesViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FeedbackCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate. The root and attachToRoot
        // arguments follow LayoutInflater's rules.
        return ViewDataBinding.<FeedbackCategoryItemBinding>inflateInternal(inflater, ru.renrevia.R.layout.feedback_category_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and any parent-dependent layout
        // parameters are not applied.
        return ViewDataBinding.<FeedbackCategoryItemBinding>inflateInternal(inflater, ru.renrevia.R.layout.feedback_category_item, null, false, component);
    }

    public static FeedbackCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for the view, and the result is cast to this type.
        return (FeedbackCategoryItemBinding)bind(component, view, ru.renrevia.R.layout.feedback_category_item);
    }
}
