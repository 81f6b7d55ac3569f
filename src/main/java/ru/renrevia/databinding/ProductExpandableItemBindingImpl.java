/*
 * Drives an expandable row from the ExpandableItemViewModel passed to setVm. The row has a title
 * set from its type, a value text whose visibility follows isExpand, and an arrow icon that flips
 * with isExpand. setVm and isExpand emissions set bits in mDirtyFlags. executeBindings reads those
 * bits to decide which views to rewrite, and re-registers the isExpand observer on every pass. A
 * click on the inner row goes through mCallback207 to _internalCallbackOnClick, which calls
 * expand() on the current object.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.generated.callback.OnClickListener;

public class ProductExpandableItemBindingImpl extends ProductExpandableItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 when isExpand emits, 0x2 for a new object from setVm, 0x4 for full invalidation.
     * Read and written only under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback207;

    public ProductExpandableItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: 0 the root LinearLayout, 1 the LinearLayout that takes clicks,
        // 2 the title TextView, 3 the expand ImageView, 4 the value TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, used for isExpand.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.expand.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x7, 0x6 and 0x4, so the next pass rewrites every view and
                // attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted and cast to ExpandableItemViewModel; other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.ExpandableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.ExpandableItemViewModel Vm) {
        // The new object is stored before 0x2 is set. 0x2 falls in masks 0x7 and 0x6, so value,
        // type and isExpand are all read again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsExpand, int fieldId) {
        // LiveData changes arrive with fieldId 0; other ids are ignored and return false.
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
        // The snapshot and clear are one locked step, so bits set during the pass trigger a fresh
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmIsExpandExpandIdSrcDrawableIcKeyboardArrowDownVmIsExpandExpandIdSrcDrawableIcKeyboardArrowUp = 0;
        java.lang.Boolean vmIsExpandValue = null;
        java.lang.String VmValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsExpand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsExpandValue = false;
        ru.renrevia.products.domain.model.TabType VmType = null;
        // Vm
        ru.renrevia.screen.product.presentation.viewmodel.ExpandableItemViewModel Vm = mVm;

        boolean dirtyFlagsNonNull = ((0x7L & dirtyFlags) != 0);
        if (dirtyFlagsNonNull) {
            // value and type are read only for bit 0x2 or 0x4. On an isExpand-only pass they stay
            // null locally, and the 0x6 block below is skipped, so title and value text keep their
            // last content.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Vm != null) {
                    VmValue = Vm.getValue();
                    VmType = Vm.getType();
                }
            }

            // isExpand is read on every pass that has any bit set; a null mVm registers null in
            // slot 0 and drops the old observer.
            if (Vm != null) {
                // read Vm.isExpand
                VmIsExpand = Vm.isExpand();
            }
            updateLiveDataRegistration(0, VmIsExpand);

            if (VmIsExpand != null) {
                // read Vm.isExpand.getValue()
                vmIsExpandValue = VmIsExpand.getValue();
            }
            // A null isExpand unboxes to false, which picks the down-arrow drawable.
            androidxDatabindingViewDataBindingSafeUnboxVmIsExpandValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExpandValue);

            if(dirtyFlagsNonNull) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsExpandValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read Vm.isExpand.getValue() ? @drawable/ic_keyboard_arrow_up : @drawable/ic_keyboard_arrow_down
            VmIsExpandExpandIdSrcDrawableIcKeyboardArrowDownVmIsExpandExpandIdSrcDrawableIcKeyboardArrowUp = androidxDatabindingViewDataBindingSafeUnboxVmIsExpandValue ? ru.renrevia.R.drawable.ic_keyboard_arrow_up : ru.renrevia.R.drawable.ic_keyboard_arrow_down;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isExpand emits true, giving flags 0x1. The arrow gets ic_keyboard_arrow_up
            // and setVisibility receives the Boolean as it is. Only the icon uses the unboxed
            // value, so setVisibility gets null when isExpand holds none.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.expand, VmIsExpandExpandIdSrcDrawableIcKeyboardArrowDownVmIsExpandExpandIdSrcDrawableIcKeyboardArrowUp);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmIsExpandValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on full-invalidation passes; the callback reads
            // mVm itself when clicked.
            this.mboundView1.setOnClickListener(mCallback207);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Title comes from type and the value text from getValue(); both become null when mVm
            // is null.
            ru.renrevia.screen.product.presentation.view.ExpandableDataBindingKt.expandableTitle(this.mboundView2, VmType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, VmValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        ru.renrevia.screen.product.presentation.viewmodel.ExpandableItemViewModel Vm = mVm;

        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {
            Vm.expand();
        }
    }
}
