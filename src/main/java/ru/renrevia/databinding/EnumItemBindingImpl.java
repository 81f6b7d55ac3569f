/*
 * Binds a FilterStatisticItemViewModel to one checked text view. The title LiveData sets the text,
 * the selected LiveData sets the checked state, and a click calls the model's click(). Dirty bits
 * are 0x1 title, 0x2 selected, 0x4 new model and 0x8 full invalidate. executeBindings takes and
 * clears them under the lock, re-reads and re-observes only the LiveData whose mask matches, then
 * updates the view.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class EnumItemBindingImpl extends EnumItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public EnumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        // One view slot: the checked text view is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes title, slot 1 observes selected.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
            );
        this.enumTextView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both read masks, 0xd and 0xe, and is the only flag that sets the click
                // listener.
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
        // Variable id 9 is the view model; other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads both LiveData but does not reset the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the value itself, counts; the same rule holds for selected
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(MutableLiveData<Boolean> VmSelected, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Boxed value that can become null; it is unboxed further down.
        java.lang.Boolean vmSelectedGetValue2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel vm = mVm;
        java.lang.String vmTitleGetValue = null;
        boolean vmSelectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = title 0x1 | model 0x4 | invalidate 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
                    // A null vmTitle stops observing slot 0; otherwise the new LiveData replaces
                    // the old one.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.getTitle().getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0xe = selected 0x2 | model 0x4 | invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getSelected()
                        vmSelected = vm.getSelected();
                    }
                    updateLiveDataRegistration(1, vmSelected);


                    // read vm.getSelected().getValue()
                    vmSelectedGetValue2 = vmSelected != null ? vmSelected.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelected().getValue())
                vmSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedGetValue2);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.enumTextView.setChecked(vmSelectedGetValue);
        }
        // The listener is constant, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.enumTextView.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when there is no model or no title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enumTextView, vmTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel vm = mVm;



        // mVm is read once; a click with no model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
