/*
 * Binds one reminder row to a ReminderItemViewModel. textView5 shows vm.title, textView4 shows
 * ReminderListViewConverter.reminderSubstring of vm.data, and switch1 is checked from
 * vm.isEnabled. Clicks on the delete label, the inner row and the switch placeholder call
 * vm.delete(), vm.itemClick() and vm.updateEnabled(). setVm, the isEnabled observer and
 * invalidateAll set bits in mDirtyFlags, and executeBindings uses those bits to decide which of
 * these views to refresh.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ReminderListItemBindingImpl extends ReminderListItemBinding  implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // height_supporter is the only view without a binding tag, so it is found by id into slot
        // 7; slots 0 to 6 come from tags.
        sViewsWithIds.put(R.id.height_supporter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public ReminderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 swipeRoot, 1 delete, 2 inner ConstraintLayout, 3 textView5, 4 textView4, 5
        // switch1, 6 switchPlaceholder, 7 heightSupporter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReminderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: vm.isEnabled at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout) bindings[0]
            , (android.widget.Switch) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.delete.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRoot.setTag(null);
        this.switch1.setTag(null);
        this.switchPlaceholder.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback160 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback161 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x7, 0x6 and 0x4, so a full invalidation refreshes the texts
                // and the switch and attaches all three listeners.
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
        if (9 == variableId) {
            setVm((ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in 0x7 and 0x6, so a new vm refreshes the texts and the checked state but
            // does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x7, so a change to isEnabled updates switch1 alone
                    // and skips the title and converter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnabled = null;
        java.lang.Boolean vmIsEnabledGetValue = null;
        java.lang.String vmTitle = null;
        ru.renrevia.screen.reminder.domain.entity.Reminder vmData = null;
        boolean vmIsEnabledGetValueBoolean0 = false;
        java.lang.String reminderListViewConverterReminderSubstringGetContextVm1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // 0x6 is vm or null. Example: a push on isEnabled sets only 0x1; 0x1 & 0x7 enters the
            // outer block, while 0x1 & 0x6 is zero, so the title and data are not reread.
            if((dirtyFlags & 0x6L) != 0) {
                if(Vm != null) {
                    // read vm.title
                    vmTitle = Vm.getTitle();
                    // read vm.data
                    vmData = Vm.getData();
                }
                // read ru.renrevia.screen.reminder.list.presentation.view.ReminderListViewConverter.reminderSubstring(getRoot().getContext(), vm.data)
                reminderListViewConverterReminderSubstringGetContextVm1 = ru.renrevia.screen.reminder.list.presentation.view.ReminderListViewConverter.reminderSubstring(getRoot().getContext(), vmData);
            }

                if (Vm != null) {
                    // read vm.isEnabled
                    vmIsEnabled = Vm.isEnabled();
                }
                // Runs on every pass through the outer block, so slot 0 follows the current vm's
                // LiveData, or nothing when vm is null.
                updateLiveDataRegistration(0, vmIsEnabled);


                if (vmIsEnabled != null) {
                    // read vm.isEnabled.getValue()
                    vmIsEnabledGetValue = vmIsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabled.getValue())
                vmIsEnabledGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback160);
            this.mboundView2.setOnClickListener(mCallback161);
            // Clicks are taken by the placeholder rather than by switch1; switch1's checked state
            // is set only from vm.isEnabled.
            this.switchPlaceholder.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, vmIsEnabledGetValueBoolean0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts change only on a vm change or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, reminderListViewConverterReminderSubstringGetContextVm1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm into its own local and does nothing when no view model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // Vm
                ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.updateEnabled();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.delete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.itemClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
