/*
 * Abstract binding for the edrug_info_activity layout. It exposes the close button, the scrolling
 * content and the title, plus a bindable view model that the subclass sets through setVm. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.edrug.presentation.viewmodel.EdrugInfoViewModel;

public abstract class EdrugInfoActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final TextView title;
    @Bindable
    protected EdrugInfoViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
     * 0.
     */
    protected EdrugInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , ScrollView content
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.content = content;
        this.title = title;
    }
    public abstract void setVm(@Nullable EdrugInfoViewModel Vm);

    @Nullable
    public EdrugInfoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static EdrugInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EdrugInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<EdrugInfoActivityBinding>inflateInternal(inflater, R.layout.edrug_info_activity, root, attachToRoot, component);
    }
    @NonNull
    public static EdrugInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EdrugInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the view.
        return androidx.databinding.ViewDataBinding.<EdrugInfoActivityBinding>inflateInternal(inflater, R.layout.edrug_info_activity, null, false, component);
    }
    @NonNull
    public static EdrugInfoActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EdrugInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an edrug_info_activity layout, and the result is cast to
        // this type.
        return (EdrugInfoActivityBinding)bind(component, view, R.layout.edrug_info_activity);
    }

}
