/*
 * Base binding for the NewRenrevia screen: the subclass constructor hands in each view already
 * found in the layout plus the nested search-toolbar binding, and implements setVm to attach a
 * NewRenreviaViewModel.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.renrevia.screen.aptekanew.presentation.viewmodel.NewRenreviaViewModel;

/**
 * Binding for the NewRenrevia fragment. It holds a swipe-refresh list, an active-orders button in a
 * frame, a token label and an included search toolbar binding.
 */
public abstract class NewRenreviaFragmentBinding extends ViewDataBinding {

    /**
     * Frame around the active-orders button; the implementation gives this frame, not the button,
     * the click listener, and shows both only while a caption exists.
     */
    public final FrameLayout fabActionPreventFabElevationChange;

    public final FloatingActionButton fabActiveOrders;

    public final RecyclerView list;

    public final SwipeRefreshLayout swipe;

    public final TextView token;

    /**
     * Nested binding for the included search layout; the implementation forwards its lifecycle
     * owner and the model's search view model to it.
     */
    public final NewRenreviaMainSearchBinding toolbar;

    public NewRenreviaViewModel mVm;

    public NewRenreviaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fabActionPreventFabElevationChange, FloatingActionButton fabActiveOrders, RecyclerView list, SwipeRefreshLayout swipe, TextView token, NewRenreviaMainSearchBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabActionPreventFabElevationChange = fabActionPreventFabElevationChange;
        this.fabActiveOrders = fabActiveOrders;
        this.list = list;
        this.swipe = swipe;
        this.token = token;
        this.toolbar = toolbar;
    }

    public abstract void setVm(NewRenreviaViewModel vm);

}
