/*
 * Binds a search section header to a SearchTitleItemViewModel. The title LiveData fills the text
 * view, the showAll LiveData drives the visibility of the "all" view, and clicks on the row and on
 * "all" call click and allClick. Changes set bits in mDirtyFlags, and executeBindings recomputes
 * only the title group or the showAll group as needed. Each LiveData is re-registered in its own
 * observation slot.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchTitleItemBindingImpl extends SearchTitleItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public SearchTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound views: slot 0 is the root layout, slot 1 the title text, and slot 2 the
        // "all" view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for title and 1 for showAll. The views follow the base class
        // constructor order, so slot 2 comes first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.all.setTag(null);
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        root.setTag(ru.renrevia.R.id.dataBinding, this);
        // listeners
        mCallback94 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback95 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 title changed, 0x2 showAll changed, 0x4 vm replaced, 0x8 full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            this.mVm = (ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            // Slot numbers match the updateLiveDataRegistration calls in executeBindings; only
            // fieldId 0, a whole-value change, marks a group dirty.
            case 0 :
                return onChangeVmTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeVmShowAll((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(LiveData VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAll(LiveData VmShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.Boolean vmShowAllGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle1 = null;
        ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAll = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8 | 0x4 | 0x1, so a showAll change on its own skips rereading the
                // title.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read vm.title
                        vmTitle1 = ((vm != null) ? vm.getTitle() : null);
                    updateLiveDataRegistration(0, vmTitle1);


                        // read vm.title.getValue()
                        vmTitle = (vmTitle1 != null) ? vmTitle1.getValue() : null;
                }
                // 0xe is 0x8 | 0x4 | 0x2. For example, flags of 0x2 after a showAll change skip
                // the title block and update only the "all" visibility.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm.showAll
                        vmShowAll = ((vm != null) ? vm.getShowAll() : null);
                    updateLiveDataRegistration(1, vmShowAll);


                        // read vm.showAll.getValue()
                        vmShowAllGetValue = (vmShowAll != null) ? vmShowAll.getValue() : null;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Boolean is passed as read, so it is null when there is no vm or no value yet.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.all, vmShowAllGetValue);
        }
        // Listeners are attached once on a full rebind; clicks read mVm at click time, so a vm
        // swap needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.all.setOnClickListener(mCallback95);
            this.rootLayout.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.text, vmTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                // With no vm the click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.allClick();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
