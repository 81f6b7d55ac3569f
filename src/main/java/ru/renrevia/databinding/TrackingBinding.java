/*
 * Gives typed access to the tracking layout binding: nine ImageView fields named statusOne to
 * statusFive, plus the pairs statusOneTwo, statusTwoThree, statusThreeFour and statusFourFive, and
 * a nullable Integer step in mStep. The constructor only stores the views it receives, so which
 * view fills which slot is set by whoever calls it. setStep is abstract, so the concrete subclass
 * decides how the step reaches the views. The static inflate and bind methods go through
 * inflateInternal or bind with R.layout.tracking. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class TrackingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView statusFive;
    @NonNull
    public final android.widget.ImageView statusFour;
    @NonNull
    public final android.widget.ImageView statusFourFive;
    @NonNull
    public final android.widget.ImageView statusOne;
    @NonNull
    public final android.widget.ImageView statusOneTwo;
    @NonNull
    public final android.widget.ImageView statusThree;
    @NonNull
    public final android.widget.ImageView statusThreeFour;
    @NonNull
    public final android.widget.ImageView statusTwo;
    @NonNull
    public final android.widget.ImageView statusTwoThree;
    @Bindable
    protected Integer mStep;

    /**
     * The views are taken in alphabetical order of their field names, not in numeric order.
     */
    protected TrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView statusFive
        , android.widget.ImageView statusFour
        , android.widget.ImageView statusFourFive
        , android.widget.ImageView statusOne
        , android.widget.ImageView statusOneTwo
        , android.widget.ImageView statusThree
        , android.widget.ImageView statusThreeFour
        , android.widget.ImageView statusTwo
        , android.widget.ImageView statusTwoThree
    ) {
        // _localFieldCount is handed to the base class, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusFive = statusFive;
        this.statusFour = statusFour;
        this.statusFourFive = statusFourFive;
        this.statusOne = statusOne;
        this.statusOneTwo = statusOneTwo;
        this.statusThree = statusThree;
        this.statusThreeFour = statusThreeFour;
        this.statusTwo = statusTwo;
        this.statusTwoThree = statusTwoThree;
    }
    /**
     * Takes null as well as a number; what each value does to the image views depends on the
     * implementing class.
     */
    public abstract void setStep(@Nullable Integer Step);

    public Integer getStep() {
        return mStep;
    }

    @NonNull
    public static TrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fills in the default binding component; attachToRoot decides whether the view is added
        // to root.
        return ViewDataBinding.<TrackingBinding>inflateInternal(inflater, R.layout.tracking, root, attachToRoot, component);
    }
    @NonNull
    public static TrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<TrackingBinding>inflateInternal(inflater, R.layout.tracking, null, false, component);
    }
    public static TrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the tracking layout.
        return (TrackingBinding)bind(component, view, R.layout.tracking);
    }
}
