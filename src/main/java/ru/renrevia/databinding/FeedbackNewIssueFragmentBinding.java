/*
 * Declares the typed view handles and the bindable model of the new-issue feedback screen, along
 * with static entry points that inflate or attach that screen's layout and return the binding. A
 * concrete subclass supplies setVm and writes model values into the views. This class only stores
 * the view references passed to its constructor and exposes mVm through getVm. The inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads pass
 * R.layout.feedback_new_issue_fragment to the library.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel;

public abstract class FeedbackNewIssueFragmentBinding extends ViewDataBinding {

    @Bindable
    protected FeedbackNewIssueViewModel mVm;
    public final com.google.android.material.textfield.TextInputLayout email;
    public final ru.renrevia.utils.MeizuTextInputEditText emailInput;
    public final TextView labelOrder;
    public final TextView labelRateUs;
    public final EditText messageInput;
    public final com.google.android.material.textfield.TextInputLayout name;
    public final ru.renrevia.utils.MeizuTextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputLayout orderNumber;
    public final ru.renrevia.utils.MeizuTextInputEditText orderNumberInput;
    public final androidx.appcompat.widget.AppCompatSpinner orderSpinner;
    public final LinearLayout orderSpinnerContainer;
    public final View orderSpinnerUnderline;
    public final ImageView rateDown;
    public final ImageView rateUp;
    public final Button sendButton;
    public final Toolbar toolbar;
    public final View topMessageMargin;

    /**
     * Stores each view it is given as-is, so the final fields keep the same view objects for the
     * binding's life. _localFieldCount goes to the base class as the number of observed fields it
     * tracks.
     */
    protected FeedbackNewIssueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout email, ru.renrevia.utils.MeizuTextInputEditText emailInput, TextView labelOrder, TextView labelRateUs, EditText messageInput, com.google.android.material.textfield.TextInputLayout name, ru.renrevia.utils.MeizuTextInputEditText nameInput, com.google.android.material.textfield.TextInputLayout orderNumber, ru.renrevia.utils.MeizuTextInputEditText orderNumberInput, androidx.appcompat.widget.AppCompatSpinner orderSpinner, LinearLayout orderSpinnerContainer, View orderSpinnerUnderline, ImageView rateDown, ImageView rateUp, Button sendButton, Toolbar toolbar, View topMessageMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailInput = emailInput;
        this.labelOrder = labelOrder;
        this.labelRateUs = labelRateUs;
        this.messageInput = messageInput;
        this.name = name;
        this.nameInput = nameInput;
        this.orderNumber = orderNumber;
        this.orderNumberInput = orderNumberInput;
        this.orderSpinner = orderSpinner;
        this.orderSpinnerContainer = orderSpinnerContainer;
        this.orderSpinnerUnderline = orderSpinnerUnderline;
        this.rateDown = rateDown;
        this.rateUp = rateUp;
        this.sendButton = sendButton;
        this.toolbar = toolbar;
        this.topMessageMargin = topMessageMargin;
    }
    public abstract void setVm(@Nullable FeedbackNewIssueViewModel vm);
    @Nullable
    public FeedbackNewIssueViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FeedbackNewIssueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackNewIssueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding for its root view.
        // The cast narrows that binding to this type.
        return (FeedbackNewIssueFragmentBinding)androidx.databinding.ViewDataBinding.<FeedbackNewIssueFragmentBinding>inflateInternal(inflater, R.layout.feedback_new_issue_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static FeedbackNewIssueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the next overload inflates the layout with a null root and
        // attachToRoot false, and the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackNewIssueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeedbackNewIssueFragmentBinding)androidx.databinding.ViewDataBinding.<FeedbackNewIssueFragmentBinding>inflateInternal(inflater, R.layout.feedback_new_issue_fragment, null, false, component);
    }
    @NonNull
    public static FeedbackNewIssueFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackNewIssueFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the library bind call and casts the binding it returns.
        return (FeedbackNewIssueFragmentBinding)bind(component, view, R.layout.feedback_new_issue_fragment);
    }
}
