/*
 * Keeps a sort-brands dialog layout in step with a SortBrandsListViewModel. Two clickable rows
 * call the view model's sort methods, and two image views are shown or hidden from its
 * chosenPopular and chosenAlphabet LiveData. Setting the view model, or a change in either
 * LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and re-reads only the parts whose bits are set. Clicks come in
 * through two callback objects that route back into _internalCallbackOnClick with a source id of 1
 * or 2.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class SortBrandsListDialogFragmentBindingImpl extends SortBrandsListDialogFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback322;

    public SortBrandsListDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 views: slots 0 to 4 hold the tagged
        // views and slot 5 holds the title from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SortBrandsListDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is chosenPopular and slot 1 is
        // chosenAlphabet, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.alphabetLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.popularLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback321 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback322 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x8 so the first executeBindings attaches the click listeners and reads both
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Nothing is lost, because 0x8 lies inside both masks 0xd
                // and 0xe, so every part is rebound.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 (vm) is accepted; for any other id it returns false so the caller knows the
        // variable was not taken.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 falls inside both 0xd and 0xe, so a new view model re-reads both LiveData
            // objects and moves both observer registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 for chosenPopular and 1
        // for chosenAlphabet.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChosenPopular((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmChosenAlphabet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChosenPopular(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChosenPopular, int fieldId) {
        // Only fieldId 0 marks the dirty bit; any other id returns false, so no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenAlphabet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChosenAlphabet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChosenAlphabet = null;
        java.lang.Boolean vmChosenPopularGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChosenPopular = null;
        java.lang.Boolean vmChosenAlphabetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only chosenPopular changed, dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so
            // popular is read; 0x1 & 0xe is 0, so alphabet is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.chosenPopular
                    vmChosenPopular = (vm != null) ? vm.getChosenPopular() : null;
                    // Moves observation of slot 0 to the current LiveData, or drops it when vm or
                    // its LiveData is null.
                    updateLiveDataRegistration(0, vmChosenPopular);


                    if (vmChosenPopular != null) {
                        // read vm.chosenPopular.getValue()
                        vmChosenPopularGetValue1 = vmChosenPopular.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.chosenAlphabet
                    vmChosenAlphabet = (vm != null) ? vm.getChosenAlphabet() : null;
                    updateLiveDataRegistration(1, vmChosenAlphabet);


                    if (vmChosenAlphabet != null) {
                        // read vm.chosenAlphabet.getValue()
                        vmChosenAlphabetValue = vmChosenAlphabet.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, because the callbacks are fixed for
        // the binding's lifetime.
        if ((dirtyFlags & 0x8L) != 0) {

            this.alphabetLayout.setOnClickListener(mCallback322);
            this.popularLayout.setOnClickListener(mCallback321);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean is passed as it is and may be null when vm, its LiveData or the
            // LiveData's value is null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmChosenPopularGetValue1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmChosenAlphabetValue);
        }
    }

    /**
     * The vm null check makes a click before a view model is set do nothing; any sourceId other
     * than 1 or 2 is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sortByPopular();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sortByAlphabet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.chosenPopular
        flag 1 (0x2L): vm.chosenAlphabet
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
