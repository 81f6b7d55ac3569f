/*
 * Binds the loyalty info screen to a LoyaltyInfoViewModel. The items LiveData is observed, and its
 * list goes to the RecyclerView through the shared setItems adapter, together with the
 * LoyaltyInfoItemViewTypes singleton and a Runnable that calls vm.scrollToSelectedPosition(). The
 * close icon and the close button both call vm.close(). A new items value sets dirty bit 0x1,
 * setVm sets 0x2 and invalidateAll sets 0x4; any of them resends the list, while only 0x4 attaches
 * the click listeners.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

public class LoyaltyInfoFragmentBindingImpl extends LoyaltyInfoFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback138;
    private final java.lang.Runnable mCallback137;

    public LoyaltyInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root frame, 1 item list, 2 close icon, 3 close button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoyaltyInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot holds the observer for vm.items.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.close.setTag(null);
        this.closeButton.setTag(null);
        this.loyaltyProgramItems.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 3 and 2 separate the close button from the close icon; id 1 identifies the Runnable
        // passed to setItems.
        mCallback139 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback137 = new ru.renrevia.generated.callback.Runnable(this, 1);
        mCallback138 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        this.invalidateAll();
    }
    private long mDirtyFlags = -1L;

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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((MutableLiveData) variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a new value posted to the LiveData, marks the list dirty; returning true
     * lets the base class request the rebind.
     */
    private boolean onChangeVmItems(MutableLiveData Vmitems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            setVm((LoyaltyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(LoyaltyInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel vm = mVm;
        List vmItemsGet = null;
        ru.renrevia.screen.loyalty.presentation.view.LoyaltyInfoItemViewTypes loyaltyProgramItemViewRendersLoyaltyInfoItemViewTypes4 = null;
        LiveData vmItems = null;

        // Any dirty bit rebuilds the setItems call, because the list, the vm that owns it, or
        // everything may have changed.
        if ((dirtyFlags & 0x7L) != 0) {


                loyaltyProgramItemViewRendersLoyaltyInfoItemViewTypes4 = ru.renrevia.screen.loyalty.presentation.view.LoyaltyInfoItemViewTypes.getInstance();




                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
            // Registers the observer on the current vm's items so later values reach
            // onChangeVmItems; with a null vm, null is registered and a null list is passed on.
            updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGet = (List) vmItems.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are set on the full-refresh bit only; they read mVm at click time, so
            // they need no update when the vm changes.
            this.close.setOnClickListener(mCallback138);
            this.closeButton.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mCallback137 is a final field, so each pass hands the adapter the same Runnable; a
            // null vm still sends the view types, with a null list.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.loyaltyProgramItems, vmItemsGet, loyaltyProgramItemViewRendersLoyaltyInfoItemViewTypes4, null, null, mCallback137);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 3 and 2 both call close(); a click with no vm set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
        }
    }
    /**
     * Runs when the adapter invokes the Runnable given to setItems; sourceId is not checked since
     * there is only one Runnable, and without a vm nothing happens.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.scrollToSelectedPosition();
        }
    }
}
