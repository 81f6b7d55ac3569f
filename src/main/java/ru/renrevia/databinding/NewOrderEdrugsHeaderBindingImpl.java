/*
 * Binds the header layout to a NewOrderEdrugsHeaderViewModel without observing any value; its only
 * job is to attach three click listeners, to edrugMeaning, selectAutoDest and toCart. The
 * listeners carry source ids 1 to 3. _internalCallbackOnClick maps those ids to onEDrugClick,
 * onAutoDestSelectClick and onMoveToCartClick on whatever view model is set when the click
 * happens. setVm changes no view, so a new view model takes effect on the next click.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class NewOrderEdrugsHeaderBindingImpl extends NewOrderEdrugsHeaderBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and message have ids but no binding expression, so they take slots 4 and 5. The
        // other views are found by binding tag.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback304;
    private final android.view.View.OnClickListener mCallback305;
    private final android.view.View.OnClickListener mCallback306;

    public NewOrderEdrugsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewOrderEdrugsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData is observed, so no local field slot is reserved.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // title and message are not cleared here because they were found by id, not by tag.
        this.edrugMeaning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAutoDest.setTag(null);
        this.toCart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback305 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback306 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        // Sets only the full bit 0x2, the only bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings acts only on 0x2, so changing the view model schedules a
     * pass that updates no view. Clicks still reach the new view model because the handler reads
     * mVm each time.
     */
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot was registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsHeaderViewModel vm = mVm;

        // The listeners are set only on a full bind, so after setVm they stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.edrugMeaning.setOnClickListener(mCallback304);
            this.selectAutoDest.setOnClickListener(mCallback305);
            this.toCart.setOnClickListener(mCallback306);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onEDrugClick()
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNullF1 = false;
        // vm != null
        boolean vmJavaLangObjectNullF2 = false;
        // vm
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsHeaderViewModel vm = mVm;
        // vm.onAutoDestSelectClick()
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObjectNullF1 = false;
        // vm.onMoveToCartClick()
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObjectNullF2 = false;



        // mVm was read once above. Each case calls the view model only when it is non-null, so a
        // click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.onEDrugClick()
                androidxDatabindingViewDataBindingSafeUnboxVmObjectNull = vmJavaLangObjectNull;
                if (androidxDatabindingViewDataBindingSafeUnboxVmObjectNull) {
                    vm.onEDrugClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNullF1 = (vm) != (null);
                // vm.onAutoDestSelectClick()
                androidxDatabindingViewDataBindingSafeUnboxVmObjectNullF1 = vmJavaLangObjectNullF1;
                if (androidxDatabindingViewDataBindingSafeUnboxVmObjectNullF1) {
                    vm.onAutoDestSelectClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNullF2 = (vm) != (null);
                // vm.onMoveToCartClick()
                androidxDatabindingViewDataBindingSafeUnboxVmObjectNullF2 = vmJavaLangObjectNullF2;
                if (androidxDatabindingViewDataBindingSafeUnboxVmObjectNullF2) {
                    vm.onMoveToCartClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
