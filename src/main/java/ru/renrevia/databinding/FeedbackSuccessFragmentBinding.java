/*
 * Declares the success screen's view handles and bindable model, plus static helpers that inflate
 * feedback_success_fragment or attach to an existing view and return the typed binding. The
 * constructor stores the views it is given. FeedbackSuccessFragmentBindingImpl supplies those
 * views from its bindings array and implements setVm. Overloads without a component fetch
 * DataBindingUtil's default one and forward to those that take it.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.feedbacksuccess.presentation.viewmodel.FeedbackSuccessViewModel;

public abstract class FeedbackSuccessFragmentBinding extends ViewDataBinding {

    @Bindable
    protected FeedbackSuccessViewModel mVm;
    public final Button closeButton;
    public final ImageView doneImage;
    public final TextView email;
    public final TextView labelAnswer;
    public final TextView labelThx;
    public final Toolbar toolbar;

    /**
     * Parameter order must match the positional arguments the implementation passes from its
     * bindings array: the close button from slot 2, the email text from slot 1 and the toolbar
     * from slot 3.
     */
    protected FeedbackSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, ImageView doneImage, TextView email, TextView labelAnswer, TextView labelThx, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.doneImage = doneImage;
        this.email = email;
        this.labelAnswer = labelAnswer;
        this.labelThx = labelThx;
        this.toolbar = toolbar;
    }
    /**
     * FeedbackSuccessFragmentBindingImpl stores the model, marks bit 0x2 and requests a rebind.
     */
    public abstract void setVm(@Nullable FeedbackSuccessViewModel vm);
    @Nullable
    public FeedbackSuccessViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FeedbackSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding, which is cast to this
        // type.
        return (FeedbackSuccessFragmentBinding)androidx.databinding.ViewDataBinding.<FeedbackSuccessFragmentBinding>inflateInternal(inflater, R.layout.feedback_success_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static FeedbackSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the returned root view itself.
        return (FeedbackSuccessFragmentBinding)androidx.databinding.ViewDataBinding.<FeedbackSuccessFragmentBinding>inflateInternal(inflater, R.layout.feedback_success_fragment, null, false, component);
    }
    @NonNull
    public static FeedbackSuccessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackSuccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library returns the binding for
        // feedback_success_fragment.
        return (FeedbackSuccessFragmentBinding)bind(component, view, R.layout.feedback_success_fragment);
    }
}
