/*
 * Connects a filter bottom-sheet layout to its view model in both directions. The seven observable
 * fields of the view model each own one bit in mDirtyFlags, and executeBindings reads only the
 * fields whose bits are set and writes them into the views. Clicks and seek-bar moves go through
 * numbered callback objects that call back into this class, which forwards them to the view model
 * when one is set. The constructor calls invalidateAll, so the first pass also installs listeners
 * and drawables; setVm then marks the vm bit and schedules another pass.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.autodest.filterdialog.presentation.view.FilterDistanceConverters;

/**
 * Implements both callback listener interfaces so that every callback object made in the
 * constructor reports back here, tagged with the source id it was built with.
 */
public class AutoDestFilterBottomSheetDialogBindingImpl extends AutoDestFilterBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.OnProgressChanged.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 10, the last of the 11 that mapBindings fills, is found through the title view's id
        // rather than a binding tag; slots 0 to 9 come from tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain view that takes clicks (id 5) and whose visibility follows the inverse of
     * geoLocationAvailable in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback198;
    /**
     * Source ids given below: 196 is 1 (close), 197 is 2 (card pay button), 198 is 3 (marked
     * products button), 199 is 4 (seek bar progress), 200 is 5 (mboundView8).
     */
    private final android.view.View.OnClickListener mCallback196;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback199;
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback197;

    /**
     * mapBindings walks the inflated root and returns an array of 11 views, indexed as the private
     * constructor expects.
     */
    public AutoDestFilterBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AutoDestFilterBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange and
        // updateLiveDataRegistration use. The view order here must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were only needed so mapBindings could find the views, so they are cleared once
        // the lookup is done.
        this.cardPayButton.setTag(null);
        this.close.setTag(null);
        this.distance.setTag(null);
        this.distanceRange.setTag(null);
        this.distanceSeekBar.setTag(null);
        this.distanceTitle.setTag(null);
        this.error.setTag(null);
        this.markedProductsButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback198 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback196 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback199 = new ru.renrevia.generated.callback.OnProgressChanged(this, 4);
        mCallback200 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        mCallback197 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback is assigned, so the first executeBindings finds
        // all of them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask in executeBindings, so setting only this bit
                // runs every block. For example, 0x200 & 0x2c0 is nonzero. This includes the
                // one-time listener setup guarded by 0x200 alone.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several changes made together
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 9 and 3 are the generated variable ids for vm and lifeOwner. An unknown id leaves the
        // binding untouched and returns false so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 9: vm
        if (9 == variableId) {
            setVm((ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel) variable);
        }
        // 3: lifeOwner
        else if (3 == variableId) {
            // Only stores the owner. No dirty bit is set and no rebind is requested, so a new
            // owner alone does not start a binding pass.
            setLifeOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel Vm) {
        // The field is assigned before the bit is set, so a pass started by the bit sees the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 appears in every field mask (for example 0x281 = 0x200 | 0x80 | 0x1), so a new
            // vm re-reads all seven fields and re-registers every observer.
            mDirtyFlags |= 0x80L;
        }
        // Tells registered property callbacks that the vm variable changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLifeOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeOwner) {
        this.mLifeOwner = LifeOwner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Each slot is cast
        // back to the type it was registered with in executeBindings, so the two lists must stay
        // in step.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardPayAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDistanceFilterProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowError((ru.renrevia.base.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDistance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmMarkedAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmGeoLocationAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no dirty bit is set and no rebind follows.
        return false;
    }
    /**
     * Each onChange handler below sets bit 1 << slot and returns true only for fieldId 0, meaning
     * the whole value changed. Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeVmCardPayAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCardPayAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistanceFilterProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDistanceFilterProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowError(ru.renrevia.base.SingleLiveEvent<java.lang.String> VmShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarkedAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMarkedAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeoLocationAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGeoLocationAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsErrorGetValue = null;
        java.lang.String distanceTitleVmDistanceGetValue = null;
        java.lang.Boolean vmMarkedAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCardPayAvailable = null;
        java.lang.Boolean vmCardPayAvailableGetValue = null;
        java.lang.String rangeTitleVmDistanceGetValue = null;
        java.lang.String vmShowErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDistanceFilterProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        ru.renrevia.base.SingleLiveEvent<java.lang.String> vmShowError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDistance = null;
        java.lang.Integer vmDistanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMarkedAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGeoLocationAvailable = null;
        java.lang.Boolean vmGeoLocationAvailableGetValue = null;
        // mVm is read once, so the whole pass uses one model even if setVm runs at the same time.
        ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel vm = mVm;
        int vmDistanceFilterProgressGetValueUnboxed = 0;
        boolean vmGeoLocationAvailableGetValueInverse = false;
        java.lang.Integer vmDistanceFilterProgressGetValue = null;

        // 0x2ff covers bits 0 to 7 and bit 9. Bit 8 (lifeOwner) on its own skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each block's mask is its own field bit plus 0x80 (vm) and 0x200 (full refresh). If
            // only distance changed (0x10), only the 0x290 blocks here and below run.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.cardPayAvailable
                        vmCardPayAvailable = vm.getCardPayAvailable();
                    }
                    // Called even when vm is null, so the slot is pointed at the current LiveData,
                    // or at nothing, and stops following one left over from an earlier model.
                    updateLiveDataRegistration(0, vmCardPayAvailable);


                    if (vmCardPayAvailable != null) {
                        // read vm.cardPayAvailable.getValue()
                        vmCardPayAvailableGetValue = vmCardPayAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.distanceFilterProgress
                        vmDistanceFilterProgress = vm.getDistanceFilterProgress();
                    }
                    updateLiveDataRegistration(1, vmDistanceFilterProgress);


                    if (vmDistanceFilterProgress != null) {
                        // read vm.distanceFilterProgress.getValue()
                        vmDistanceFilterProgressGetValue = vmDistanceFilterProgress.getValue();
                    }

                    // read safeUnbox(vm.distanceFilterProgress.getValue())
                    vmDistanceFilterProgressGetValueUnboxed = ViewDataBinding.safeUnbox(vmDistanceFilterProgressGetValue);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(2, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.showError
                        vmShowError = vm.getShowError();
                    }
                    updateLiveDataRegistration(3, vmShowError);


                    if (vmShowError != null) {
                        // read vm.showError.getValue()
                        vmShowErrorGetValue = vmShowError.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.distance
                        vmDistance = vm.getDistance();
                    }
                    updateLiveDataRegistration(4, vmDistance);


                    if (vmDistance != null) {
                        // read vm.distance.getValue()
                        vmDistanceGetValue = vmDistance.getValue();
                    }


                    // read FilterDistanceConverters.rangeTitle(context, vm.distance.getValue())
                    rangeTitleVmDistanceGetValue = FilterDistanceConverters.rangeTitle(getRoot().getContext(), vmDistanceGetValue);
                    // read FilterDistanceConverters.distanceTitle(context, vm.distance.getValue())
                    distanceTitleVmDistanceGetValue = FilterDistanceConverters.distanceTitle(getRoot().getContext(), vmDistanceGetValue);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.markedAvailable
                        vmMarkedAvailable = vm.getMarkedAvailable();
                    }
                    updateLiveDataRegistration(5, vmMarkedAvailable);


                    if (vmMarkedAvailable != null) {
                        // read vm.markedAvailable.getValue()
                        vmMarkedAvailableGetValue = vmMarkedAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.geoLocationAvailable
                        vmGeoLocationAvailable = vm.getGeoLocationAvailable();
                    }
                    updateLiveDataRegistration(6, vmGeoLocationAvailable);


                    if (vmGeoLocationAvailable != null) {
                        // read vm.geoLocationAvailable.getValue()
                        vmGeoLocationAvailableGetValue = vmGeoLocationAvailable.getValue();
                    }


                    // read !safeUnbox(vm.geoLocationAvailable.getValue())
                    vmGeoLocationAvailableGetValueInverse = !ViewDataBinding.safeUnbox(vmGeoLocationAvailableGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {

            // Receives the raw Boolean, which may be null when there is no vm or no value yet.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.filterState(this.cardPayButton, vmCardPayAvailableGetValue);
        }
        // Runs only on a full refresh (bit 9). setVm and field changes never reinstall these
        // listeners or drawables.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cardPayButton.setOnClickListener(mCallback197);
            this.close.setOnClickListener(mCallback196);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.distance, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.distance.getContext(), R.drawable.ic_distance));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.distance, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.distance.getContext(), R.drawable.ic_distance));
            this.markedProductsButton.setOnClickListener(mCallback198);
            this.mboundView8.setOnClickListener(mCallback200);
            // Only progress changes are forwarded. Start, stop and inverse-binding listeners are
            // passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.distanceSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback199, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The four distance views get the raw availability; mboundView8 below gets its
            // inverse.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledState(this.distance, vmGeoLocationAvailableGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledState(this.distanceRange, vmGeoLocationAvailableGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledState(this.distanceSeekBar, vmGeoLocationAvailableGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledState(this.distanceTitle, vmGeoLocationAvailableGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView8, vmGeoLocationAvailableGetValueInverse);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // distance and distanceRange are always updated together because both come from
            // vm.distance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceTitleVmDistanceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceRange, rangeTitleVmDistanceGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.distanceSeekBar, vmDistanceFilterProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // Visibility of error follows isError, while its text below follows the separate
            // showError event.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.error, vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, vmShowErrorGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.filterState(this.markedProductsButton, vmMarkedAvailableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ids 1, 2, 3 and 5 map to close, card pay, marked products and mboundView8. Any other id,
        // including 4, does nothing here. A click while mVm is null is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel vm = mVm;


                // mVm is copied to a local and null-checked, so a concurrent setVm(null) cannot
                // cause a null dereference between the check and the call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPayCardClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMarkerClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDistanceClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onProgressChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cardPayAvailable
        flag 1 (0x2L): vm.distanceFilterProgress
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.showError
        flag 4 (0x10L): vm.distance
        flag 5 (0x20L): vm.markedAvailable
        flag 6 (0x40L): vm.geoLocationAvailable
        flag 7 (0x80L): vm
        flag 8 (0x100L): lifeOwner
        flag 9 (0x200L): null
    flag mapping end*/
}
