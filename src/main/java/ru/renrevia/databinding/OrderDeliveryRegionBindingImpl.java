/*
 * Binds the delivery-region screen: the EditText stays in two-way sync with the view model's
 * query-text LiveData, the items LiveData feeds the RecyclerView, and the toolbar back click calls
 * the view model. Changes come in through setVm or through LiveData callbacks routed to
 * onFieldChange. Both set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits under the lock, and rereads and pushes only the parts whose bits are set.
 * Typed text flows back through the inverse listener into vm.queryText, and invalidateAll sets the
 * bit that installs the text watcher and back handler.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class OrderDeliveryRegionBindingImpl extends OrderDeliveryRegionBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.root is mapped to slot 4 of the bindings array, which the constructor casts to a
        // FrameLayout and hands to the superclass.
        sViewsWithIds.put(R.id.root, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current text into vm.queryText; if vm or its queryText is null,
        // the edit is silently dropped and nothing in the view model changes.
        @Override
        public void onChange() {
            // Inverse of vm.queryText.getValue()
            java.lang.String vmQueryTextGetValue = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(mboundView2)
            ;
            // vm
            ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.queryText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryText1 = null;
            // vm.queryText != null
            boolean vmQueryTextJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmQueryText1 = vm.getQueryText();

                vmQueryTextJavaLangObjectNull = (vmQueryText1) != (null);
                if (vmQueryTextJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in executeBindings, so
                    // onChangeVmQueryText sets bit 0x1 and the next rebind sends the value back to
                    // mboundView2.
                    vmQueryText1.setValue(((java.lang.String) vmQueryTextGetValue));
                }
            }
        }
    };

    public OrderDeliveryRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: indices 0 to 3 are the tagged views used below and index 4 is the
        // root FrameLayout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields, local ids 0 (query text) and 1 (items),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback267 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty here makes the first rebind run every binding, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 alone is enough because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and LiveData callbacks use when they write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding accepts for vm; any other id returns false so the caller knows
        // the variable was not taken.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new vm rereads query text and items and
            // moves the LiveData observers to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index passed to updateLiveDataRegistration, 0 for queryText
                // and 1 for items.
                return onChangeVmQueryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQueryText(androidx.lifecycle.MutableLiveData<java.lang.String> VmQueryText, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; anything else
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel>> VmItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQueryTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryText = null;
        java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel>> vmItems = null;
        ru.renrevia.screen.order.delivery.presentation.view.OrderDeliveryRegionListViewTypes vmItemsGetValueOrderDeliveryRegionListViewTypesGetInstance = null;
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so a query-text change enters this branch while an
            // items-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.queryText
                        vmQueryText = vm.getQueryText();
                    }
                    // Called even with null so that an observer left on a previous vm's LiveData
                    // is released.
                    updateLiveDataRegistration(0, vmQueryText);


                    if (vmQueryText != null) {
                        // read vm.queryText.getValue()
                        vmQueryTextGetValue = vmQueryText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(1, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The view-type registry is fetched only in passes that rebind the list, since
            // setItems is the only consumer.
            vmItemsGetValueOrderDeliveryRegionListViewTypesGetInstance = ru.renrevia.screen.order.delivery.presentation.view.OrderDeliveryRegionListViewTypes.getInstance();
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmQueryTextGetValue);
        }
        // Runs only after invalidateAll, because the text watcher and back handler do not depend
        // on vm and need installing just once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback267);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No item decoration, diff callback or completion runnable is supplied; the list gets
            // only the items and the view types.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.mboundView3, vmItemsGetValue, vmItemsGetValueOrderDeliveryRegionListViewTypesGetInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>) null, (java.lang.Runnable) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // vm is read once into a local, and a click while no vm is set does nothing.
        if (vmJavaLangObjectNull) {


            vm.backClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.queryText
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
