/*
 * Binds a feedback list title row to its view model: the label shows the model's title LiveData,
 * the image is turned to 180 degrees when the model's expanded LiveData holds true and to 0
 * otherwise, and a click on the root layout calls the model's click(). setVm, the LiveData change
 * callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views the bits select. Bit 0x1 marks a
 * title change, 0x2 an expanded change, 0x4 a new model and 0x8 a full refresh.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackListTitleItemBindingImpl extends FeedbackListTitleItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8. Every
     * read and write of this field is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FeedbackListTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped, so the bindings array has three slots: index 0 is the root
        // layout, 1 the label and 2 the image. sViewsWithIds is null, so no view is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackListTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches the LiveData slots 0 (title) and 1
        // (expanded) used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find each view once the view is held in a field.
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Queues the first bind, so the first executeBindings sets every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls in 0xd, 0xe and 0x8, so
                // every section of executeBindings runs and other bits add nothing.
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
        // Only this variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model sets 0x4, which lies in both 0xd and 0xe, so both LiveData fields are
            // read again. The click listener (0x8) is not reset; it reads mVm at click time
            // anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Only the catch-all field id marks the title dirty. Any other id is ignored and returns
        // false.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step, so bits set after this point
        // cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsExpanded = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        boolean vmIsExpandedGetValue = false;
        int vmIsExpandedMboundView2AndroidRotationVmIsExpandedGetValueFloat180Float0 = 0;

        // 0xd selects a title change (0x1), a new model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            // Points observation slot 0 at the current title LiveData. When there is no model the
            // value is null, and the old observation is dropped.
            updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        // 0xe selects an expanded change (0x2), a new model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.isExpanded
                    vmIsExpanded = vm.isExpanded();
                }
            // Same as slot 0 but for the expanded LiveData, so later changes to it set 0x2 through
            // onFieldChange.
            updateLiveDataRegistration(1, vmIsExpanded);


                // read vm.isExpanded.getValue()
                vmIsExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExpanded != null ? vmIsExpanded.getValue() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(vmIsExpandedGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isExpanded.getValue() ? 180 : 0
                vmIsExpandedMboundView2AndroidRotationVmIsExpandedGetValueFloat180Float0 = ((vmIsExpandedGetValue) ? (180) : (0));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, vmTitleGetValue);
        }
        // Only a full refresh sets the listener, so it is attached once and not replaced when the
        // model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) { mboundView2.setRotation(vmIsExpandedMboundView2AndroidRotationVmIsExpandedGetValueFloat180Float0);
            }
        }
    }
    /**
     * sourceId is not checked, because the only listener created here has id 1. With no model
     * bound, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.click();
        }
    }

}
