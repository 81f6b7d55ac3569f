/*
 * Binds one ordered-list row view model to a ConstraintLayout that holds number, title and text
 * TextViews, and shows or hides the number and the title from two LiveData Boolean flags. Each
 * change source sets one bit in mDirtyFlags. The two flags' change callbacks mark 0x1 and 0x2,
 * setting the view model marks 0x4, and invalidateAll marks 0x8. executeBindings takes and clears
 * those bits, then refreshes only the views whose masks intersect them.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.OrderedListItemViewModel;

public class HtmlOrderedListItemBindingImpl extends HtmlOrderedListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with the
     * single 0x8 bit, which still lies inside every mask that executeBindings checks, so the first
     * pass fills all views.
     */
    private long mDirtyFlags = -1L;

    public HtmlOrderedListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned for four bound views, indexed 0 to 3. Index 0 is the root layout,
        // and indexes 1 to 3 go to the superclass as number, text and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HtmlOrderedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of LiveData slots, matching the registrations with ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change marked while this pass runs
        // sets fresh bits, which the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmNumber = null;
        String vmTitle = null;
        String vmText = null;
        Boolean vmShowNumberGetValue = null;
        LiveData<Boolean> vmShowNumber = null;
        LiveData<Boolean> vmShowTitle = null;
        Boolean vmShowTitleGetValue = null;
        OrderedListItemViewModel vm = mVm;

        if ((dirtyFlags & 15) != 0) {


            // Mask 12 is the view-model and invalidate bits. The three strings come from plain
            // getters that are not observed, so they are re-read only when the view model is
            // replaced or everything is invalidated. With no view model, all three stay null and
            // the TextViews receive null.
            if ((dirtyFlags & 12) != 0) {
                    if (vm != null) {
                        // read vm.getNumber()
                        vmNumber = vm.getNumber();
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                        // read vm.getText()
                        vmText = vm.getText();
                    }
            }
            // Mask 13 adds bit 0x1. A showNumber change alone (flags 0x1) passes here, since 0x1 &
            // 13 = 1, but skips the text block, since 0x1 & 12 = 0.
            if ((dirtyFlags & 13) != 0) {
                    if (vm != null) {
                        // read vm.getShowNumber()
                        vmShowNumber = vm.getShowNumber();
                    }
                    // Called even with a null LiveData, so that the observer on a previous view
                    // model's flag is swapped or dropped. Slot 0 must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, vmShowNumber);

                    // The value stays null when the view model, the LiveData or its current value
                    // is null, and that null is passed to setVisibility as is.
                    if (vmShowNumber != null) {
                        // read vm.getShowNumber().getValue()
                        vmShowNumberGetValue = vmShowNumber.getValue();
                    }
            }
            if ((dirtyFlags & 14) != 0) {
                    if (vm != null) {
                        // read vm.getShowTitle()
                        vmShowTitle = vm.getShowTitle();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange, which marks bit 0x2, the bit that
                    // mask 14 checks.
                    updateLiveDataRegistration(1, vmShowTitle);

                    if (vmShowTitle != null) {
                        // read vm.getShowTitle().getValue()
                        vmShowTitleGetValue = vmShowTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 13) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.number, vmShowNumberGetValue);
        }
        if ((dirtyFlags & 12) != 0) {

            TextViewBindingAdapter.setText(this.number, vmNumber);
            TextViewBindingAdapter.setText(this.text, vmText);
            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
        if ((dirtyFlags & 14) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.title, vmShowTitleGetValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that the change was recorded, so the base class schedules a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowNumber((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowTitle((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowNumber(MutableLiveData<Boolean> VmShowNumber, int fieldId) {
        // 0 is the id of a change to the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTitle(MutableLiveData<Boolean> VmShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. For any other id nothing changes and false is
        // returned.
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (OrderedListItemViewModel) variable;
            synchronized(this) {
                // Bit 0x4 makes the next pass re-read every getter and re-register both LiveData
                // observers against the new view model.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): vm.showNumber
        flag 1 (0x2L): vm.showTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
