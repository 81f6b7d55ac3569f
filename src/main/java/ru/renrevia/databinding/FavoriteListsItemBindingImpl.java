/*
 * Binds a favorite-list row: title text, item-count text and visibility, visibility of the options
 * icon, a row click and an options click. Four LiveData from the vm are observed in slots 0 to 3,
 * and a change to one sets its own bit. Setting vm sets 0x10, invalidateAll sets 0x20, and
 * executeBindings updates only the views whose mask includes a set bit. Both clicks share one
 * callback method, split by source id 1 for the row and 2 for the options icon, and each reads mVm
 * at click time.
 */
package ru.renrevia.databinding;

import android.view.View;

public class FavoriteListsItemBindingImpl extends FavoriteListsItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallbackClick;
    private final android.view.View.OnClickListener mCallbackOptions;

    public FavoriteListsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the title, 2 the count and 3
        // the options ImageView; the super call below passes them in field order count, more,
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteListsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the LiveData slots 0 to 3 registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.count.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClick = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Distinct source ids let _internalCallbackOnClick tell the row click from the options
        // click.
        mCallbackOptions = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Sets only 0x20, which every mask in executeBindings contains, so the first pass reads
        // every value and attaches both listeners.
        invalidateAll();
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
        // 10 is the variable id of vm
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsItemViewModel) variable;
            synchronized(this) {
                // 0x10 is in every per-value mask (0x31, 0x32, 0x34 and 0x38), so a new vm
                // re-reads and re-registers all four LiveData.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites pending bits, which is harmless because 0x20 alone already
                // covers every update those bits would have caused.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers given to updateLiveDataRegistration: 0 title, 1 options
        // visibility, 2 amount visibility, 3 item count; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeVmShowOptions((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeVmShowAmount((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeVmItemsAmount((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData VmTitle, int fieldId) {
        // Only a whole-value change (BR._all) dirties the title slot; the other three handlers
        // follow the same rule for their own bits.
        if (fieldId != ru.renrevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmShowOptions(androidx.lifecycle.LiveData VmShowOptions, int fieldId) {
        if (fieldId != ru.renrevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmShowAmount(androidx.lifecycle.LiveData VmShowAmount, int fieldId) {
        if (fieldId != ru.renrevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmItemsAmount(androidx.lifecycle.LiveData VmItemsAmount, int fieldId) {
        if (fieldId != ru.renrevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.Integer vmItemsAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowOptions = null;
        ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsItemViewModel vm = mVm;
        java.lang.String vmGetItemsCountVmItemsAmount = null;
        java.lang.String vmTitleGetValue = null;
        java.lang.Boolean vmShowOptionsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmItemsAmount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAmount = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x20 | 0x10 | 0x1. An options-visibility change gives dirtyFlags 0x2, which
            // fails this mask, 0x34 and 0x38 but passes 0x32, so only the options icon is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
                    // Slot 0 ties the title LiveData to onChangeVmTitle; with no vm, null is
                    // registered and the title text becomes null.
                    updateLiveDataRegistration(0, vmTitle);
                    if (vmTitle != null) {
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isShowOptions()
                        vmShowOptions = vm.isShowOptions();
                    }
                    updateLiveDataRegistration(1, vmShowOptions);
                    if (vmShowOptions != null) {
                        vmShowOptionsGetValue = vmShowOptions.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isShowAmount()
                        vmShowAmount = vm.isShowAmount();
                    }
                    updateLiveDataRegistration(2, vmShowAmount);
                    if (vmShowAmount != null) {
                        vmShowAmountGetValue = vmShowAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getItemsAmount()
                        vmItemsAmount = vm.getItemsAmount();
                    }
                    updateLiveDataRegistration(3, vmItemsAmount);
                    // A null LiveData yields a null Integer, which is still passed on to
                    // getItemsCount.
                    vmItemsAmountGetValue = (vmItemsAmount != null) ? vmItemsAmount.getValue() : null;

                    vmGetItemsCountVmItemsAmount = ru.renrevia.screen.favorites.presentation.view.FavoritesConverter.getItemsCount(getRoot().getContext(), vmItemsAmountGetValue);
            }
        }
        // Count visibility (0x4) and count text (0x8) have separate masks, so a change to one does
        // not rewrite the other.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.count, vmShowAmountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, vmGetItemsCountVmItemsAmount);
        }
        // Both listeners are fixed and read mVm on each click, so they are attached only on a full
        // invalidate, not on a vm change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallbackClick);
            this.more.setOnClickListener(mCallbackOptions);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.more, vmShowOptionsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row listener and 2 the options listener; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // With no vm set, the row click is dropped.
                if (vmJavaLangObjectNull) {




                    vm.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Likewise, an options click with no vm set is dropped.
                if (vmJavaLangObjectNull) {




                    vm.onOptionsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getTitle()
        flag 1 (0x2L): vm.isShowOptions()
        flag 2 (0x4L): vm.isShowAmount()
        flag 3 (0x8L): vm.getItemsAmount()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
