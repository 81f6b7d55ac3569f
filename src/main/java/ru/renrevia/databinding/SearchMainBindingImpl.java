/*
 * Binds a RenreviaSearchViewModel and a visibility flag to the search_main views. Four image and
 * edit views get click callbacks 1 to 4, which call the current model's search, mic or scanner
 * handlers. mDirtyFlags records which inputs changed: the isShowMic LiveData, vm, visibility, or
 * full invalidation. executeBindings re-reads isShowMic only when its mask matches, then sets the
 * mic view and root visibility. Click listeners are attached only on full invalidation.
 */
package ru.renrevia.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel;

/**
 * Implements the click Listener interface so all four callbacks arrive in
 * _internalCallbackOnClick, told apart by source id.
 */
@SuppressLint("RestrictedApi")
public class SearchMainBindingImpl extends SearchMainBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        // The layout has no includes and no id-only views, so mapping needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root in slot 0 and the four clickable views in slots 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, used for vm.isShowMic.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        this.mCallback1 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        this.mCallback4 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        this.mCallback2 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Called after all four callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xb, 0xc and 0x8, so this one bit re-runs every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 9 sets vm and id 8 sets visibility; any other id returns false.
        if (9 == variableId) {
            setVm((RenreviaSearchViewModel) variable);
        }
        else if (8 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RenreviaSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xb, so a new vm re-reads isShowMic and moves its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so changing visibility touches only the root view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowMic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowMic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowMic, int fieldId) {
        // LiveData changes arrive with fieldId 0; bit 0x1 then re-runs the 0xb branch.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps concurrent changes for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowMic = null;
        java.lang.Boolean vmIsShowMicGetValue = null;
        java.lang.Boolean visibility = mVisibility;
        ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;

        // 0xb is isShowMic (0x1), vm (0x2) and invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.isShowMic
                    vmIsShowMic = vm.isShowMic();
                }

                // Registering null when vm is absent drops the previous observer.
                updateLiveDataRegistration(0, vmIsShowMic);


                if (vmIsShowMic != null) {
                    // read vm.isShowMic.getValue()
                    vmIsShowMicGetValue = vmIsShowMic.getValue();
                }
        }

        // Only invalidateAll sets 0x8, so the constant click listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only mboundView3, whose click calls onMicClick, follows vm.isShowMic; a null value
            // is passed through unboxed.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsShowMicGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc fires on a visibility change or full invalidation; the root gets the boxed
            // value, which may be null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.root, visibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callbacks 1 and 2 both call onSearchClick, 3 calls onMicClick and 4 calls
        // onScannerClick.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // mVm is read at click time; with a null vm the click does nothing.
                    vm.onSearchClick();
                }
                break;
            }
            case 2: {
                // vm
                ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSearchClick();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The mic view's click; that view's visibility follows isShowMic.
                    vm.onMicClick();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The scanner view's click, again guarded against a null vm.
                    vm.onScannerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowMic
        flag 1 (0x2L): vm
        flag 2 (0x4L): visibility
        flag 3 (0x8L): null
    flag mapping end*/
}
