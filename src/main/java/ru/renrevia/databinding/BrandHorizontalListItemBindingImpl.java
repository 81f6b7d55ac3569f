/*
 * Renders one horizontal brand card from a BrandItemViewModel with four observed LiveData values:
 * image URL, brand text, image-present flag and colour string. Change callbacks and setVm set one
 * bit each and request a rebind. executeBindings copies and clears the mask, rereads only the
 * values whose bits are set and applies them to the card background, the image, the text and the
 * visibility of the image and the text. A click on the child view in slot 3 goes to the model's
 * click().
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrandHorizontalListItemBindingImpl extends BrandHorizontalListItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final androidx.cardview.widget.CardView mboundView0;
	@NonNull
	private final ImageView mboundView1;
	@NonNull
	private final android.view.View mboundView3;
	// variables
	@Nullable
	private final android.view.View.OnClickListener mCallback259;

	public BrandHorizontalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fills slots 0 to 3 of the bindings array with the card, the image, the text and the
		// clickable view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private BrandHorizontalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 observed fields, in the slot order image 0, brandText 1, imageIsSet 2, color 3,
		// matching onFieldChange.
		super(bindingComponent, root, 4
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (android.view.View) bindings[3];
		this.mboundView3.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback259 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 is part of every block mask (0x31, 0x32, 0x34, 0x38 and the listener's 0x20),
			// so this single bit makes the next pass apply everything.
			mDirtyFlags = 0x20L;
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

	/**
	 * Id 9 is the vm variable here; any other id returns false.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (9 == variableId) {
			setVm((ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setVm(@Nullable ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// Bit 0x10 is in all four value masks, so a new model rereads every LiveData and moves
			// all four registrations to it.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration, so each case must match
		// the slot used in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeVmBrandText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeVmImageIsSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeVmColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
		// Only fieldId 0, the notice for the whole LiveData value, sets bit 0x1; other ids return
		// false.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmBrandText(androidx.lifecycle.MutableLiveData<java.lang.String> VmBrandText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmImageIsSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmImageIsSet, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmColor(androidx.lifecycle.MutableLiveData<java.lang.String> VmColor, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying then zeroing under the lock keeps changes that arrive during this pass for
			// the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmImageGetValue = null;
		com.bumptech.glide.request.RequestOptions brandHorizontalListItemVmImageImageRequestOptionsNull = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
		java.lang.String vmColorGetValue = null;
		ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel vm = mVm;
		boolean boolean_ = false;
		java.lang.Boolean vmImageIsSetGetValue = null;
		int vmGetColor = 0;
		java.lang.String vmBrandTextGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmImageIsSet = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> vmColor = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> vmBrandText = null;

		if ((dirtyFlags & 0x3fL) != 0) {
			// Each mask joins one value's bit with the vm bit 0x10 and the full-pass bit 0x20. If
			// only the colour changes, the flags are 0x8: 0x8 & 0x31 = 0 skips the image, and 0x8
			// & 0x38 = 8 redoes the colour.
			if ((dirtyFlags & 0x31L) != 0) {
				if (vm != null) {
					// read vm.image
					vmImage = vm.getImage();
				}
				// Registers even a null LiveData, so slot 0 drops any observation left from the
				// previous model.
				updateLiveDataRegistration(0, vmImage);
				if (vmImage != null) {
					// read vm.image.getValue()
					vmImageGetValue = vmImage.getValue();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				if (vm != null) {
					// read vm.brandText
					vmBrandText = vm.getBrandText();
				}
				updateLiveDataRegistration(1, vmBrandText);
				if (vmBrandText != null) {
					// read vm.brandText.getValue()
					vmBrandTextGetValue = vmBrandText.getValue();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				if (vm != null) {
					// read vm.imageIsSet
					vmImageIsSet = vm.getImageIsSet();
				}
				updateLiveDataRegistration(2, vmImageIsSet);
				if (vmImageIsSet != null) {
					// read vm.imageIsSet.getValue()
					vmImageIsSetGetValue = vmImageIsSet.getValue();
				}
				// read !vm.imageIsSet.getValue()
				boolean_ = !ViewDataBinding.safeUnbox(vmImageIsSetGetValue);
			}
			if ((dirtyFlags & 0x38L) != 0) {
				if (vm != null) {
					// read vm.color
					vmColor = vm.getColor();
				}
				updateLiveDataRegistration(3, vmColor);
				if (vmColor != null) {
					// read vm.color.getValue()
					vmColorGetValue = vmColor.getValue();
				}
				// Converts the colour string into the int passed to setCardBackgroundColor; runs
				// with null when the model or value is missing.
				vmGetColor = ru.renrevia.base.view.BaseConverter.parseColor(vmColorGetValue);
			}
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// The image URL is loaded with null request options.
			ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.mboundView1, vmImageGetValue, brandHorizontalListItemVmImageImageRequestOptionsNull);
		}
		if ((dirtyFlags & 0x20L) != 0) {

			// Set only on full invalidation, because the listener reads mVm when clicked.
			this.mboundView3.setOnClickListener(mCallback259);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			// The image and the text get opposite visibility values, so one of them is visible at
			// a time once the flag is set.
			ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView1, vmImageIsSetGetValue);
			ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.textView, boolean_);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			this.mboundView0.setCardBackgroundColor(vmGetColor);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			// Uses the binding adapter for TextView text rather than calling setText directly.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmBrandTextGetValue);
		}
	}
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm
		ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel vm = mVm;



		vmJavaLangObjectNull = (vm) != (null);
		// A click with no model set does nothing.
		if (vmJavaLangObjectNull) {


			vm.click();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.brandText
        flag 2 (0x4L): vm.imageIsSet
        flag 3 (0x8L): vm.color
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
