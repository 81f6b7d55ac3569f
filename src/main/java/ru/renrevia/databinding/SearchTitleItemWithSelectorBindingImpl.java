/*
 * Binds a search title row to its view model: the title selector text view shows the value held in
 * the view model's title LiveData, and both that text view and the arrow image call the view
 * model's selectSortType when clicked. Setting the view model, or a change in the observed title
 * LiveData, sets a bit in a dirty mask and requests a rebind. executeBindings then takes and
 * clears the mask under a lock and updates only the views those bits select. Click listeners are
 * attached only on a pass that carries the 0x4 bit, which invalidateAll sets.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchTitleItemWithSelectorBindingImpl extends SearchTitleItemWithSelectorBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is registered here, at slot 3 of the bindings array; the constructor
        // reads the other three views from slots 0 to 2.
        sViewsWithIds.put(ru.renrevia.R.id.title, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public SearchTitleItemWithSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, matching indexes 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchTitleItemWithSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; only the title LiveData uses one, as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.arrow.setTag(null);
        this.rootLayout.setTag(null);
        this.titleSelector.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback154 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit so the first binding pass also wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because any bit inside 0x7 makes executeBindings
                // reread the title, and 0x4 additionally attaches the listeners.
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
        // Only variable id 9, the view model, is accepted; any other id returns false so the
        // caller knows this binding has no such variable.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemWithSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemWithSelectorViewModel Vm) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x2 reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only property id 0 marks the title dirty; other ids leave the mask untouched and return
        // false.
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
            // Copying and zeroing the mask under the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemWithSelectorViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

        // Any of the three bits forces a reread; for example a mask of 0x2 from setVm fetches the
        // new view model's title LiveData and moves the slot 0 observation onto it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Runs even when vmTitle is null, so a missing view model clears the slot 0
                // registration instead of leaving an older LiveData observed.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.arrow.setOnClickListener(mCallback154);
            this.titleSelector.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no value in the LiveData, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSelector, vmTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemWithSelectorViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is copied into a local first so a concurrent setVm cannot swap it between
                // the null check and the call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.selectSortType();
                }
                break;
            }
            // The arrow's callback takes the same action as the title selector.
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemWithSelectorViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.selectSortType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
