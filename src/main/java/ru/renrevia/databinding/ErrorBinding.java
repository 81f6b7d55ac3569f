/*
 * Abstract binding for the error layout. It exposes a text view and a bindable primitive flag,
 * isVisible, that the subclass turns into the root view's visibility. The inflate and bind
 * overloads all use this layout id; those without a component use DataBindingUtil's default
 * component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class ErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView error;
    /**
     * A primitive, so it reads false until setIsVisible is called.
     */
    @Bindable
    protected boolean mIsVisible;

    /**
     * The subclass passes 0 local fields, since it observes nothing.
     */
    protected ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView error
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
    }
    public abstract void setIsVisible(boolean IsVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.error, root, attachToRoot, component);
    }
    @NonNull
    public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return androidx.databinding.ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.error, null, false, component);
    }
    @NonNull
    public static ErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an error layout; the result is cast to this type.
        return (ErrorBinding)bind(component, view, R.layout.error);
    }

}
