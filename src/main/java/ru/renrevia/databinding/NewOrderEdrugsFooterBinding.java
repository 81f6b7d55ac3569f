/*
 * Declares the view fields and the vm property for the new_order_edrugs_footer layout, plus the
 * static ways to get a binding for it. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setVm and fills the final view fields through the protected constructor.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsFooterViewModel;

public abstract class NewOrderEdrugsFooterBinding extends ViewDataBinding {
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final TextView itemsCount;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView showAll;
    @NonNull
    public final LinearLayout totals;

    @Bindable
    protected NewOrderEdrugsFooterViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The five views must be
     * passed in the order of the parameters.
     */
    protected NewOrderEdrugsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier bottomBarrier
            , TextView itemsCount
            , TextView price
            , TextView showAll
            , LinearLayout totals
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.itemsCount = itemsCount;
        this.price = price;
        this.showAll = showAll;
        this.totals = totals;
    }

    public abstract void setVm(@Nullable NewOrderEdrugsFooterViewModel vm);

    @Nullable
    public NewOrderEdrugsFooterViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static NewOrderEdrugsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewOrderEdrugsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through, so with true the new view is added to root
        // before the binding is returned.
        return (NewOrderEdrugsFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_order_edrugs_footer, root, attachToRoot, component);
    }

    @NonNull
    public static NewOrderEdrugsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewOrderEdrugsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (NewOrderEdrugsFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_order_edrugs_footer, null, false, component);
    }

    public static NewOrderEdrugsFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewOrderEdrugsFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding wraps the view, so the view must come from
        // new_order_edrugs_footer.
        return (NewOrderEdrugsFooterBinding) bind(component, view, R.layout.new_order_edrugs_footer);
    }
}
