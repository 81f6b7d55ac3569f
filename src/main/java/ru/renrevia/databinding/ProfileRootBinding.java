/*
 * Holds typed references to the views of the profile_root layout together with the profile
 * screen's view model, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the component-taking overloads, which hand
 * R.layout.profile_root to ViewDataBinding. The constructor stores each view once in a final
 * field, so view references stay fixed for the binding's life. The view model in mVm can instead
 * be replaced through setVm and read back through getVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.renrevia.R;
import ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel;

/**
 * Abstract, so every instance is a subclass obtained through the static inflate or bind methods
 * below rather than through new.
 */
public abstract class ProfileRootBinding extends ViewDataBinding {

    @NonNull
    public final ImageView aboutusImageV;

    @NonNull
    public final TextView aboutusTextV;

    @NonNull
    public final ImageView renreviaRuLogo;

    @NonNull
    public final Button authButton;

    /**
     * A ConstraintLayout helper that places itself along the outermost edge of the views it
     * references, so views constrained to it shift with whichever referenced view extends
     * furthest.
     */
    @NonNull
    public final Barrier barrierProfileCity;

    @NonNull
    public final ImageView callusImageV;

    @NonNull
    public final TextView callusTextV;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayoutAboutus;

    @NonNull
    public final ConstraintLayout constraintLayoutCallus;

    @NonNull
    public final ConstraintLayout constraintLayoutExit;

    @NonNull
    public final ConstraintLayout constraintLayoutFeedback;

    @NonNull
    public final ConstraintLayout constraintLayoutInterfaceColor;

    @NonNull
    public final ConstraintLayout constraintLayoutInviteFriend;

    @NonNull
    public final ConstraintLayout constraintLayoutNotes;

    @NonNull
    public final ConstraintLayout constraintLayoutPushHistory;

    @NonNull
    public final ConstraintLayout constraintLayoutVitamins;

    @NonNull
    public final TextView exitTextV;

    @NonNull
    public final ImageView feedbackImageV;

    @NonNull
    public final TextView feedbackTextV;

    @NonNull
    public final ImageView interfaceColorImageV;

    @NonNull
    public final TextView interfaceColorTextV;

    @NonNull
    public final ImageView inviteFriendImageV;

    @NonNull
    public final TextView inviteFriendTextV;

    @NonNull
    public final TextView labelAuthHint;

    @NonNull
    public final ImageView notesImageV;

    @NonNull
    public final TextView notesTextV;

    @NonNull
    public final ImageView ordersImageV;

    @NonNull
    public final TextView ordersTextV;

    @NonNull
    public final TextView profInitialTextV;

    @NonNull
    public final TextView profilNameTextV;

    @NonNull
    public final TextView profileAuthedCityTextV;

    @NonNull
    public final TextView profileCityTextV;

    /**
     * CircleImageView is an ImageView from the hdodenhof library that draws its image clipped to a
     * circle.
     */
    @NonNull
    public final CircleImageView profileImageV;

    @NonNull
    public final TextView profilePhoneNameTextV;

    @NonNull
    public final FrameLayout profilePicLayout;

    @NonNull
    public final ImageView pushesImageV;

    @NonNull
    public final TextView pushesTextV;

    @NonNull
    public final ConstraintLayout reminder;

    @NonNull
    public final ImageView reminderImage;

    @NonNull
    public final TextView reminderText;

    @NonNull
    public final ImageView vitaminsImageV;

    @NonNull
    public final TextView vitaminsTextV;

    @Bindable
    protected ProfileViewModel mVm;

    /**
     * _bindingComponent may be null when the default component is used, and _localFieldCount tells
     * ViewDataBinding how many observable fields it must track. Views arrive positionally, so two
     * same-typed parameters swapped by a caller would compile yet wire the wrong widgets.
     */
    protected ProfileRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView aboutusImageV, TextView aboutusTextV, ImageView renreviaRuLogo, Button authButton,
            Barrier barrierProfileCity, ImageView callusImageV, TextView callusTextV,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutAboutus,
            ConstraintLayout constraintLayoutCallus, ConstraintLayout constraintLayoutExit,
            ConstraintLayout constraintLayoutFeedback, ConstraintLayout constraintLayoutInterfaceColor,
            ConstraintLayout constraintLayoutInviteFriend, ConstraintLayout constraintLayoutNotes,
            ConstraintLayout constraintLayoutPushHistory, ConstraintLayout constraintLayoutVitamins,
            TextView exitTextV, ImageView feedbackImageV, TextView feedbackTextV,
            ImageView interfaceColorImageV, TextView interfaceColorTextV, ImageView inviteFriendImageV,
            TextView inviteFriendTextV, TextView labelAuthHint, ImageView notesImageV, TextView notesTextV,
            ImageView ordersImageV, TextView ordersTextV, TextView profInitialTextV, TextView profilNameTextV,
            TextView profileAuthedCityTextV, TextView profileCityTextV, CircleImageView profileImageV,
            TextView profilePhoneNameTextV, FrameLayout profilePicLayout, ImageView pushesImageV,
            TextView pushesTextV, ConstraintLayout reminder, ImageView reminderImage, TextView reminderText,
            ImageView vitaminsImageV, TextView vitaminsTextV) {
        // Java requires the superclass call first; ViewDataBinding records the root view and
        // component before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutusImageV = aboutusImageV;
        this.aboutusTextV = aboutusTextV;
        this.renreviaRuLogo = renreviaRuLogo;
        this.authButton = authButton;
        this.barrierProfileCity = barrierProfileCity;
        this.callusImageV = callusImageV;
        this.callusTextV = callusTextV;
        this.constraintLayout = constraintLayout;
        this.constraintLayoutAboutus = constraintLayoutAboutus;
        this.constraintLayoutCallus = constraintLayoutCallus;
        this.constraintLayoutExit = constraintLayoutExit;
        this.constraintLayoutFeedback = constraintLayoutFeedback;
        this.constraintLayoutInterfaceColor = constraintLayoutInterfaceColor;
        this.constraintLayoutInviteFriend = constraintLayoutInviteFriend;
        this.constraintLayoutNotes = constraintLayoutNotes;
        this.constraintLayoutPushHistory = constraintLayoutPushHistory;
        this.constraintLayoutVitamins = constraintLayoutVitamins;
        this.exitTextV = exitTextV;
        this.feedbackImageV = feedbackImageV;
        this.feedbackTextV = feedbackTextV;
        this.interfaceColorImageV = interfaceColorImageV;
        this.interfaceColorTextV = interfaceColorTextV;
        this.inviteFriendImageV = inviteFriendImageV;
        this.inviteFriendTextV = inviteFriendTextV;
        this.labelAuthHint = labelAuthHint;
        this.notesImageV = notesImageV;
        this.notesTextV = notesTextV;
        this.ordersImageV = ordersImageV;
        this.ordersTextV = ordersTextV;
        this.profInitialTextV = profInitialTextV;
        this.profilNameTextV = profilNameTextV;
        this.profileAuthedCityTextV = profileAuthedCityTextV;
        this.profileCityTextV = profileCityTextV;
        this.profileImageV = profileImageV;
        this.profilePhoneNameTextV = profilePhoneNameTextV;
        this.profilePicLayout = profilePicLayout;
        this.pushesImageV = pushesImageV;
        this.pushesTextV = pushesTextV;
        this.reminder = reminder;
        this.reminderImage = reminderImage;
        this.reminderText = reminderText;
        this.vitaminsImageV = vitaminsImageV;
        this.vitaminsTextV = vitaminsTextV;
    }

    /**
     * Abstract: the concrete binding decides how a new view model is stored and pushed to the
     * views; passing null is allowed by the annotation.
     */
    public abstract void setVm(@Nullable ProfileViewModel vm);

    @Nullable
    public ProfileViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileRootBinding>inflateInternal(inflater, R.layout.profile_root, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<ProfileRootBinding>inflateInternal(inflater, R.layout.profile_root, null, false, component);
    }

    /**
     * The view is expected to be the root of a hierarchy inflated from R.layout.profile_root;
     * nothing is inflated here.
     */
    public static ProfileRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRootBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
        return (ProfileRootBinding)bind(component, view, R.layout.profile_root);
    }
}
