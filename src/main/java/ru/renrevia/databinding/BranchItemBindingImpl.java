/*
 * Keeps one branch row's views in step with a BranchItemViewModel. setVm and the two observed
 * LiveData values set bits in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings clears those bits and updates only the views whose inputs changed. The icon's
 * visibility follows vm.showImage, the label text follows vm.name, the label's left padding
 * follows vm.isChild, and a click on the layout goes to vm.click. Flag 0x8 stands for a full
 * rebind and is the only case that attaches the click listener.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class BranchItemBindingImpl extends BranchItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views that are looked up by
     * id rather than by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public BranchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 slots with the tagged views,
        // in the order the private constructor reads them: layout, text, image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BranchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for vm.showImage and slot 1 for
        // vm.name, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root so it maps
        // back to this binding.
        this.branchImageView.setTag(null);
        this.branchLayout.setTag(null);
        this.branchNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // mCallback118 uses source id 1, so its clicks arrive in _internalCallbackOnClick.
        // invalidateAll then sets the full-rebind flag, so the first executeBindings fills every
        // view and attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set. Assigning rather than OR-ing leaves only
                // 0x8, which is enough to run every block in executeBindings because each mask
                // includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 9 is the only one this binding accepts. Any other id leaves the binding
            // unchanged and returns false.
            if (9 == variableId) {
                setVm((ru.renrevia.branch.presentation.viewmodel.BranchItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.branch.presentation.viewmodel.BranchItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 reruns every vm-derived block in executeBindings but not the click-listener
            // block, which needs 0x8; the listener reads mVm when it fires anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowImage, int fieldId) {
        // Only fieldId 0 marks the row dirty and asks for a rebind by returning true. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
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
        // The pending flags are copied and cleared under the lock, so a change arriving while the
        // views are updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowImage = null;
        ru.renrevia.branch.presentation.viewmodel.BranchItemViewModel Vm = mVm;
        java.lang.Boolean vmShowImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        boolean vmIsChild = false;
        float branchNameTextViewPaddingLeft = 0.0f;
        java.lang.String vmNameGetValue = null;

        // 0xf covers the four input flags. After setVm the local value is 0x4, which passes the
        // 0xc, 0xd and 0xe tests, so padding, visibility and text are all recomputed. A lone
        // showImage change (0x1) passes only 0xd.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                    if (Vm != null) {
                        // read vm.isChild
                        vmIsChild = Vm.isChild();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmIsChild) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // child branches are indented further
                    branchNameTextViewPaddingLeft = branchNameTextView.getResources().getDimension(vmIsChild ? R.dimen.margin_giant : R.dimen.margin_medium);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read vm.showImage
                        vmShowImage = Vm.getShowImage();
                    }
                    // Points slot 0 at the current LiveData, or drops the old observer when it is
                    // null, so a replaced vm stops driving this row.
                    updateLiveDataRegistration(0, vmShowImage);

                    if (vmShowImage != null) {
                        // read vm.showImage.getValue()
                        vmShowImageGetValue = vmShowImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read vm.name
                        vmName = Vm.getName();
                    }
                    updateLiveDataRegistration(1, vmName);

                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.branchImageView, vmShowImageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the same callback object serves every later vm.
            this.branchLayout.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.branchNameTextView, branchNameTextViewPaddingLeft);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchNameTextView, vmNameGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.branch.presentation.viewmodel.BranchItemViewModel Vm = mVm;

        // mVm is read into a local once, so the null check and the click call see the same view
        // model even if setVm runs in between.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {

            Vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showImage
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isChild is false
        flag 5 (0x20L): vm.isChild is true
      flag mapping end*/
}
