/*
 * Binds a prescription alert: the view model's prescription LiveData holds a Boolean, which
 * selects the title text shown in the single TextView. setVm or a LiveData change sets a dirty bit
 * and requests a rebind. executeBindings then reads the flag, turns a null value into false and
 * asks PrescriptionProviders for the matching title using the root view's context.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.productdetail.presentation.view.PrescriptionProviders;
import ru.renrevia.screen.product.presentation.viewmodel.PrescriptionAlertViewModel;

public class ProductPrescriptionAlertBindingImpl extends ProductPrescriptionAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither view needs an id lookup; both are found by binding tags in slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // State
    private long mDirtyFlags = -1L;

    public ProductPrescriptionAlertBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductPrescriptionAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is kept for vm.prescription.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Id 9 is the vm variable; other ids return false.
        if (9 == variableId) {
            setVm((PrescriptionAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PrescriptionAlertViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the prescription LiveData registered in executeBindings; only fieldId
                // 0 sets bit 0x1.
                return onChangeVmPrescription((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrescription(MutableLiveData<java.lang.Boolean> VmPrescription, int fieldId) {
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
            // Flags are taken and cleared under the lock so updates during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        PrescriptionAlertViewModel vm = mVm;
        MutableLiveData<java.lang.Boolean> vmPrescription = null;
        java.lang.Boolean vmPrescriptionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPrescriptionGetValue = false;
        java.lang.String prescriptionTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.prescription
                    vmPrescription = vm.getPrescription();
                }
                // Registering null when there is no view model removes the previous observation.
                updateLiveDataRegistration(0, vmPrescription);

                if (vmPrescription != null) {
                    // read vm.prescription.getValue()
                    vmPrescriptionGetValue = vmPrescription.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.prescription.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmPrescriptionGetValue = ViewDataBinding.safeUnbox(vmPrescriptionGetValue);

                // The root view's context supplies the resources, so the title follows the current
                // configuration at binding time.
                prescriptionTitle = PrescriptionProviders.getTitle(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxVmPrescriptionGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three dirty bits, since each one can change the title.
            TextViewBindingAdapter.setText(this.mboundView1, prescriptionTitle);
        }
    }
}
