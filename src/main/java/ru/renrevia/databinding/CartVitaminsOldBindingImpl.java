/*
 * Binds a cart vitamins view model to a seven-view layout. Two text views show amounts converted
 * from the VitaminsInfo value, four views have their visibility driven by Boolean LiveData, and
 * two buttons pass clicks to the view model's apply and cancel. setVm, invalidateAll and
 * onFieldChange (when an observed LiveData reports a change) record what changed as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits were set. Each LiveData is fetched again from the view model and registered under its
 * own local field id whenever its bit or the view model bit is set, so replacing the view model
 * moves observation to the new object's LiveData.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.base.commonapi.response.VitaminsInfo;
import ru.renrevia.screen.cart.presentation.view.CartViewConverter;
import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel;

public class CartVitaminsOldBindingImpl extends CartVitaminsOldBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x10 mark the five observed LiveData (local ids 0 to 4), 0x20 marks a new view
     * model and 0x40 a full invalidation. The initial -1 is replaced by the invalidateAll call at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public CartVitaminsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views of the layout into an array indexed 0 to 6. With no included
        // layouts and no id table, every view comes from this mapping and is cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartVitaminsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching the local field
        // ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback116 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough. Every mask tested in
                // executeBindings includes 0x40, so all views are refreshed and both click
                // listeners are attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set from another thread is
        // seen here.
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
        // Only variable id 9 is accepted and routed to setVm; any other id returns false and
        // leaves the binding unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask, so after a new view model (even a null one)
            // all five LiveData are fetched from it again and registered again.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id 9 that setVariable accepts, then schedules a rebind
        // instead of updating views right away.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registration from executeBindings fired, and the matching
        // handler sets that LiveData's dirty bit. Returning true tells the base class a rebind is
        // needed; unknown ids return false and cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVitaminsInfo((androidx.lifecycle.MutableLiveData<ru.renrevia.base.commonapi.response.VitaminsInfo>) object, fieldId);
            case 1 :
                return onChangeVmShowApply((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasAppliedVitamins((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowAdText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmShowCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVitaminsInfo(androidx.lifecycle.MutableLiveData<ru.renrevia.base.commonapi.response.VitaminsInfo> VmVitaminsInfo, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowApply(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowApply, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHasAppliedVitamins(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasAppliedVitamins, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowAdText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCancel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. Changes that arrive while views are
        // being updated set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartVitaminsViewModel vm = mVm;
        MutableLiveData<VitaminsInfo> vmVitaminsInfo = null;
        VitaminsInfo vmVitaminsInfoGetValue = null;
        java.lang.String vitaminAmount = null;
        java.lang.String vitaminAppliedAmount = null;
        MutableLiveData<java.lang.Boolean> vmShowApply = null;
        java.lang.Boolean vmShowApplyGetValue = null;
        MutableLiveData<java.lang.Boolean> vmHasAppliedVitamins = null;
        java.lang.Boolean vmHasAppliedVitaminsGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowAdText = null;
        java.lang.Boolean vmShowAdTextGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowCancel = null;
        java.lang.Boolean vmShowCancelGetValue = null;

        // 0x7f covers all seven bits, and each inner mask combines one LiveData bit with 0x20 and
        // 0x40. Example: a change to showApply alone gives 0x02; 0x02 & 0x62 is nonzero while 0x02
        // & 0x61 is zero, so only the showApply block runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // Without a view model the LiveData stays null, and both converters then receive a
                // null VitaminsInfo.
                if (vm != null) {
                    vmVitaminsInfo = vm.getVitaminsInfo();
                }
                updateLiveDataRegistration(0, vmVitaminsInfo);
                if (vmVitaminsInfo != null) {
                    vmVitaminsInfoGetValue = vmVitaminsInfo.getValue();
                }
                // Both strings come from the same VitaminsInfo value and the root view's context,
                // so they are always recomputed together under mask 0x61.
                vitaminAmount = CartViewConverter.vitaminAmountConvert(getRoot().getContext(), vmVitaminsInfoGetValue);
                vitaminAppliedAmount = CartViewConverter.vitaminAppliedAmountConvert(getRoot().getContext(), vmVitaminsInfoGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    vmShowApply = vm.getShowApply();
                }
                updateLiveDataRegistration(1, vmShowApply);
                if (vmShowApply != null) {
                    vmShowApplyGetValue = vmShowApply.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    vmHasAppliedVitamins = vm.getHasAppliedVitamins();
                }
                updateLiveDataRegistration(2, vmHasAppliedVitamins);
                if (vmHasAppliedVitamins != null) {
                    vmHasAppliedVitaminsGetValue = vmHasAppliedVitamins.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    vmShowAdText = vm.getShowAdText();
                }
                updateLiveDataRegistration(3, vmShowAdText);
                if (vmShowAdText != null) {
                    vmShowAdTextGetValue = vmShowAdText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    vmShowCancel = vm.getShowCancel();
                }
                updateLiveDataRegistration(4, vmShowCancel);
                if (vmShowCancel != null) {
                    vmShowCancelGetValue = vmShowCancel.getValue();
                }
            }
        }
        // Views are written only for the bits that are set. Otherwise a field whose block did not
        // run would overwrite its view with the null default declared above.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vitaminAmount);
            TextViewBindingAdapter.setText(this.mboundView5, vitaminAppliedAmount);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Visibility follows the raw Boolean, which is null when there is no view model, no
            // LiveData or no value yet.
            BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmShowAdTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmShowApplyGetValue);
        }
        // Listeners are attached only on a full invalidation. They read mVm at click time, so a
        // later setVm needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback115);
            this.mboundView6.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmHasAppliedVitaminsGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mboundView6, vmShowCancelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel vm = mVm;

        // Source ids follow the constructor: 1 is the button in mboundView3, 2 the button in
        // mboundView6. Either click does nothing if no view model is set when it arrives.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.apply();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.cancel();
                }
                break;
            }
        }
    }
}
