/*
 * Holds typed references to the views of the profile_vitamins_history layout and the vitamins
 * history view model, with static factories that inflate that layout or bind an existing view of
 * it. The component-free overloads fill in DataBindingUtil's default component and delegate to the
 * component-taking ones, which pass R.layout.profile_vitamins_history to ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel;

/**
 * Abstract, so instances come only as subclasses returned by the inflate and bind factories.
 */
public abstract class ProfileVitaminsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayoutVitaminsInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextView vitaminsHistoryCountTv;

    @NonNull
    public final TextView vitaminsHistoryInfoTv;

    /**
     * Holds only the view; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView vitaminsHistoryList;

    @Bindable
    protected ProfileVitaminsHistoryViewModel mVm;

    /**
     * Views are taken positionally, so the caller's argument order must match this parameter
     * order.
     */
    protected ProfileVitaminsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayoutVitaminsInfo, Toolbar toolbar, View viewDivider,
            TextView vitaminsHistoryCountTv, TextView vitaminsHistoryInfoTv,
            RecyclerView vitaminsHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutVitaminsInfo = constraintLayoutVitaminsInfo;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
        this.vitaminsHistoryCountTv = vitaminsHistoryCountTv;
        this.vitaminsHistoryInfoTv = vitaminsHistoryInfoTv;
        this.vitaminsHistoryList = vitaminsHistoryList;
    }

    /**
     * Abstract: the concrete binding decides how the view model reaches the views.
     */
    public abstract void setVm(@Nullable ProfileVitaminsHistoryViewModel vm);

    @Nullable
    public ProfileVitaminsHistoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ProfileVitaminsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileVitaminsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileVitaminsHistoryBinding>inflateInternal(inflater, R.layout.profile_vitamins_history, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileVitaminsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileVitaminsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ProfileVitaminsHistoryBinding>inflateInternal(inflater, R.layout.profile_vitamins_history, null, false, component);
    }

    /**
     * The view must come from R.layout.profile_vitamins_history; this binds it without inflating
     * anything.
     */
    public static ProfileVitaminsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileVitaminsHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result is cast to this binding type.
        return (ProfileVitaminsHistoryBinding)bind(component, view, R.layout.profile_vitamins_history);
    }
}
