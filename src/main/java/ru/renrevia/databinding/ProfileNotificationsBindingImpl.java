/*
 * Binds a notification-settings view model to two switches and to three click targets: the order
 * row, the sales row and the toolbar's back action. All pending work is held in one dirty-flag
 * word. setVm and the LiveData change callbacks set bits in it, requestRebind schedules a pass,
 * and executeBindings takes a snapshot of the word, clears it, and refreshes only the views whose
 * bits were set. The three click listeners are built once in the constructor, each with its own
 * source id, and each calls back into _internalCallbackOnClick, which picks a view-model method by
 * that id. Bit 0x8 is set only by invalidateAll, and it alone triggers attaching the listeners.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

/**
 * Implements the generated-callback Listener so that every click handler created in the
 * constructor reports back to this one object.
 */
public class ProfileNotificationsBindingImpl extends ProfileNotificationsBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;

        // Maps the views that carry an id but no binding expression to slots 6 to 9 of the
        // bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationOrder, 6);
        sViewsWithIds.put(R.id.notificationOrderInfo, 7);
        sViewsWithIds.put(R.id.notificationSales, 8);
        sViewsWithIds.put(R.id.notificationSalesInfo, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public ProfileNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array, which is slots 0 to 9, so the
        // count must cover the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: LiveData ids 0 (sales) and 1 (order), as passed
        // to updateLiveDataRegistration. Each cast must match the slot that mapBindings filled for
        // that view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the view tags that mapBindings used to find these views, so the tags are free
        // again once binding has started.
        this.constraintLayoutNotifOrder.setTag(null);
        this.constraintLayoutNotifSales.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationOrdersSwitch.setTag(null);
        this.notificationSalesSwitch.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that later lookups for that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback135 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback136 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback134 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is set, so the first pass has valid views and listeners and
        // all of its bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 falls inside both the 0xd and the 0xe mask, so a
                // full invalidate re-reads both LiveData values and also attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending. executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for vm. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x4 feeds both the 0xd and the 0xe masks. A new view model therefore re-reads
     * and re-registers both LiveData values but does not reattach the listeners.
     */
    public void setVm(@Nullable ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. A true result marks that
        // a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSalesNotifChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsOrderNotifChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSalesNotifChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSalesNotifChecked, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, dirties the sales bit. Any other
        // id returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsOrderNotifChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOrderNotifChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the word under the lock. A change that arrives during
            // the pass then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean VmIsSalesNotifCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOrderNotifChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSalesNotifChecked = null;
        ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel vm = mVm;
        java.lang.Boolean VmIsOrderNotifCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSalesNotifCheckedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOrderNotifCheckedGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is sales (0x1), vm (0x4) or full (0x8). For example, setVm alone leaves 0x4,
                // which matches both 0xd and 0xe, so both switches are read again.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.isSalesNotifChecked
                            VmIsSalesNotifChecked = vm.isSalesNotifChecked();
                        }
                        // Also runs when the value is null, so a missing view model or LiveData
                        // drops the old observer and stops stale updates.
                        updateLiveDataRegistration(0, VmIsSalesNotifChecked);

                        if (VmIsSalesNotifChecked != null) {
                            // read vm.isSalesNotifChecked().getValue()
                            VmIsSalesNotifCheckedGetValue = VmIsSalesNotifChecked.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSalesNotifChecked().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsSalesNotifCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsSalesNotifCheckedGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.isOrderNotifChecked
                            VmIsOrderNotifChecked = vm.isOrderNotifChecked();
                        }
                        updateLiveDataRegistration(1, VmIsOrderNotifChecked);

                        if (VmIsOrderNotifChecked != null) {
                            // read vm.isOrderNotifChecked().getValue()
                            VmIsOrderNotifCheckedGetValue = VmIsOrderNotifChecked.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOrderNotifChecked().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsOrderNotifCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsOrderNotifCheckedGetValue);
                }
        }
        // The listeners read mVm at click time, so replacing the view model does not require
        // attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.constraintLayoutNotifOrder.setOnClickListener(mCallback135);
            this.constraintLayoutNotifSales.setOnClickListener(mCallback136);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback134);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This is a one-way update. Toggling the switch is not written back here, and row
            // clicks go to the view model, which is expected to update the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationOrdersSwitch, androidxDatabindingViewDataBindingSafeUnboxVmIsOrderNotifCheckedGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSalesSwitch, androidxDatabindingViewDataBindingSafeUnboxVmIsSalesNotifCheckedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm once into a local, so the null check and the call use the same instance even
        // if setVm runs in between.
        boolean vmNotNull = false;
        ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel vm = mVm;
        // vm != null
        vmNotNull = (vm) != (null);
        // Ids other than 1, 2 and 3 match no case and do nothing. A missing view model also makes
        // every case do nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                if (vmNotNull) {
                    // vm.orderNotifClick()
                    vm.orderNotifClick();
                }
                break;
            }
            case 3: {
                // vm != null
                if (vmNotNull) {
                    // vm.salesNotifClick()
                    vm.salesNotifClick();
                }
                break;
            }
            case 1: {
                // vm != null
                if (vmNotNull) {
                    // vm.back()
                    vm.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSalesNotifChecked()
        flag 1 (0x2L): vm.isOrderNotifChecked()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
