/*
 * Binds a single reset TextView to a SearchFilterResetItemViewModel. The constructor creates one
 * click callback, the first executeBindings attaches it, and a click calls onResetClick on
 * whatever view model is set at that moment. No LiveData is observed, so the view model only
 * affects click handling.
 */
package ru.renrevia.databinding;

import android.view.View;

public class SearchFilterResetItemBindingImpl extends SearchFilterResetItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView mboundView0;
    private final android.view.View.OnClickListener mCallback245;

    public SearchFilterResetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, the root TextView in slot 0, and no untagged views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchFilterResetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(ru.renrevia.R.id.dataBinding, this);
        // listeners
        mCallback245 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind and 0x1 means the view model changed; only 0x2 leads to
                // any view work.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and stored as mVm; any other id returns false.
        if (10 == variableId) {
            this.mVm = (ru.renrevia.screen.search.presentation.viewmodel.SearchFilterResetItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A vm change alone (0x1) changes nothing on screen, since the click handler reads mVm at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback245);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.search.presentation.viewmodel.SearchFilterResetItemViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id; with no vm the click is
        // dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onResetClick();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
