/*
 * Binds a city-by-location list row to its view model; the only bound behavior is a row click that
 * calls vm.click(). No LiveData is observed (zero local fields, and onFieldChange returns false),
 * so mDirtyFlags changes only through setVm (0x1) and invalidateAll (0x2). executeBindings
 * installs the click listener only when bit 0x2 is set. The callback reads mVm at click time, so
 * replacing the vm does not require re-installing the listener.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class CityByLocationItemBindingImpl extends CityByLocationItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The name text and the icon are mapped by id to slots 1 and 2 only
        // so they can be exposed as fields; the root is slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_name_text_view, 1);
        sViewsWithIds.put(R.id.my_location_image_view, 2);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback215;

    public CityByLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the name text and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CityByLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, because nothing in this row watches LiveData.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.cityLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first executeBindings pass attaches the click listener to the row.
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
        // 9 is the vm id; any other id returns false and changes nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.city.presentation.viewmodel.CityByLocationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.city.presentation.viewmodel.CityByLocationItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but no step in executeBindings tests it, so a new vm
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.city.presentation.viewmodel.CityByLocationItemViewModel vm = mVm;

        // The listener is set only on a full rebind (0x2), because it does not depend on which vm
        // is current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cityLayout.setOnClickListener(mCallback215);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.city.presentation.viewmodel.CityByLocationItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before any vm is set is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
