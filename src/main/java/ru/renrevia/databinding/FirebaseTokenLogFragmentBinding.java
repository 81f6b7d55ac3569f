/*
 * Abstract base of the binding for the token log screen. It exposes the log title TextView and the
 * toolbar, and holds the view model in mVm, which is assigned through setVm.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

public abstract class FirebaseTokenLogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView logTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Nullable
    public FirebaseTokenLogViewModel mVm;

    public FirebaseTokenLogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView logTitle
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logTitle = logTitle;
        this.toolbar = toolbar;
    }

    /**
     * FirebaseTokenLogFragmentBindingImpl implements this by storing the vm, marking it dirty and
     * scheduling a rebind. setVariable also routes here.
     */
    public abstract void setVm(@Nullable FirebaseTokenLogViewModel vm);

}
