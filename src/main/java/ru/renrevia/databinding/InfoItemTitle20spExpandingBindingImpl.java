/*
 * Binds an expandable title row to its view model: the TextView shows vm.getText(), and the
 * expandMark image switches between up and down arrows from the vm.isExpand() LiveData. A click
 * anywhere on the root ConstraintLayout calls vm.toggleExpanded(). Unlike the plain title
 * bindings, this one observes isExpand through local field slot 0, so a new value arrives through
 * onFieldChange, sets dirty bit 0x1 and refreshes only the arrow. Setting vm sets bit 0x2 and
 * refreshes text and arrow; invalidateAll sets 0x4, which also attaches the click listener.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.InfoItemTitle20ExpandingViewModel;

public class InfoItemTitle20spExpandingBindingImpl extends InfoItemTitle20spExpandingBinding implements ru.renrevia.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback418;

    public InfoItemTitle20spExpandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound views: slot 0 is the root layout, slot 1 the text and slot 2 the arrow
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoItemTitle20spExpandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed isExpand LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.expandMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 routes clicks back into _internalCallbackOnClick; the listener is made once
        // here and attached in executeBindings.
        mCallback418 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    /**
     * Bits: 0x1 means the isExpand value changed, 0x2 the vm was replaced, 0x4 a full refresh.
     */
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
                return onChangeVmIsExpand((MutableLiveData) variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change of the LiveData, marks the arrow dirty; returning true
     * lets the base class schedule the rebind.
     */
    private boolean onChangeVmIsExpand(MutableLiveData VmIsExpand, int fieldId) {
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
            this.mVm = (InfoItemTitle20ExpandingViewModel) variable;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        boolean vmIsExpandGet = false;
        ru.renrevia.screen.htmlparsed.presentation.viewmodel.InfoItemTitle20ExpandingViewModel vm = mVm;
        LiveData vmIsExpand = null;
        int vmIsExpandExpandMarkJavaLangObjectNullExpandMarkAndroidDrawableIcKeyboardArrowUpExpandMarkAndroidDrawableIcKeyboardArrowDown = 0;

        // Mask 0x7: any of the three bits rereads isExpand and the arrow, since a new vm or a full
        // refresh can change which LiveData is watched.
        if ((dirtyFlags & 0x7L) != 0) {


                // The text depends only on vm, so it is read for bits 0x2 or 0x4 and not for an
                // isExpand value change alone.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
                if (vm != null) {
                    // read vm.isExpand
                    vmIsExpand = vm.isExpand();
                }
                // Registering on each pass moves the observer to the current vm's LiveData and
                // releases the previous one; with a null vm the slot is registered with null.
                updateLiveDataRegistration(0, vmIsExpand);


                // read vm.isExpand.getValue()
                vmIsExpandGet = ViewDataBinding.safeUnbox(vmIsExpand != null ? (java.lang.Boolean) vmIsExpand.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsExpandGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isExpand.getValue() ? R.drawable.ic_keyboard_arrow_up : R.drawable.ic_keyboard_arrow_down
                vmIsExpandExpandMarkJavaLangObjectNullExpandMarkAndroidDrawableIcKeyboardArrowUpExpandMarkAndroidDrawableIcKeyboardArrowDown = ((vmIsExpandGet) ? (R.drawable.ic_keyboard_arrow_up) : (R.drawable.ic_keyboard_arrow_down));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isExpand holding true gives ic_keyboard_arrow_up; a null vm, a null
            // LiveData or a null value all unbox to false and give ic_keyboard_arrow_down.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.expandMark, vmIsExpandExpandMarkJavaLangObjectNullExpandMarkAndroidDrawableIcKeyboardArrowUpExpandMarkAndroidDrawableIcKeyboardArrowDown);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on the full-refresh bit 0x4, which the
            // constructor's invalidateAll sets, because it reads mVm at click time and needs no
            // update.
            this.mboundView0.setOnClickListener(mCallback418);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmText);
        }
    }
    /**
     * sourceId is not checked because this binding has only one click source; a click while mVm is
     * null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        InfoItemTitle20ExpandingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.toggleExpanded();
        }
    }
}
