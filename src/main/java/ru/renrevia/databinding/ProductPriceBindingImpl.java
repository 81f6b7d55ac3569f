/*
 * Binds a PriceViewModel to a price block made of a not-available label, the current price, an old
 * price and a unit price, each shown or hidden and filled with text from the view model. A caller
 * hands in the view model through setVariable or setVm, which set a dirty bit and ask for a
 * rebind. executeBindings later copies and clears the dirty bits under the instance lock, reads
 * the view model once and pushes visibility and text to the views. mDirtyFlags is the state the
 * setters and the binding pass share.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class ProductPriceBindingImpl extends ProductPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // priceLayout is mapped by id to slot 5 of the array that mapBindings fills, and the
        // private constructor reads it from that slot.
        sViewsWithIds.put(R.id.priceLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView oldPriceView;

    public ProductPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to slots 0 to 5, each of which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 4 go to the superclass as notAvailable, the price layout and unitPrice.
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.notAvailable.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.oldPriceView = (android.widget.TextView) bindings[3];
        this.oldPriceView.setTag(null);
        this.unitPrice.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first pass, so
        // the views reflect the view model, or an empty one if none has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies inside the 0x3 mask that executeBindings
                // tests, so the next pass refreshes every view even when the view model has not
                // changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm or invalidateAll, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, the same id that setVm announces through notifyPropertyChanged.
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.PriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.PriceViewModel Vm) {
        // Null is allowed. The next pass then reads no values, so it passes true to setVisibility
        // for notAvailable and false for the price, old price and unit price views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means any change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPrice = null;
        boolean vmHasUnitPrice = false;
        boolean vmAvailable = false;
        java.lang.String vmUnitPrice = null;
        boolean vmOldPriceBoolean = false;
        boolean vmOldPriceBooleanTrueVmAvailable = false;
        boolean vmHasUnitPricevmAvailable = false;
        boolean vmAvailablevmOldPriceBoolean = false;
        boolean vmAvailableBoolean = false;
        java.lang.String vmOldPrice = null;
        ru.renrevia.screen.product.presentation.viewmodel.PriceViewModel vm = mVm;

        // The view model's getters run only when bit 0x1 or bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                    // read vm.available
                    vmAvailable = vm.isAvailable();
                    // read vm.unitPrice
                    vmUnitPrice = vm.getUnitPrice();
                    // read vm.oldPrice
                    vmOldPrice = vm.getOldPrice();
                }


                // read !vm.available
                vmAvailableBoolean = !vmAvailable;
                // read vm.oldPrice != null
                vmOldPriceBoolean = (vmOldPrice) != (null);
            // The branch bits are 0x8 when available and 0x4 when not, and 0x20 when an old price
            // exists and 0x10 when not. They live only in the local copy, and 0x8 gates reading
            // hasUnitPrice, so an unavailable product never queries it.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmOldPriceBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // hasUnitPrice is only read while the product is available
                if ((dirtyFlags & 0x8L) != 0 && vm != null) {
                    // read vm.hasUnitPrice
                    vmHasUnitPrice = vm.getHasUnitPrice();
                }
                // read vm.hasUnitPrice && vm.available
                vmHasUnitPricevmAvailable = vmHasUnitPrice && vmAvailable;
                // read vm.available && vm.oldPrice != null
                vmAvailablevmOldPriceBoolean = vmAvailable && vmOldPriceBoolean;
                // read (vm.available && vm.oldPrice != null) ? vm.available : false
                vmOldPriceBooleanTrueVmAvailable = ((vmAvailablevmOldPriceBoolean)) ? (vmAvailable) : (false);
        }
        // For example, a product that is available, has old price "100" and has hasUnitPrice false
        // gives notAvailable false, priceView true, oldPriceView true and unitPrice false. Text is
        // still written to the views that are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.notAvailable, vmAvailableBoolean);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.priceView, vmAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, vmPrice);
            // The old price shows only when the product is available and oldPrice is non-null. On
            // that branch the ternary yields vmAvailable, which is true there.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.oldPriceView, vmOldPriceBooleanTrueVmAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceView, vmOldPrice);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.unitPrice, vmHasUnitPricevmAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPrice, vmUnitPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
