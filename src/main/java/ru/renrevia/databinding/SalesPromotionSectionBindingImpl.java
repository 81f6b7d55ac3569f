/*
 * Binds a promotions section: the view model's items LiveData fills the actionsList RecyclerView
 * through setItems, and a button press calls openAllActions on the view model. setVm and LiveData
 * changes only set bits in mDirtyFlags (0x1 items, 0x2 view model, 0x4 full invalidation) and
 * request a rebind, and executeBindings consumes those bits. The list is rebuilt when any of the
 * three bits is set. The button listener is attached only on a full invalidation.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class SalesPromotionSectionBindingImpl extends SalesPromotionSectionBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // actions_header is found by its id rather than by a binding tag, so mapBindings puts it
        // in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actions_header, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public SalesPromotionSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 the button, 2 actionsList, 3 actionsHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SalesPromotionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData, vm.items in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.actionsList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only 0x4, which both masks (0x7 and 0x4) contain, so the first pass
        // sets both the list and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 matches the id setVm notifies; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionSectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in 0x7, so a new view model rereads its items and re-registers slot 0; it
            // is not in 0x4, so the existing button listener stays.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionItemViewModel>> VmItems, int fieldId) {
        // Only fieldId 0, the list value, marks 0x1; e.g. posting a new list sets 0x1, 0x1 & 0x7
        // is nonzero, and setItems runs again while the button is left alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so bits set while binding runs
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.sales.presentation.view.SalesPromotionItemViewTypes vmItemsPromotionItemViewTypeGetInstance = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionItemViewModel>> vmItems = null;
        java.util.List<ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionItemViewModel> vmItemsGetValue = null;
        ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionSectionViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Registration runs even with a null view model, so slot 0 always tracks the
                // current items LiveData, null included.
                updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }


                // read ru.renrevia.screen.sales.presentation.view.SalesPromotionItemViewTypes.getInstance()
                vmItemsPromotionItemViewTypeGetInstance = ru.renrevia.screen.sales.presentation.view.SalesPromotionItemViewTypes.getInstance();
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each pass that touches the list gives setItems a new ActionDividerDecorator built
            // from the root's context, with null for the diff callback and the Runnable. When
            // there is no view model, the list argument is null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.actionsList, vmItemsGetValue, vmItemsPromotionItemViewTypeGetInstance, ru.renrevia.screen.categorytab.presentation.view.ActionDividerDecorator.create(getRoot().getContext()), (androidx.recyclerview.widget.DiffUtil.ItemCallback)null, (java.lang.Runnable)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.sales.presentation.viewmodel.SalesPromotionSectionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // A click with no view model set does nothing; sourceId is not checked because 1 is
            // the only callback id created here.
            vm.openAllActions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
