/*
 * Binds a TagViewModel to a chip made of a LinearLayout root and a TextView. The text shows the
 * model's name LiveData, the background switches between the selected and deselected tag
 * drawables, and a click goes to the model's click method. setVm and the LiveData observer set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes those bits and pushes
 * only the affected values into the views. Bit 0x1 marks a name change, 0x2 a replaced model and
 * 0x4 a full refresh.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class SearchTagChipBindingImpl extends SearchTagChipBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback57;

    public SearchTagChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two views, index 0 the LinearLayout and index 1 the
        // TextView, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchTagChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, used for the name LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value becomes 0x4, and the
        // first pass sets the text, background and click listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 lies inside both the 0x7 and 0x6 masks
                // and so already forces every value to be re-read.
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
        // 9 is the only variable id accepted, and setVm reports changes under the same id; any
        // other id returns false and leaves the binding untouched.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.search.presentation.viewmodel.TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.TagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 passes both masks, so a new model re-reads name and selected and moves the
            // observer to the new model's name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration in executeBindings.
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Only the whole-object id marks the name dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == ru.renrevia.BR._all) {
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
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.search.presentation.viewmodel.TagViewModel Vm = mVm;
        java.lang.String vmNameGetValue = null;
        android.graphics.drawable.Drawable vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagSelected_vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagDeselected = null;
        boolean vmSelected = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // A name-only change gives 0x1, which passes this test but fails both 0x6 tests, so the
        // background stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.name
                    vmName = Vm.getName();
                }
                // Registering null, when there is no model or no name, drops the old observer, and
                // the text is then set to null.
                updateLiveDataRegistration(0, vmName);


                if (vmName != null) {
                    // read Vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
        }
        // selected is not observed, so its changes show only after setVm or invalidateAll.
        // Example: setVm with selected true gives 0x2, both masks pass, 0x10 is set and
        // search_tag_selected is loaded; with no model the deselected drawable is used.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Vm != null) {
                    // read Vm.selected
                    vmSelected = Vm.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmSelected) {
                        // 0x10 and 0x8 exist only in this local copy and are not tested again in
                        // this pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (vmSelected) {
                    vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagSelected_vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagDeselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.search_tag_selected);
                }
                else {
                    vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagSelected_vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagDeselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.search_tag_deselected);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagSelected_vmSelectedDrawableAppCompatResourcesGetDrawableMboundView1ContextVmSelectedR0drawableSearchTagDeselected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh sets the listener, since the callback reads the current mVm
            // itself.
            this.mboundView1.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vm
        ru.renrevia.screen.search.presentation.viewmodel.TagViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // A click before any model is set, or after setVm(null), does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {



            Vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
