/*
 * Binds one waitlist row of a favorites list to its view model: the title text, the visibility and
 * text of the item count, and a click on the row. Setting the vm, a LiveData change reported
 * through onFieldChange, or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The three LiveData objects are observed under local field ids 0 to 2, and a row click
 * goes to whatever vm is held at the moment of the click.
 */
package ru.renrevia.databinding;

import android.view.View;

public class FavoriteListWaitlistItemBindingImpl extends FavoriteListWaitlistItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id table, so mapBindings finds all four bound views
     * without an id lookup.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallbackClick;

    public FavoriteListWaitlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: index 0 is the root FrameLayout, 1 the clickable LinearLayout, 2
        // the title TextView and 3 the item count TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteListWaitlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, one for each LiveData registered in
        // executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClick = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with just the full-invalidate bit 0x10 and
        // schedules the first executeBindings, which reads every value and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by setVariable or onFieldChange
            // before the scheduled rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of vm
        if (10 == variableId) {
            this.mVm = (ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListWaitListItemViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is in all three masks 0x19, 0x1a and 0x1c in executeBindings, so a new
                // vm re-reads title, visibility and count and re-registers their LiveData.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 0x10 alone is part of every
                // mask in executeBindings and already forces every view update, including the
                // one-time listener attachment.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the title, 1 the
        // amount visibility and 2 the item count; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListTitle((androidx.lifecycle.s_2) object, fieldId);
            case 1 :
                return onChangeVmShowAmount((androidx.lifecycle.s_2) object, fieldId);
            case 2 :
                return onChangeVmItemsAmount((androidx.lifecycle.s_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListTitle(androidx.lifecycle.s_2 VmListTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; any other field id is
        // ignored.
        if (fieldId != ru.renrevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmShowAmount(androidx.lifecycle.s_2 VmShowAmount, int fieldId) {
        if (fieldId != ru.renrevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmItemsAmount(androidx.lifecycle.s_2 VmItemsAmount, int fieldId) {
        if (fieldId != ru.renrevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets a fresh bit for the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmListTitleGetValue = null;
        ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListWaitListItemViewModel vm = mVm;
        java.lang.Boolean vmShowAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmListTitle = null;
        java.lang.Integer vmItemsAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAmount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmItemsAmount = null;
        java.lang.String vmGetItemsCountVmItemsAmount = null;

        // 0x1f is the union of all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines 0x1 (title LiveData), 0x8 (vm) and 0x10 (invalidateAll). A title-only
            // change leaves dirtyFlags at 0x1, which passes this mask but fails 0x1a and 0x1c, so
            // only the title is rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.getListTitle()
                    vmListTitle = vm.getListTitle();
                }
                // Registering under slot 0 makes later title changes arrive in onFieldChange case
                // 0; when vm is null, null is registered and the title is bound as null.
                updateLiveDataRegistration(0, vmListTitle);
                if (vmListTitle != null) {
                    vmListTitleGetValue = vmListTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.isShowAmount()
                    vmShowAmount = vm.isShowAmount();
                }
                updateLiveDataRegistration(1, vmShowAmount);
                if (vmShowAmount != null) {
                    vmShowAmountGetValue = vmShowAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.getItemsAmount()
                    vmItemsAmount = vm.getItemsAmount();
                }
                updateLiveDataRegistration(2, vmItemsAmount);
                if (vmItemsAmount != null) {
                    vmItemsAmountGetValue = vmItemsAmount.getValue();
                }
                // getItemsCount receives the raw Integer, which is null when vm, its LiveData or
                // the LiveData's current value is null.
                vmGetItemsCountVmItemsAmount = ru.renrevia.screen.favorites.presentation.view.FavoritesConverter.getItemsCount(getRoot().getContext(), vmItemsAmountGetValue);
            }
        }
        // The click listener never changes, because the callback reads mVm on each click, so it is
        // attached only on a full invalidate and not when vm is replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallbackClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmListTitleGetValue);
        }
        // This step and the next both write to mboundView3: visibility follows the 0x2 slot and
        // text follows the 0x4 slot, so either can change without touching the other.
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.mboundView3, vmShowAmountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetItemsCountVmItemsAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListWaitListItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not inspected because this binding creates only the listener with id 1; a
        // click before any vm is set is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.fireClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getListTitle()
        flag 1 (0x2L): vm.isShowAmount()
        flag 2 (0x4L): vm.getItemsAmount()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
