/*
 * Drives the sorting dialog: five LiveData<Boolean> values on the view model decide which option's
 * check image is visible, and a click on any of the five option rows reports a sort type back to
 * the view model. setVm and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, re-reads only the affected LiveData,
 * re-registers observers and updates the matching image. Each click listener carries a source id
 * from 1 to 5, and _internalCallbackOnClick maps that id to a SearchResultSortType.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class ChooseSortingSearchResultsDialogFragmentBindingImpl extends ChooseSortingSearchResultsDialogFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * There is one check image per option row: slot 10 for name, 2 for relevant, 4 for popular, 6
     * for price ascending and 8 for price descending, as bound in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ChooseSortingSearchResultsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the bound views in 0 to 10 and the title in 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChooseSortingSearchResultsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots watched, indices 0 to 4 in onFieldChange and
        // updateLiveDataRegistration; the five row layouts come from slots 9, 3, 5, 7 and 1.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setTag(null) drops the tag mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameLayout.setTag(null);
        this.popularLayout.setTag(null);
        this.priceAscLayout.setTag(null);
        this.priceDescLayout.setTag(null);
        this.relevantLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        // Source ids link each listener to a sort type in _internalCallbackOnClick: 1 is relevant
        // (102), 2 popular (103), 3 price ascending (104), 4 price descending (105) and 5 name
        // (106, created just above).
        mCallback104 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback105 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback102 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback103 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view and listener field is assigned before the first binding
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the one-time bit. Setting only this bit still makes executeBindings read
                // all five LiveData, because every mask below includes 0x40, and it also attaches
                // the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9 and leaves the binding unchanged.
        boolean variableSet = true;
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel Vm) {
        // The field is written before the flag so that the pass requested below reads the new view
        // model; bit 0x20 makes all five LiveData be re-read and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(9) tells observers of this binding that the vm property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class to rebind, and an unknown slot returns false, so the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChosenName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmChosenPopular((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmChosenPriceDESC((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmChosenPriceASC((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmChosenRelevant((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChosenName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChosenName, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; only then is bit 0x1 set, so
        // that the name check image is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenPopular(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChosenPopular, int fieldId) {
        // Same pattern for popular: bit 0x2, which the 0x62 block in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenPriceDESC(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChosenPriceDESC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenPriceASC(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChosenPriceASC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenRelevant(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChosenRelevant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the field under the lock means a bit set while this
        // pass runs stays for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChosenName = null;
        java.lang.Boolean vmChosenNameGetValue = null;
        ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChosenPopular = null;
        java.lang.Boolean vmChosenPriceDESCGetValue = null;
        java.lang.Boolean vmChosenPopularGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChosenRelevant = null;
        java.lang.Boolean vmChosenRelevantGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChosenPriceDESC = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChosenPriceASC = null;
        java.lang.Boolean vmChosenPriceASCGetValue = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask joins one LiveData bit with 0x20 (vm replaced) and 0x40 (full pass). For
            // example, if only chosenPopular fires the bits are 0x2, so only the 0x62 block runs,
            // only mboundView4 changes and the click listeners are left as they are.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.chosenName
                    vmChosenName = vm.getChosenName();
                }
                // Registers slot 0 on the current LiveData. When vm or its LiveData is null, null
                // is passed, which clears the slot's observer, and the Boolean stays null.
                updateLiveDataRegistration(0, vmChosenName);

                if (vmChosenName != null) {
                    // read vm.chosenName.getValue()
                    vmChosenNameGetValue = vmChosenName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.chosenPopular
                    vmChosenPopular = vm.getChosenPopular();
                }
                updateLiveDataRegistration(1, vmChosenPopular);

                if (vmChosenPopular != null) {
                    // read vm.chosenPopular.getValue()
                    vmChosenPopularGetValue = vmChosenPopular.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.chosenPriceDESC
                    vmChosenPriceDESC = vm.getChosenPriceDESC();
                }
                updateLiveDataRegistration(2, vmChosenPriceDESC);

                if (vmChosenPriceDESC != null) {
                    // read vm.chosenPriceDESC.getValue()
                    vmChosenPriceDESCGetValue = vmChosenPriceDESC.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.chosenPriceASC
                    vmChosenPriceASC = vm.getChosenPriceASC();
                }
                updateLiveDataRegistration(3, vmChosenPriceASC);

                if (vmChosenPriceASC != null) {
                    // read vm.chosenPriceASC.getValue()
                    vmChosenPriceASCGetValue = vmChosenPriceASC.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.chosenRelevant
                    vmChosenRelevant = vm.getChosenRelevant();
                }
                updateLiveDataRegistration(4, vmChosenRelevant);

                if (vmChosenRelevant != null) {
                    // read vm.chosenRelevant.getValue()
                    vmChosenRelevantGetValue = vmChosenRelevant.getValue();
                }
            }
        }
        // The Boolean can still be null here if vm or the LiveData was null; the adapter then
        // receives that null.
        if ((dirtyFlags & 0x61L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView10, vmChosenNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmChosenRelevantGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmChosenPopularGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView6, vmChosenPriceASCGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView8, vmChosenPriceDESCGetValue);
        }
        // The listeners depend on nothing observed, so they are set only on a full pass; they call
        // back into this object, which reads mVm at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.nameLayout.setOnClickListener(mCallback106);
            this.popularLayout.setOnClickListener(mCallback103);
            this.priceAscLayout.setOnClickListener(mCallback104);
            this.priceDescLayout.setOnClickListener(mCallback105);
            this.relevantLayout.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm.relevantLayoutClick
        boolean vmRelevantLayoutClickJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel vm = mVm;
        // vm.nameLayoutClick
        boolean vmNameLayoutClickJavaLangObjectNull = false;
        // vm.priceDescLayoutClick
        boolean vmPriceDescLayoutClickJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.priceAscLayoutClick
        boolean vmPriceAscLayoutClickJavaLangObjectNull = false;
        // vm.popularLayoutClick
        boolean vmPopularLayoutClickJavaLangObjectNull = false;



        // With no view model a click does nothing. Because mVm is read at click time, a later
        // setVm takes effect without re-attaching the listeners.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Maps the source id to a single boolean; an id outside 1 to 5 sets none of them, and
            // then no method is called.
            switch(sourceId) {
                case 5: {
                    vmNameLayoutClickJavaLangObjectNull = true;
                    break;
                }
                case 1: {
                    vmRelevantLayoutClickJavaLangObjectNull = true;
                    break;
                }
                case 3: {
                    vmPriceAscLayoutClickJavaLangObjectNull = true;
                    break;
                }
                case 4: {
                    vmPriceDescLayoutClickJavaLangObjectNull = true;
                    break;
                }
                case 2: {
                    vmPopularLayoutClickJavaLangObjectNull = true;
                    break;
                }
            }
            // Each click passes exactly one sort type; for example, id 1 from the relevant row
            // becomes DEFAULT.
            if (vmNameLayoutClickJavaLangObjectNull) {
                vm.onSortingTypeSelected(ru.renrevia.screen.search.domain.model.SearchResultSortType.NAME);
            }
            else if (vmRelevantLayoutClickJavaLangObjectNull) {
                vm.onSortingTypeSelected(ru.renrevia.screen.search.domain.model.SearchResultSortType.DEFAULT);
            }
            else if (vmPriceAscLayoutClickJavaLangObjectNull) {
                vm.onSortingTypeSelected(ru.renrevia.screen.search.domain.model.SearchResultSortType.PRICE_ASC);
            }
            else if (vmPriceDescLayoutClickJavaLangObjectNull) {
                vm.onSortingTypeSelected(ru.renrevia.screen.search.domain.model.SearchResultSortType.PRICE_DESC);
            }
            else if (vmPopularLayoutClickJavaLangObjectNull) {
                vm.onSortingTypeSelected(ru.renrevia.screen.search.domain.model.SearchResultSortType.POPULAR);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.chosenName
        flag 1 (0x2L): vm.chosenPopular
        flag 2 (0x4L): vm.chosenPriceDESC
        flag 3 (0x8L): vm.chosenPriceASC
        flag 4 (0x10L): vm.chosenRelevant
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
