/*
 * Abstract base for the password screen's binding. It keeps ten view references, the bindable vm
 * and an SMS-request click listener, and leaves both setters to the generated subclass. The
 * subclass hands the views to the constructor, which stores each in its field. The static
 * factories all resolve R.layout.auth_password_fragment, and overloads without a component use
 * DataBindingUtil's default one.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel;

/**
 * Binding for R.layout.auth_password_fragment. content stands only in the sw600dp layout and
 * screenDescription only in the default one; the other is null.
 */
public abstract class AuthPasswordFragmentBinding extends ViewDataBinding {
    @Nullable
    public final ConstraintLayout content;

    @NonNull
    public final TextView countdownTextView;

    @NonNull
    public final TextView enterPhoneNumber;

    @NonNull
    public final TextView keyboardSwitchIcon;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final TextView phoneNumberTextView;

    @Nullable
    public final TextView screenDescription;

    @NonNull
    public final TextView sendPasswordBySms;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected AuthPasswordViewModel mVm;

    /**
     * Not bindable and without a getter, so only subclasses can read it.
     */
    @Nullable
    protected View.OnClickListener mOnSmsRequest;

    /**
     * Most parameters share the type TextView, so passing them out of order would still compile
     * and put views in the wrong fields. The order is alphabetical by field name.
     */
    protected AuthPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout content, TextView countdownTextView, TextView enterPhoneNumber,
        TextView keyboardSwitchIcon, EditText passwordEditText, TextView phoneNumberTextView,
        TextView screenDescription, TextView sendPasswordBySms, Button signInButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.countdownTextView = countdownTextView;
        this.enterPhoneNumber = enterPhoneNumber;
        this.keyboardSwitchIcon = keyboardSwitchIcon;
        this.passwordEditText = passwordEditText;
        this.phoneNumberTextView = phoneNumberTextView;
        this.screenDescription = screenDescription;
        this.sendPasswordBySms = sendPasswordBySms;
        this.signInButton = signInButton;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable AuthPasswordViewModel vm);

    public abstract void setOnSmsRequest(@Nullable View.OnClickListener onSmsRequest);

    @Nullable
    public AuthPasswordViewModel getVm() {
        // Null until setVm runs, or after setVm(null).
        return mVm;
    }

    @NonNull
    public static AuthPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same four-argument call, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attachToRoot straight to inflateInternal with this layout
        // id.
        return ViewDataBinding.<AuthPasswordFragmentBinding>inflateInternal(inflater, R.layout.auth_password_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AuthPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root has no parent.
        return ViewDataBinding.<AuthPasswordFragmentBinding>inflateInternal(inflater, R.layout.auth_password_fragment, null, false, component);
    }
    public static AuthPasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is auth_password_fragment.
        return (AuthPasswordFragmentBinding)bind(component, view, R.layout.auth_password_fragment);
    }
}
