/*
 * Binds a search section title row to a SearchTitleItemViewModel. The text view shows vm.title,
 * the all view's visibility follows vm.showAll, and clicks on the row or on all call vm.click() or
 * vm.allClick(). Each change to vm, title or showAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose bits
 * were set.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.BR;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel;

public class SearchSectionTitleItemBindingImpl extends SearchSectionTitleItemBinding implements OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings fills its slots only from the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Both listeners are created once in the constructor and attached on the first full binding.
     * mCallback3 carries source id 1 and mCallback4 carries source id 2; _internalCallbackOnClick
     * routes these to vm.click() and vm.allClick().
     */
    private final View.OnClickListener mCallback4;

    public SearchSectionTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: 0 is the root ConstraintLayout, 1 is the text view and 2
        // is the all view, matching the casts in the private constructor; the 2 passed to super
        // reserves the two observed-field slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchSectionTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.all.setTag(null);
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone still passes the 0xd and 0xe masks in
                // executeBindings, so title, showAll and the listeners are all refreshed.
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
        // 9 is the generated id of the "vm" variable
        if (9 == variableId) {
            setVm((SearchTitleItemViewModel) variable);
        }
        else {
            // Any other id is left alone and reported with false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SearchTitleItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 passes both masks, so a new vm re-reads title and showAll and re-registers
            // both observers. The bindable property is then notified and executeBindings is
            // scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for title and 1 for
        // showAll. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmShowAll((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        // Only a notification carrying BR._all marks the title dirty. Returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAll(MutableLiveData<Boolean> VmShowAll, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are taken and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vmShowAllGetValue = null;
        SearchTitleItemViewModel vm = mVm;
        String vmTitleGetValue = null;
        MutableLiveData<String> vmTitle = null;
        MutableLiveData<Boolean> vmShowAll = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines title (0x1), vm (0x4) and the full-binding bit (0x8). For example,
                // a title change alone sets 0x1, which passes here but fails the 0xe test, so the
                // all view is left untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // Observation in slot 0 moves to the current title LiveData. With a null
                        // vm the registration is null and the text receives null.
                        updateLiveDataRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleGetValue = vmTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.showAll
                            vmShowAll = vm.getShowAll();
                        }
                        updateLiveDataRegistration(1, vmShowAll);

                        if (vmShowAll != null) {
                            // read vm.showAll.getValue()
                            vmShowAllGetValue = vmShowAll.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.all, vmShowAllGetValue);
        }
        // Listeners are attached only on a full binding. They read mVm at click time, so replacing
        // vm needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.all.setOnClickListener(mCallback4);
            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.text, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SearchTitleItemViewModel vm = null;



        // Source 2 comes from the all view and source 1 from the row. Either click is ignored
        // while no vm is set.
        switch(sourceId) {
            case 2: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.allClick()

                    vm.allClick();
                }
                break;
            }
            case 1: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.click()

                    vm.click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.showAll
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
