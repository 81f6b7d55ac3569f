/*
 * Binds the order-received success sheet to its view model. The description shows the profile
 * vitamin amount from the vitaminsProfile LiveData, the title shows the to-be-credited amount
 * worded by whether noCode is set, and the close button calls onCloseClick. Setters and LiveData
 * callbacks only raise bits in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits under the lock and recomputes only the text whose inputs changed. Bit 0x4 from
 * invalidateAll forces every view update, while bits 0x8 and 0x10 live only inside one
 * executeBindings pass to choose which title string to build.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that click wrappers built with a source id route back into
 * _internalCallbackOnClick.
 */
public class OrderReceiveSuccessBottomSheetDialogBindingImpl extends OrderReceiveSuccessBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // success_icon has an id but no binding expression, so it is found by id and stored at
        // index 4 of the bindings array, the slot later cast to ImageView for the parent
        // constructor.
        sViewsWithIds.put(R.id.success_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click wrapper for the close button, created once in the constructor and attached only
     * when bit 0x4 is set.
     */
    private final View.OnClickListener mCallback56;

    public OrderReceiveSuccessBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers indices 0 to 4: the root layout, the three tagged views and
        // success_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderReceiveSuccessBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the vitaminsProfile LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The view tags were only needed to locate these views in mapBindings, so they are reset
        // to null here.
        this.close.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Ensures the first pass sets both texts and the close listener even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask tested in
                // executeBindings (0x7, 0x6 and 0x4), which makes any earlier bits redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the vm variable; any other id returns false so the caller can tell it
        // was not applied.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read noCode, vitaminsProfile and vitaminsToBeCredited
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vitaminsProfile LiveData registered in executeBindings;
                // other ids have no observed field.
                return onChangeVmVitaminsProfile((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVitaminsProfile(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVitaminsProfile, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true tells the base class to
        // schedule a rebind.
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
        // Copying and clearing in one locked step means a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmVitaminsProfileGetValue = 0;
        boolean vmNoCode = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVitaminsProfile = null;
        ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel vm = mVm;
        java.lang.Integer vmVitaminsProfileGetValue1 = null;
        int vmVitaminsToBeCredited = 0;
        java.lang.String vitaminsProfileAmount = null;
        java.lang.String descriptionText = null;
        java.lang.String titleText = null;
        java.lang.String receivedText = null;
        java.lang.String receivedIn7DaysText = null;

        // Runs when the profile LiveData, the model or a full invalidate changed, since the
        // description depends on all three.
        if ((dirtyFlags & 0x7L) != 0) {


            // noCode is read only on a model change or full invalidate, so a profile-only update
            // (bit 0x1) leaves the title untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.noCode
                        vmNoCode = vm.getNoCode();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    // Setting 0x10 or 0x8 here makes the next block build only the title string
                    // that will be shown; with a null vm, noCode stays false and 0x8 is used.
                    if(vmNoCode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                if (vm != null) {
                    // read vm.vitaminsProfile
                    vmVitaminsProfile = vm.getVitaminsProfile();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData;
                // passing null when vm is null drops the previous observation.
                updateLiveDataRegistration(0, vmVitaminsProfile);


                // A null LiveData or null value becomes 0 through safeUnbox, so the description
                // then shows the formatted amount for 0.
                if (vmVitaminsProfile != null) {
                    // read vm.vitaminsProfile.getValue()
                    vmVitaminsProfileGetValue1 = vmVitaminsProfile.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.vitaminsProfile.getValue())
                vmVitaminsProfileGetValue = ViewDataBinding.safeUnbox(vmVitaminsProfileGetValue1);
                // read VitaminsViewConvert.vitaminAmountConvertProfile(getRoot().getContext(), vm.vitaminsProfile.getValue())
                vitaminsProfileAmount = ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert.vitaminAmountConvertProfile(getRoot().getContext(), vmVitaminsProfileGetValue);
                // read description.getResources().getString(R.string.vitamins_amount_template, VitaminsViewConvert.vitaminAmountConvertProfile(getRoot().getContext(), vm.vitaminsProfile.getValue()))
                descriptionText = description.getResources().getString(R.string.vitamins_amount_template, vitaminsProfileAmount);
        }
        // Runs only if bit 0x8 or 0x10 was set above. Example: setting a vm with noCode false
        // gives 0x2 | 0x8 = 0xA, so only receivedText is built and then used as the title.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.vitaminsToBeCredited
                    vmVitaminsToBeCredited = vm.getVitaminsToBeCredited();
                }


                if((dirtyFlags & 0x8L) != 0) {
                    // read VitaminsViewConvert.vitaminAmountReceivedConvert(getRoot().getContext(), vm.vitaminsToBeCredited)
                    receivedText = ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert.vitaminAmountReceivedConvert(getRoot().getContext(), vmVitaminsToBeCredited);
                }
                if((dirtyFlags & 0x10L) != 0) {
                    // read VitaminsViewConvert.vitaminAmountReceivedIn7DaysConvert(getRoot().getContext(), vm.vitaminsToBeCredited)
                    receivedIn7DaysText = ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert.vitaminAmountReceivedIn7DaysConvert(getRoot().getContext(), vmVitaminsToBeCredited);
                }

        }
        // The unbuilt string is still null but is never picked, because the ternary tests the same
        // noCode value that chose the bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // read vm.noCode ? VitaminsViewConvert.vitaminAmountReceivedIn7DaysConvert(getRoot().getContext(), vm.vitaminsToBeCredited) : VitaminsViewConvert.vitaminAmountReceivedConvert(getRoot().getContext(), vm.vitaminsToBeCredited)
                titleText = ((vmNoCode) ? (receivedIn7DaysText) : (receivedText));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate because mCallback56 never changes and reads mVm
            // at click time.
            this.close.setOnClickListener(mCallback56);
        }
        // Same mask as the block that computes descriptionText, so the text is never set from its
        // null default.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
        }
        // Same mask as the noCode read, so titleText is set from the branch chosen in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    /**
     * Only one click source exists, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Clicks before a model is set, or after it is set to null, are ignored.
        if (vmJavaLangObjectNull) {


            vm.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vitaminsProfile
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.noCode == false
        flag 4 (0x10L): vm.noCode == true
    flag mapping end*/
}
