/*
 * Abstract base for the agreement screen's binding. It keeps the two mapped views as public fields
 * and the vm as a bindable field that the generated subclass writes in setVm. Every static factory
 * resolves R.layout.auth_agreement_fragment through ViewDataBinding.inflateInternal or bind, and
 * each overload without a component passes DataBindingUtil's default one.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.auth.presentation.viewmodel.AuthAgreementViewModel;

/**
 * Binding for R.layout.auth_agreement_fragment: the agreement text under a toolbar whose back arrow
 * calls vm.back().
 */
public abstract class AuthAgreementFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementTextView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected AuthAgreementViewModel mVm;

    /**
     * The subclass passes the views from its mapped slots in this order: text view, then toolbar.
     */
    protected AuthAgreementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreementTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTextView = agreementTextView;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable AuthAgreementViewModel vm);

    @Nullable
    public AuthAgreementViewModel getVm() {
        // Null until setVm is called, or after setVm(null).
        return mVm;
    }

    @NonNull
    public static AuthAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attachToRoot through unchanged, with this layout id.
        return ViewDataBinding.<AuthAgreementFragmentBinding>inflateInternal(inflater, R.layout.auth_agreement_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AuthAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent.
        return ViewDataBinding.<AuthAgreementFragmentBinding>inflateInternal(inflater, R.layout.auth_agreement_fragment, null, false, component);
    }
    public static AuthAgreementFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthAgreementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is auth_agreement_fragment.
        return (AuthAgreementFragmentBinding)bind(component, view, R.layout.auth_agreement_fragment);
    }
}
