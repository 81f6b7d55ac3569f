/*
 * Binds a web view screen's layout to a WebViewModel: a root FrameLayout with included error and
 * progress layouts, a toolbar and a WebView. The view model's isError and isProgress LiveData
 * drive the included layouts. setVm, LiveData changes and invalidateAll set dirty bits, and
 * executeBindings takes and clears them before updating only the affected views. The toolbar's
 * navigation click reaches _internalCallbackOnClick, which calls the view model's back.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0 includes error at 2 and progress at 3, the toolbar is slot 1 and the
        // WebView is slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {2, 3},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is found by its id rather than by a tag, and its tag is left unchanged in
        // the constructor.
        sViewsWithIds.put(ru.renrevia.R.id.web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;

    // status bit map
    private long mDirtyFlags = -1;

    public WebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 for isError and 1 for isProgress.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback296 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xd, 0xe and 0x8), so it rebinds
                // both included layouts and the toolbar click.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the vm variable id; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.webview.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.webview.viewmodel.WebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe, so a new view model re-reads both LiveData but leaves the
            // toolbar callback as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration; unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and asks for a rebind, and the
        // isProgress handler works the same way.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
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
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.webview.viewmodel.WebViewModel vm = mVm;
        boolean vmIsErrorGetValue = false;
        java.lang.Boolean vmIsErrorGet = null;
        boolean vmIsProgressGetValue = false;
        java.lang.Boolean vmIsProgressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 or 0x1. For example, an isProgress change sets 0x2, and 0x2 & 0xd is
            // 0, so isError is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.isError
                    vmIsError = null;
                if (vm != null) {
                    // read vm.isError
                    vmIsError = vm.isError();
                }
                // Called even with null, so index 0 always follows the current view model's
                // isError.
                updateLiveDataRegistration(0, vmIsError);


                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGet = vmIsError.getValue();
                }


                    // read safeUnbox(vm.isError.getValue())
                    vmIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGet);
            }
            // A null view model, LiveData or value becomes false through safeUnbox.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.isProgress
                    vmIsProgress = null;
                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(1, vmIsProgress);


                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGet = vmIsProgress.getValue();
                }


                    // read safeUnbox(vm.isProgress.getValue())
                    vmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView01.setIsVisible(vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView02.setIsVisible(vmIsProgressGetValue);
        }
        // The back callback is attached only on a full invalidation, since mCallback296 never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback296);
        }
        // The included bindings execute after this binding's own views are updated.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback296;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.webview.viewmodel.WebViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // The view model is read into a local and null-checked, so a back click with no view model
        // does nothing.
        if (vmJavaLangObjectNull) {



            vm.back();
        }
    }


}
