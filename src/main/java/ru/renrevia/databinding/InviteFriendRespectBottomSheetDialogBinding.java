/*
 * Abstract base for the thank-you sheet's binding, keeping four view references and the bindable
 * vm. Unlike the other bindings here, it declares no inflate or bind factory.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.invitefriendrespect.presentation.viewmodel.InviteFriendRespectViewModel;

/**
 * Binding for R.layout.invite_friend_respect_bottom_sheet_dialog: the thank-you sheet whose close
 * button calls vm.onCloseClick().
 */
public abstract class InviteFriendRespectBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextView title;

    @Bindable
    protected InviteFriendRespectViewModel mVm;

    /**
     * Stores the views in the order close, description, successIcon, title. Two ImageViews and two
     * TextViews share types, so a swapped argument order would still compile.
     */
    protected InviteFriendRespectBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, TextView description, ImageView successIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.description = description;
        this.successIcon = successIcon;
        this.title = title;
    }

    public abstract void setVm(@Nullable InviteFriendRespectViewModel vm);

    @Nullable
    public InviteFriendRespectViewModel getVm() {
        // Null until setVm runs, or after setVm(null).
        return mVm;
    }
}
