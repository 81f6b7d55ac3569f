/*
 * Shows a category icon, a category title and a date from a FeedbackHistoryItemViewModel, and
 * sends clicks on the whole item to the view model's click method. Each of the view model's three
 * LiveData fields owns a dirty bit, and its change handler sets that bit. executeBindings takes
 * the bits, re-reads only the affected values, and turns resource ids into a title string and an
 * icon drawable through FeedbackConverter, using the root view's context. The root click listener
 * is attached only on a full invalidation.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.feedback.presentation.view.FeedbackConverter;

public class FeedbackHistoryItemBindingImpl extends FeedbackHistoryItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts and no views reached by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    public FeedbackHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 4 view slots: root 0, title 1, date 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: titleResId, iconResId and date.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.categoryImage.setTag(null);
        this.categoryTitle.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet every mask below contains it, so a full
                // invalidation rebuilds all three views and reattaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 9 is accepted, as the view model; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData. It is not in 0x10, so the click listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 titleResId sets 0x1, slot 1 iconResId sets 0x2 and slot 2 date sets 0x4, matching
        // the slots registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIconResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleResIdTypeTitle = null;
        // These defaults, 0 and null, are what reach the converters and the text views when vm or
        // a value is missing.
        int vmTitleResIdGetValue = 0;
        java.lang.String vmDateGetValue = null;
        android.graphics.drawable.Drawable vmIconResIdTypeIcon = null;
        ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel vm = mVm;
        int vmIconResIdGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitleResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIconResId = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.titleResId
                    vmTitleResId = (vm != null) ? vm.getTitleResId() : null;
                    // The title depends on bits 0x1, 0x8 and 0x10 (mask 0x19). A null Integer
                    // unboxes to 0, so typeTitle receives 0 when no title id is set.
                    updateLiveDataRegistration(0, vmTitleResId);

                    // read vm.titleResId.getValue()
                    vmTitleResIdGetValue = ViewDataBinding.safeUnbox((vmTitleResId != null) ? vmTitleResId.getValue() : null);

                    // read FeedbackConverter.typeTitle(vm.titleResId.getValue())
                    vmTitleResIdTypeTitle = FeedbackConverter.typeTitle(getRoot().getContext(), vmTitleResIdGetValue);
            }
            // The date text depends on bits 0x4, 0x8 and 0x10 (mask 0x1c) and is shown as it is,
            // without conversion.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read vm.date
                    vmDate = (vm != null) ? vm.getDate() : null;
                    updateLiveDataRegistration(2, vmDate);


                    // read vm.date.getValue()
                    vmDateGetValue = (vmDate != null) ? vmDate.getValue() : null;
            }
            // The icon uses slot 1 and mask 0x1a, which is 0x2 | 0x8 | 0x10; like the title, a
            // missing id reaches typeIcon as 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm.iconResId
                    vmIconResId = (vm != null) ? vm.getIconResId() : null;
                    updateLiveDataRegistration(1, vmIconResId);

                    // read vm.iconResId.getValue()
                    vmIconResIdGetValue = ViewDataBinding.safeUnbox((vmIconResId != null) ? vmIconResId.getValue() : null);

                    // read FeedbackConverter.typeIcon(vm.iconResId.getValue())
                    vmIconResIdTypeIcon = FeedbackConverter.typeIcon(getRoot().getContext(), vmIconResIdGetValue);
            }
        }

        // Each view is written only when its mask overlaps the flags taken; for example, a date
        // change alone (0x4) touches only the date text.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.categoryImage, vmIconResIdTypeIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, vmTitleResIdTypeTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDateGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on passes carrying 0x10. The callback reads mVm when clicked, so a
            // later setVm needs no reattach.
            this.mboundView0.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        // With no view model set, the click does nothing.
        ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleResId
        flag 1 (0x2L): vm.iconResId
        flag 2 (0x4L): vm.date
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
