/*
 * Binds an OrderDeliveryListViewModel to the pharmacy list screen. The items LiveData feeds the
 * RecyclerView, and clicks on the toolbar back button, the filter view and the change-city view go
 * to the model. The constructor creates three click callbacks once, with source ids 1 to 3, and
 * each reports to _internalCallbackOnClick, which reads mVm at click time. Dirty bit 0x1 means
 * items changed, 0x2 a new model and 0x4 a full invalidation. Listeners are attached only on a
 * full invalidation, while the list refreshes on any bit.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;

/**
 * Implementing Listener lets each click callback call _internalCallbackOnClick on this binding
 * with its source id.
 */
public class OrderDeliveryListBindingImpl extends OrderDeliveryListBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and shadow view have ids but no bindings, so mapBindings places them in
        // slots 5 and 6 by id.
        sViewsWithIds.put(R.id.buttons_container, 5);
        sViewsWithIds.put(R.id.shadow_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public OrderDeliveryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, four bound views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.changeCity.setTag(null);
        this.filterPharmacy.setTag(null);
        this.listPharmacies.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back on click: 1 for back, 2 for filter, 3
        // for change city. All three are built before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        mCallback147 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback145 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks in executeBindings, so a full invalidation sets the
                // listeners and also reloads the list.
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
            setVm((ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel Vm) {
        // Sets only the model bit 0x2, so the list reloads but listeners are not reattached; they
        // need no change, because they look up mVm on each click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(MutableLiveData<java.util.List<java.lang.Object>> VmItems, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the items bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are taken and cleared in one lock, so bits set during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vmItemsGetValue = null;
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel vm = mVm;
        ru.renrevia.screen.order.delivery.presentation.view.OrderDeliveryListViewTypes vmItemsViewTypes = null;
        MutableLiveData<java.util.List<java.lang.Object>> vmItems = null;

        // Runs on any of the three bits. The view types instance is fetched on each pass.
        if ((dirtyFlags & 0x7L) != 0) {



                // read OrderDeliveryListViewTypes.getInstance()
                vmItemsViewTypes = ru.renrevia.screen.order.delivery.presentation.view.OrderDeliveryListViewTypes.getInstance();
                // read vm != null ? vm.items : null
                vmItems = (vm != null) ? vm.getItems() : null;
            // Registering null when there is no model drops the observer of a previous model's
            // items.
            updateLiveDataRegistration(0, vmItems);

                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }

        }
        // 0x4 is set only by invalidateAll, so the click listeners are attached on the first pass
        // and after explicit invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.changeCity.setOnClickListener(mCallback147);
            this.filterPharmacy.setOnClickListener(mCallback146);
            // The back callback is handed to the project's onNavigationBackClick adapter rather
            // than set on the toolbar directly.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback145);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The items may be null when there is no model or no value yet. The item decoration,
            // diff callback and runnable are all passed as null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.listPharmacies, vmItemsGetValue, vmItemsViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel vm = mVm;



                // With no model set, the back click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.backClick();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel vm = mVm;



                // With no model set, the filter click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.changeFilters()
                    vm.changeFilters();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel vm = mVm;



                // With no model set, the change-city click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.changeLocation()
                    vm.changeLocation();
                }
                break;
            }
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
