/*
 * Binds a FilterIntervalViewModel to an interval filter screen: seven LiveData values on the model
 * drive a toolbar title, two range text fields, a range seek bar and the visibility of a confirm
 * button, while four clickable views send clicks back to the model. Each change sets a bit in
 * mDirtyFlags, coming from setVm, invalidateAll or onFieldChange when an observed LiveData emits.
 * requestRebind later runs executeBindings, which takes and clears those bits and updates only the
 * views whose masks they touch. Click listeners are built once in the constructor and read mVm
 * only when a click arrives, so swapping the model needs no new listeners.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.base.view.BaseConverter;

public class FilterIntervalFragmentBindingImpl extends FilterIntervalFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is looked up by id rather than by tag; its id is mapped to binding slot 8,
        // which the constructor casts to the Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362774, 8);
    }
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback11 has
     * id 1, mCallback12 id 2, mCallback13 id 3 and mCallback14 id 4, so the field suffix is not
     * the id itself.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;

    public FilterIntervalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array, indexes 0 to 8, using view tags
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilterIntervalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching the LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.jaygoo.widget.RangeSeekBar) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their tags; once the bindings array is filled, each tag
        // is cleared.
        this.clearFilter.setTag(null);
        this.confirm.setTag(null);
        this.icBack.setTag(null);
        this.leftRangeTextView.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.rightRangeTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback11 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback14 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback12 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, yet every mask in executeBindings includes 0x100, so one pass
                // refreshes all six view groups and also attaches the listeners; this replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model swap, a LiveData emission or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell the value was not applied.
        if (9 == variableId) {
            setVm((ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel Vm) {
        // executeBindings copies mVm into a local once per pass, so a single pass works against
        // one model even if this field changes meanwhile.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every value mask (0x181, 0x182, 0x184, 0x1c8, 0x190, 0x1a0) but
            // not of the listener check 0x100, so a new model re-reads all LiveData without
            // reattaching listeners.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the vm property, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so the
        // cases must stay matched to those slots: 0 title, 1 updateRangeBar, 2 hasChanged, 3
        // minValue, 4 minCurrentValue, 5 maxCurrentValue, 6 maxValue.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUpdateRangeBar((androidx.lifecycle.MutableLiveData<ru.renrevia.filter.presentation.view.RangeBarConfig>) object, fieldId);
            case 2 :
                return onChangeVmHasChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMinValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmMinCurrentValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmMaxCurrentValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmMaxValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot returns false, which means no rebind is requested.
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and causes no rebind.
        // Each handler below follows the same rule with its own bit.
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
    private boolean onChangeVmUpdateRangeBar(androidx.lifecycle.MutableLiveData<ru.renrevia.filter.presentation.view.RangeBarConfig> VmUpdateRangeBar, int fieldId) {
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
    private boolean onChangeVmHasChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasChanged, int fieldId) {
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
    private boolean onChangeVmMinValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMinValue, int fieldId) {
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
    private boolean onChangeVmMinCurrentValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMinCurrentValue, int fieldId) {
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
    private boolean onChangeVmMaxCurrentValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxCurrentValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMaxValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // maxValue shares the mask 0x1c8 with minValue, so a change to either one
                        // re-reads both before the seek bar ticks are set.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and is handled on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so with no model, or a LiveData that holds no value, the
        // values read below stay null.
        java.lang.String vmTitleGetValue = null;
        ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel vm = mVm;
        java.lang.Integer vmMinCurrentValueGetValue = null;
        java.lang.String vmMaxCurrentValueGetValueIntToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMinCurrentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxValue = null;
        ru.renrevia.filter.presentation.view.RangeBarConfig vmUpdateRangeBarGetValue = null;
        java.lang.Integer vmMaxCurrentValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMinValue = null;
        java.lang.Boolean vmHasChangedGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.filter.presentation.view.RangeBarConfig> vmUpdateRangeBar = null;
        java.lang.Integer vmMaxValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasChanged = null;
        java.lang.Integer vmMinValueGetValue = null;
        java.lang.String vmMinCurrentValueGetValueIntToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxCurrentValue = null;

        // 0x1ffL covers bits 0 to 8; if none of them is set, no value is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 for a new model and 0x100 for a full
            // rebind; for example, 0x181 = 0x100 | 0x80 | 0x1 for the title.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registration runs even when vmTitle is null, in which case slot 0 stops
                    // observing the LiveData it held, so a replaced model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.updateRangeBar
                        vmUpdateRangeBar = vm.getUpdateRangeBar();
                    }
                    updateLiveDataRegistration(1, vmUpdateRangeBar);


                    if (vmUpdateRangeBar != null) {
                        // read vm.updateRangeBar.getValue()
                        vmUpdateRangeBarGetValue = vmUpdateRangeBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.hasChanged
                        vmHasChanged = vm.getHasChanged();
                    }
                    updateLiveDataRegistration(2, vmHasChanged);


                    if (vmHasChanged != null) {
                        // read vm.hasChanged.getValue()
                        vmHasChangedGetValue = vmHasChanged.getValue();
                    }
            }
            // min and max are read together because ticks needs both values; a change to only one
            // of them still refreshes the pair.
            if ((dirtyFlags & 0x1c8L) != 0) {
                    if (vm != null) {
                        // read vm.minValue
                        vmMinValue = vm.getMinValue();
                        // read vm.maxValue
                        vmMaxValue = vm.getMaxValue();
                    }
                    updateLiveDataRegistration(3, vmMinValue);
                    updateLiveDataRegistration(6, vmMaxValue);


                    if (vmMinValue != null) {
                        // read vm.minValue.getValue()
                        vmMinValueGetValue = vmMinValue.getValue();
                    }
                    if (vmMaxValue != null) {
                        // read vm.maxValue.getValue()
                        vmMaxValueGetValue = vmMaxValue.getValue();
                    }
            }
            // Trace: minCurrentValue emits and onChangeVmMinCurrentValue sets 0x10. Here 0x10 &
            // 0x190 is nonzero, while 0x10 masked with 0x181, 0x182, 0x184, 0x1c8 and 0x1a0 is
            // zero each time, so only leftRangeTextView is refreshed.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.minCurrentValue
                        vmMinCurrentValue = vm.getMinCurrentValue();
                    }
                    updateLiveDataRegistration(4, vmMinCurrentValue);


                    if (vmMinCurrentValue != null) {
                        // read vm.minCurrentValue.getValue()
                        vmMinCurrentValueGetValue = vmMinCurrentValue.getValue();
                    }


                    // read BaseConverter.intToString(vm.minCurrentValue.getValue())
                    vmMinCurrentValueGetValueIntToString = BaseConverter.intToString(vmMinCurrentValueGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.maxCurrentValue
                        vmMaxCurrentValue = vm.getMaxCurrentValue();
                    }
                    updateLiveDataRegistration(5, vmMaxCurrentValue);


                    if (vmMaxCurrentValue != null) {
                        // read vm.maxCurrentValue.getValue()
                        vmMaxCurrentValueGetValue = vmMaxCurrentValue.getValue();
                    }


                    // read BaseConverter.intToString(vm.maxCurrentValue.getValue())
                    vmMaxCurrentValueGetValueIntToString = BaseConverter.intToString(vmMaxCurrentValueGetValue);
            }
        }
        // Listeners are attached only on a full rebind (bit 8); a model swap leaves them in place
        // because each one reads mVm when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            this.clearFilter.setOnClickListener(mCallback13);
            this.confirm.setOnClickListener(mCallback14);
            this.icBack.setOnClickListener(mCallback11);
            this.toolbarTitle.setOnClickListener(mCallback12);
        }
        // Confirm button visibility follows hasChanged, passed as a Boolean that is null when
        // there is no model or no value.
        if ((dirtyFlags & 0x184L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirm, vmHasChangedGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftRangeTextView, vmMinCurrentValueGetValueIntToString);
        }
        // The seek bar gets its configuration here and its ticks in the next block; both blocks
        // run, in this order, on a model swap or a full rebind.
        if ((dirtyFlags & 0x182L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.update(this.rangeSeekBar, vmUpdateRangeBarGetValue);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.ticks(this.rangeSeekBar, vmMinValueGetValue, vmMaxValueGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightRangeTextView, vmMaxCurrentValueGetValueIntToString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for icBack, 2 for
        // toolbarTitle, 3 for clearFilter and 4 for confirm. Ids 2 and 3 both call clearFilter on
        // the model.
        switch(sourceId) {
            case 1: {
                // mVm is read at click time; with no model set, the click does nothing.
                ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backClick();
                }
                break;
            }
            case 2: {
                ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearFilter();
                }
                break;
            }
            case 3: {
                ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearFilter();
                }
                break;
            }
            case 4: {
                ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.updateRangeBar
        flag 2 (0x4L): vm.hasChanged
        flag 3 (0x8L): vm.minValue
        flag 4 (0x10L): vm.minCurrentValue
        flag 5 (0x20L): vm.maxCurrentValue
        flag 6 (0x40L): vm.maxValue
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
