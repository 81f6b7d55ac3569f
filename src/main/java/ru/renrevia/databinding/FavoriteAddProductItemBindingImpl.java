/*
 * Binds a product row, which wraps an included new_product_item layout and a checkbox, to a
 * ProductWithCheckViewModel. The same view model is handed to the included binding. Its lifecycle
 * owner, invalidation, pending check and execution are all driven from here, so it updates
 * together with this row. The checkbox follows the view model's isChecked LiveData, a checkbox tap
 * calls toggleCheck and a row tap calls emitClick. Dirty bits are 0x1 for isChecked, 0x2 for the
 * view model and 0x4 for a full rebind.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import r0.d_2;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel;
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.ProductWithCheckViewModel;

public class FavoriteAddProductItemBindingImpl extends FavoriteAddProductItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the checkbox and 2 the included layout; the include entry
        // places the new_product_item binding in slot 2, under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"new_product_item"},
            new int[]{2}, new int[]{R.layout.new_product_item});
        sViewsWithIds = null;
    }
    // views
    private final NewProductItemBinding mboundView0;
    private final android.widget.CheckBox mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback169;

    // status bit map
    private long mDirtyFlags = -1L;

    public FavoriteAddProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoriteAddProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView0 = (NewProductItemBinding) bindings[2];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(mboundView0);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback168 = new OnClickListener(this, 1);
        // In onClick, callback id 1 identifies row taps and id 2 identifies checkbox taps.
        mCallback169 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding
        // executes it at the end of executeBindings.
        if (mboundView0.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            this.mVm = (ProductWithCheckViewModel) variable;
            synchronized(this) {
                // Bit 0x2 is in both the 0x7 and 0x6 masks, so a new view model re-reads isChecked
                // and is passed on to the included binding.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isChecked LiveData that executeBindings registers.
                return onChangeVmIsChecked((androidx.lifecycle.s_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsChecked(androidx.lifecycle.s_2 VmIsChecked, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        switch(callbackId) {
            case 1: {
                // vm != null
                NewProductItemViewModel vm = mVm;
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {

                    vm.emitClick();
                }
                break;
            }
            // Checkbox tap; with no view model set, it does nothing.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                ProductWithCheckViewModel vm1 = mVm;


                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    vm1.toggleCheck();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vmIsCheckedGet = null;
        ProductWithCheckViewModel vm = mVm;

        // Stays false unless isChecked is read; safeUnbox also turns a null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedGet = false;

        // read vm.getIsChecked()
        LiveData<Boolean> vmIsChecked = null;
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getIsChecked()
                    vmIsChecked = vm.getIsChecked();
                }
                updateLiveDataRegistration(0, vmIsChecked);


                if (vmIsChecked != null) {
                    // read vm.getIsChecked().getValue()
                    vmIsCheckedGet = vmIsChecked.getValue();
                }


                // A missing view model, missing LiveData or null value all end up as false here.
                androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedGet = ViewDataBinding.safeUnbox(vmIsCheckedGet);
        }
        // Only the view model bit and the full-rebind bit push vm into the included binding; an
        // isChecked change (0x1) alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            d_2.a(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedGet);
        }
        // Both listeners are attached only on a full rebind, and both read mVm at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback169);
            this.rootLayout.setOnClickListener(mCallback168);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // view model above.
        mboundView0.executePendingBindings();
    }
}
