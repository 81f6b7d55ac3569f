/*
 * Keeps a survey bottom sheet's views in step with a SurveyViewModel: a title text, an item list,
 * an error text whose visibility and content come from two separate LiveData, and a close button.
 * setVm and LiveData change callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits. It re-reads only the LiveData whose own bit
 * or the view-model bit is set, re-registers observers on them, and pushes those values to the
 * views. A tap on close goes through the shared OnClickListener to _internalCallbackOnClick, which
 * calls requestClose on whatever view model is set at that moment.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.SingleLiveEvent;
import ru.renrevia.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one callback object, created with source id 1, route
 * close-button taps back to this binding.
 */
public class SurveyBottomSheetDialogBindingImpl extends SurveyBottomSheetDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings fills the five-slot array without an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener callback;

    public SurveyBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five slots are 0 root ConstraintLayout, 1 close image, 2 title, 3 item list and 4
        // error text, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveyBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields, matching the LiveData slots 0–3 that
        // executeBindings registers and onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.close.setTag(null);
        this.error.setTag(null);
        this.itemList.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new OnClickListener(this, 1);
        // Only 0x20 is set here, but every mask in executeBindings includes 0x20 (for example 0x31
        // = title 0x1 | vm 0x10 | 0x20). The first pass therefore attaches the listener and also
        // reads and applies all four LiveData.
        invalidateAll();
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits are replaced by 0x20.
                // Nothing is lost, because every mask includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Reports whether any binding is still waiting to be applied.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding as it
        // was.
        if (10 == variableId) {
            setVm((ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel Vm) {
        // The field is written before the dirty bit so the rebind reads the new view model. 0x10
        // is in all four LiveData masks, so every value is re-read from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 items, 2 isError, 3 errorEvent. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmItems((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmIsError((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmErrorEvent((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData VmTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty and returns true; other field ids are
        // ignored. The three handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(MutableLiveData VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(MutableLiveData VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorEvent(SingleLiveEvent VmErrorEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Applies the view model's current values to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock. A change that arrives while the views are
            // being updated sets them again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or one of its LiveData is null, the matching local stays null, and
        // null is what the adapters below receive.
        java.lang.String vmTitleGet = null;
        ru.renrevia.screen.survey.presentation.view.SurveyItemViewTypes vmItemsViewTypes = null;
        ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel vm = mVm;
        List vmItemsGet = null;
        java.lang.Boolean vmIsErrorGet = null;
        java.lang.String vmErrorEventGet = null;
        LiveData vmIsError = null;
        LiveData vmTitle = null;
        LiveData vmItems = null;
        LiveData vmErrorEvent = null;

        // For example, after setVm only 0x10 is set; 0x10 & 0x31 is non-zero, so the title is
        // re-read from the new view model.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // This ties slot 0 to the LiveData read just now, even when it is null, so later
                // title changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGet = (java.lang.String) vmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(1, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGet = (List) vmItems.getValue();
                }


                // read SurveyItemViewTypes.getInstance()
                vmItemsViewTypes = ru.renrevia.screen.survey.presentation.view.SurveyItemViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.isError
                    vmIsError = vm.isError();
                }
                updateLiveDataRegistration(2, vmIsError);


                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGet = (java.lang.Boolean) vmIsError.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.errorEvent
                    vmErrorEvent = vm.getErrorEvent();
                }
                updateLiveDataRegistration(3, vmErrorEvent);


                if (vmErrorEvent != null) {
                    // read vm.errorEvent.getValue()
                    vmErrorEventGet = (java.lang.String) vmErrorEvent.getValue();
                }
        }
        // Only the 0x20 bit from invalidateAll attaches the listener. setVm and LiveData changes
        // never reach this branch on their own.
        if ((dirtyFlags & 0x20L) != 0) {

            this.close.setOnClickListener(callback);
        }
        // The error view's visibility (isError, 0x4) and text (errorEvent, 0x8) have separate
        // bits, so either one can change without re-reading the other.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.error, vmIsErrorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.error, vmErrorEventGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.itemList, vmItemsGet, vmItemsViewTypes, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // mVm is read once at tap time, so the most recently set view model is used and a null one
        // makes the tap do nothing. sourceId is not checked, because 1 is the only callback
        // created.
        ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.requestClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.errorEvent
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
