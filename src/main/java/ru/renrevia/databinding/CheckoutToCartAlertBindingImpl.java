/*
 * Binds a checkout-to-cart alert layout that has no data variables: the constructor locates the
 * root ScrollView and ten id-mapped views, hands the ten to the superclass, and schedules one
 * binding pass. Because the layout has no expressions, a binding pass only clears the single dirty
 * flag, and that flag is the only state kept across calls.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class CheckoutToCartAlertBindingImpl extends CheckoutToCartAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
     * ScrollView, so the ids use slots 1 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.message_change_branch_change_price, 2);
        sViewsWithIds.put(R.id.message_change_branch_change_price_details, 3);
        sViewsWithIds.put(R.id.price_old_rub, 4);
        sViewsWithIds.put(R.id.price_old_kop, 5);
        sViewsWithIds.put(R.id.price_new_rub, 6);
        sViewsWithIds.put(R.id.price_new_kop, 7);
        sViewsWithIds.put(R.id.message_insufficient_order_price, 8);
        sViewsWithIds.put(R.id.message_product_not_available, 9);
        sViewsWithIds.put(R.id.message_product_not_available_items, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CheckoutToCartAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckoutToCartAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The superclass takes the views in its own order, so
        // for example slot 4 (price_old_rub) is passed ninth, and each cast must match the id put
        // in that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty flag and asks for a rebind, so a first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
