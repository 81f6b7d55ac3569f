/*
 * Binds one category row to a category item view model. The name goes into the text, the icon into
 * the image, and the expand arrow's image, rotation and visibility follow the model. A height
 * value sets a left indent, and a row click goes to the model. setVm and the LiveData change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock, then re-reads only the model values whose bits are set and
 * updates only the matching views. Each LiveData is registered under a numbered slot (0–4), and
 * onFieldChange maps a change from that slot back to its dirty bit.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.generated.callback.OnClickListener;

/**
 * Dirty bits are 0x1 hasExpander, 0x2 isExpanded, 0x4 height, 0x8 icon, 0x10 name, 0x20 model
 * replaced and 0x40 full invalidation. Bits 0x80 to 0x1000 are only set on the local copy inside
 * executeBindings, to record which way a condition went during that pass.
 */
public class CategoryItemBindingImpl extends CategoryItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all four views through their
        // binding tags, which is why each tag is reset to null after the super call.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the root LinearLayout, 1 the icon ImageView, 2 the name
        // TextView and 3 the expand ImageView. The casts in the private constructor depend on this
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observation slot for each LiveData property read in executeBindings,
        // slots 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.categoryName.setTag(null);
        this.expand.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // runs _if_ inputs are marked dirty, thus requiring an initial binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. 0x40 is part of every mask in executeBindings,
                // so this single bit redoes every binding, including attaching the click listener,
                // which only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is the model; any other id is reported as not handled by returning
        // false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every mask except the listener one, so a new model re-reads and
            // re-registers all five LiveData values and oldCategoryList on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is hasExpander
        // through slot 4 name. An unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasExpander((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasExpander(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasExpander, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeight, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmIcon(androidx.lifecycle.MutableLiveData<java.lang.String> VmIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmHasExpanderValue = null;
        ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel vm = mVm;
        java.lang.String vmIconValue = null;
        java.lang.String vmNameValue = null;
        boolean vmOldCategoryList = false;
        java.lang.Boolean vmIsExpandedValue = null;
        java.lang.Integer vmHeightValue = null;
        int vmHeightValueInt48 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsExpanded = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasExpander = null;
        int vmRotationValue1For0 = 0;
        boolean vmIsExpandedValueVmOldCategoryListNot = true;
        int vmExpandDrawable = 0;
        boolean vmOldCategoryListNot = false;

        // This runs when hasExpander changed, the model was replaced or everything was
        // invalidated. With a null model, null is registered for slot 0 and the value stays null.
        if ((dirtyFlags & 0x61L) != 0) {


                if (vm != null) {
                    // read vm.hasExpander
                    vmHasExpander = vm.getHasExpander();
                }
                updateLiveDataRegistration(0, vmHasExpander);


                if (vmHasExpander != null) {
                    // read vm.hasExpander.getValue()
                    vmHasExpanderValue = vmHasExpander.getValue();
                }
        }
        // oldCategoryList is a plain value, not LiveData, so it is re-read here only on a model
        // change or full invalidation. It gives a rotation of 90 when false and 0 when true.
        if ((dirtyFlags & 0x60L) != 0) {


                if (vm != null) {
                    // read vm.oldCategoryList
                    vmOldCategoryList = vm.getOldCategoryList();
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(vmOldCategoryList) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !vm.oldCategoryList ? 90 : 0
                vmRotationValue1For0 = ((!vmOldCategoryList) ? (90) : (0));
        }
        // safeUnbox turns a null isExpanded value into false. The result then sets 0x100 when
        // expanded or 0x80 when collapsed on the local copy, and 0x80 is what lets the block below
        // read oldCategoryList.
        if ((dirtyFlags & 0x62L) != 0) {


                if (vm != null) {
                    // read vm.isExpanded
                    vmIsExpanded = vm.isExpanded();
                }
                updateLiveDataRegistration(1, vmIsExpanded);


                if (vmIsExpanded != null) {
                    // read vm.isExpanded.getValue()
                    vmIsExpandedValue = vmIsExpanded.getValue();
                }


                // read safeUnbox(vm.isExpanded.getValue())
                vmIsExpandedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExpandedValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(vmIsExpandedValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A null height counts as 0. The indent is height times 48, so height 2 gives a left
        // padding of 96 and height 0 gives none.
        if ((dirtyFlags & 0x64L) != 0) {


                if (vm != null) {
                    // read vm.height
                    vmHeight = vm.getHeight();
                }
                updateLiveDataRegistration(2, vmHeight);


                if (vmHeight != null) {
                    // read vm.height.getValue()
                    vmHeightValue = vmHeight.getValue();
                }


                // read safeUnbox(vm.height.getValue())
                vmHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHeightValue);


                // read safeUnbox(vm.height.getValue()) * 48
                vmHeightValueInt48 = androidx.databinding.ViewDataBinding.safeUnbox(vmHeightValue) * 48;
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.getIcon();
                }
                updateLiveDataRegistration(3, vmIcon);


                if (vmIcon != null) {
                    // read vm.icon.getValue()
                    vmIconValue = vmIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(4, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameValue = vmName.getValue();
                }
        }
        // This is reached only when isExpanded was false in this pass. oldCategoryList is read
        // again because the 0x60 block does not run when only isExpanded changed.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (vm != null) {
                        // read vm.oldCategoryList
                        vmOldCategoryList = vm.getOldCategoryList();
                    }
            if((dirtyFlags & 0x60L) != 0) {
                if(vmOldCategoryList) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !vm.oldCategoryList
                vmOldCategoryListNot = !vmOldCategoryList;
        }
        // The arrow points up when expanded, or when collapsed with oldCategoryList false; it
        // points down only when collapsed with oldCategoryList true. Example: isExpanded null
        // becomes false, and with oldCategoryList true that gives the down arrow.
        if ((dirtyFlags & 0x62L) != 0) {

                    // read vm.isExpanded.getValue() ? true : !vm.oldCategoryList
                    vmIsExpandedValueVmOldCategoryListNot = ((vmIsExpandedValue) ? (true) : (vmOldCategoryListNot));
            if((dirtyFlags & 0x62L) != 0) {
                if(vmIsExpandedValueVmOldCategoryListNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read (vm.isExpanded.getValue() ? true : !vm.oldCategoryList) ? @drawable/ic_keyboard_arrow_up : @drawable/ic_keyboard_arrow_down
                    vmExpandDrawable = ((vmIsExpandedValueVmOldCategoryListNot) ? (ru.renrevia.R.drawable.ic_keyboard_arrow_up) : (ru.renrevia.R.drawable.ic_keyboard_arrow_down));
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, vmNameValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.expand, vmExpandDrawable);
        }
        // setRotation exists only from API 11, hence the runtime check.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.expand.setRotation(vmRotationValue1For0);
            }
        }
        // hasExpander is handed to the visibility adapter as read, so it may be null when there is
        // no model or the LiveData holds no value.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.expand, vmHasExpanderValue);
        }
        // The icon string, possibly null, goes to the image-loading adapter with no request
        // options.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.imageView, vmIconValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        // Only full invalidation attaches the listener. A model change needs no re-attach because
        // the click reads mVm when it happens.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, vmHeightValueInt48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is first copied to a local so a concurrent setVm cannot change it between the null
        // check and the call. A click with no model does nothing.
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
