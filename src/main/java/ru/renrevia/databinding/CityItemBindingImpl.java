/*
 * Binds a city item view model to a row made of a container, a name text, a state text and an
 * image. The model's three LiveData fields (state, showImage, name) each own a dirty bit in
 * mDirtyFlags. Setting a new model raises one bit, and a full invalidate raises another that also
 * installs the click listener. executeBindings takes and clears the flags under the lock, re-reads
 * and re-observes only the LiveData whose masks match, then pushes values into the views. A click
 * on the container goes to the model's click() when a model is set.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class CityItemBindingImpl extends CityItemBinding implements OnClickListener.Listener {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: every bound view is found through its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with source id 1, and attached to the container in
     * executeBindings; clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public CityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        // Four view slots. The casts below show slot 0 is the container, 1 the name text, 2 the
        // state text and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the LiveData slots used by updateLiveDataRegistration and
        // onFieldChange: 0 state, 1 showImage, 2 name.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once mapBindings has used them to find the views.
        this.cityImageView.setTag(null);
        this.cityLayout.setTag(null);
        this.cityNameTextView.setTag(null);
        this.cityStateTextView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback206 = new OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 rather than OR-ing it in. Every read mask (0x19, 0x1a, 0x1c)
                // contains 0x10, so all three LiveData are re-read, and only this flag sets the
                // click listener.
                mDirtyFlags = 0x10L;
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
     * Variable id 9 is the view model; any other id returns false, so the caller knows this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.city.presentation.viewmodel.CityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.city.presentation.viewmodel.CityItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-observes all three LiveData but leaves the click listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true says a
        // dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmShowImage((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(MutableLiveData<String> VmState, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks state dirty; any other id
        // is ignored. The same rule holds in the two methods below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowImage(MutableLiveData<Boolean> VmShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStateGetValue = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmState = null;
        java.lang.Boolean vmShowImageGetValue = null;
        ru.renrevia.city.presentation.viewmodel.CityItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowImage = null;

        // 0x1f covers all five flags; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = state 0x1 | model 0x8 | invalidate 0x10. Example: a name change sets only
            // 0x4, and 0x4 & 0x19 is 0, so state is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.getState()
                        vmState = vm.getState();
                    }
                    // With no model, vmState stays null and slot 0 stops observing; otherwise the
                    // new LiveData replaces whatever slot 0 observed before.
                    updateLiveDataRegistration(0, vmState);


                    if (vmState != null) {
                        // read vm.getState().getValue()
                        vmStateGetValue = vmState.getValue();
                    }
            }
            // 0x1a = showImage 0x2 | model 0x8 | invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.getShowImage()
                        vmShowImage = vm.getShowImage();
                    }
                    updateLiveDataRegistration(1, vmShowImage);


                    if (vmShowImage != null) {
                        // read vm.getShowImage().getValue()
                        vmShowImageGetValue = vmShowImage.getValue();
                    }
            }
            // 0x1c = name 0x4 | model 0x8 | invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.getName().getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility adapter receives a Boolean that is null when there is no model or the
            // LiveData holds no value.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cityImageView, vmShowImageGetValue);
        }
        // The listener never changes, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cityLayout.setOnClickListener(mCallback206);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when the model or its name value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameTextView, vmNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityStateTextView, vmStateGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.city.presentation.viewmodel.CityItemViewModel vm = mVm;



        // mVm is read once into a local. A click with no model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm.showImage
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
