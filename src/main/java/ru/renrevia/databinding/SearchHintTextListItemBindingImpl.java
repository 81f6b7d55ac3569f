/*
 * Shows a SearchTextItemViewModel's title LiveData in a TextView and forwards clicks on the row to
 * the view model's click method. setVariable and the slot 0 LiveData callback set dirty bits.
 * executeBindings, run after requestRebind, rereads the title, re-registers its observer and sets
 * the text. The root click listener is attached only on a full rebind.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchHintTextListItemBindingImpl extends SearchHintTextListItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback424;

    public SearchHintTextListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two bound views: slot 0 is the root ConstraintLayout and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchHintTextListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, slot 0, which holds the title.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        root.setTag(ru.renrevia.R.id.dataBinding, this);
        // listeners
        mCallback424 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 title value changed, 0x2 vm replaced, 0x4 full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            this.mVm = (ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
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
                // Slot 0 is registered with vm.getTitle() in executeBindings, so onChangeVmHint
                // handles changes to that title LiveData.
                return onChangeVmHint((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHint(LiveData VmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHint = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHint1 = null;
        ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel vm = mVm;

        // 0x7 covers all three bits, so any change rereads the title.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmHint1 = vm.getTitle();
                }
                // Runs even when vm is null; passing null stops observing the previous title
                // LiveData.
                updateLiveDataRegistration(0, vmHint1);


                // With no vm or no title value, the text is set to null.
                if (vmHint1 != null) {
                    // read vm.hint.getValue()
                    vmHint = vmHint1.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once on a full rebind; because the handler reads mVm when clicked, a vm
            // swap needs no reattach.
            this.rootLayout.setOnClickListener(mCallback424);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.text, vmHint);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // A click before any vm is set does nothing; otherwise click() runs on the vm that is
        // current at click time.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.click();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
