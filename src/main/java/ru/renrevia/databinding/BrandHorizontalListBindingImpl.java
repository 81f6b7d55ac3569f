/*
 * Keeps the horizontal brand list in step with its view model using a bit mask of changed inputs.
 * setVm and the LiveData change callback only set bits and request a rebind. executeBindings later
 * copies and clears the mask under the object lock, pushes the current items list into the
 * RecyclerView and attaches the button's click listener when the matching bits are set. The single
 * listener made in the constructor routes clicks back through _internalCallbackOnClick to the
 * current model.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.DiffUtil;

import ru.renrevia.R;
import ru.renrevia.screen.categorytab.presentation.view.ActionDividerDecorator;

public class BrandHorizontalListBindingImpl extends BrandHorizontalListBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.actions_header, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final android.widget.Button mboundView1;
	// variables
	@Nullable
	private final android.view.View.OnClickListener mCallback41;

	public BrandHorizontalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Collects the layout's 4 views into slots 0 to 3 of an array for the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private BrandHorizontalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed fields: only vm.items, registered in slot 0.
		super(bindingComponent, root, 1
			, (android.widget.LinearLayout) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		this.brandList.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.Button) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// listeners
		mCallback41 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 alone is enough for a full first pass: 0x4 & 0x7 = 4 runs the items block, and
			// 0x4 & 0x4 attaches the listener.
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

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 9 is the one this binding uses for vm; any other id returns false, so the variable is
		// not for this layout.
		if (9 == variableId) {
			setVm((ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setVm(@Nullable ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// Bit 0x2 lies inside the 0x7 test, so the next pass rereads items from the new model
			// and moves the LiveData registration to it.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel>>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel>> VmItems, int fieldId) {
		// Only fieldId 0, the notice for the whole LiveData value, marks items dirty; any other id
		// returns false and changes nothing.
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
			// Copying and clearing under the lock means a change arriving during this pass sets
			// fresh bits and causes another pass rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel>> vmItems = null;
		ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel vm = mVm;
		java.util.List<ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel> vmItemsGetValue = null;
		ru.renrevia.screen.renrevia.presentation.view.BrandHorizontalItemViewTypes vmPrimaryItemsBrandHorizontalItemViewTypes = null;

		if ((dirtyFlags & 0x7L) != 0) {



					// read vm.items
					vmItems = null;
					vmPrimaryItemsBrandHorizontalItemViewTypes = ru.renrevia.screen.renrevia.presentation.view.BrandHorizontalItemViewTypes.getInstance();
				if (vm != null) {
					// read vm.items
					vmItems = vm.getItems();
				}
				// Called even with a null LiveData, so slot 0 stops observing the previous model's
				// items.
				updateLiveDataRegistration(0, vmItems);


				if (vmItems != null) {
					// read vm.items.getValue()
					vmItemsGetValue = vmItems.getValue();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Runs for a new vm, a changed list or the first pass; with no model the list passed
			// is null. A new divider decoration is built on every call, and no diff callback or
			// completion Runnable is given.
			ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.brandList, vmItemsGetValue, vmPrimaryItemsBrandHorizontalItemViewTypes, ActionDividerDecorator.create(getRoot().getContext()),
					(DiffUtil.ItemCallback) null, (Runnable) null);
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Attached only on full invalidation, because the listener reads mVm at click time and
			// needs no rebinding when vm changes.
			this.mboundView1.setOnClickListener(mCallback41);
		}
	}
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm
		ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel vm = mVm;



		vmJavaLangObjectNull = (vm) != (null);
		// A click with no model set does nothing.
		if (vmJavaLangObjectNull) {


			vm.openAllBrands();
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
