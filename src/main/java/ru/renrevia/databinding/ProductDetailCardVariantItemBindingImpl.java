/*
 * Binds one variant row to a ProductDetailCardVariantViewModel: the name LiveData fills the row's
 * only TextView, and a click on the row calls onVariantClicked. A name change or a new vm sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits under the lock,
 * re-reads the name when any bit is set and re-registers its observer in slot 0. The click
 * listener is attached only on the initial pass, and the handler reads mVm when the click happens.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.generated.callback.OnClickListener;

public class ProductDetailCardVariantItemBindingImpl extends ProductDetailCardVariantItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is captured by id alone; both mapped views come through the binding's own
        // lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ProductDetailCardVariantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 for the root ConstraintLayout and 1 for the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductDetailCardVariantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observer slot is enough because the name is the only LiveData this row watches.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        // invalidateAll sets only 0x4, which still passes both masks in executeBindings, so the
        // first pass sets the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setVm((ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which falls inside the 0x7 mask, so the name is re-read and its observer moved to
     * the new model. The 0x4 listener step is skipped, which is fine because the click handler
     * reads mVm at click time.
     */
    public void setVm(@Nullable ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; any other localFieldId, or a fieldId other than 0, returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel vm = mVm;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // 0x7 covers every bit, so any dirty flag re-reads the name. For example, a name change
        // sets only 0x1: the text is updated and the listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(0, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, LiveData or value leaves vmNameGetValue null, and that null is what the
            // TextView receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGetValue);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Only one listener exists, so sourceId is not checked. mVm is copied to a local so the null
     * check and the call use the same object; with no vm the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onVariantClicked()
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onVariantClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
