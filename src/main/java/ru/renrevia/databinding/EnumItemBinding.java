/*
 * Abstract binding for the enum_item layout. Its only view is a checked text view, and a bindable
 * FilterStatisticItemViewModel is set by the subclass through setVm. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel;

public abstract class EnumItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckedTextView enumTextView;
    /**
     * Written by the subclass's setVm; read back through getVm.
     */
    @Bindable
    protected FilterStatisticItemViewModel mVm;

    /**
     * The subclass passes 2 here, one slot for each observed LiveData.
     */
    protected EnumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckedTextView enumTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enumTextView = enumTextView;
    }
    public abstract void setVm(@Nullable FilterStatisticItemViewModel Vm);

    @Nullable
    public FilterStatisticItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static EnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root after inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<EnumItemBinding>inflateInternal(inflater, R.layout.enum_item, root, attachToRoot, component);
    }
    @NonNull
    public static EnumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached.
        return androidx.databinding.ViewDataBinding.<EnumItemBinding>inflateInternal(inflater, R.layout.enum_item, null, false, component);
    }
    @NonNull
    public static EnumItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnumItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be an enum_item root; the result is cast to this type.
        return (EnumItemBinding)bind(component, view, R.layout.enum_item);
    }

}
