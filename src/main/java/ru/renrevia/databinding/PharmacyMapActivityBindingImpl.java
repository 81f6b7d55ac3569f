/*
 * Connects the pharmacy map screen's three controls to the view model. The direction image, the
 * location image and the toolbar's back action each get a click wrapper that calls
 * onDirectionClick, onLocationClick or back on the current mVm. No observable fields are watched,
 * so the only dirty bits are 0x1 from setVm and 0x2 from invalidateAll. executeBindings acts on
 * 0x2 alone and sets the icons and listeners once. Because the handlers read mVm at click time,
 * changing the model needs no view update.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class PharmacyMapActivityBindingImpl extends PharmacyMapActivityBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all four mapped views come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    /**
     * Source ids are 1 for the toolbar back action, 2 for the direction image and 3 for the
     * location image; the numbers in the field names differ from these ids.
     */
    private final View.OnClickListener mCallback37;

    public PharmacyMapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, toolbar at 1, direction at 2, location at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PharmacyMapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.direction.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        // Raises bit 0x2 so the first pass installs the icons and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidate redoes all view
                // setup.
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
        // Id 9 is the vm variable; other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true but causes no view work in executeBindings,
            // since no displayed value depends on the model.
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
            // Flags are copied and cleared under the lock so changes made during the pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.direction.setOnClickListener(mCallback38);
            // Each drawable is loaded through AppCompatResources with the view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.direction, androidx.appcompat.content.res.AppCompatResources.getDrawable(direction.getContext(), R.drawable.ic_directions));
            this.location.setOnClickListener(mCallback39);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.location, androidx.appcompat.content.res.AppCompatResources.getDrawable(location.getContext(), R.drawable.ic_my_location));
            // The back listener is handed to the project's toolbar adapter rather than set with
            // setOnClickListener.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback37);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each wrapper in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // Each case reads mVm afresh and ignores the click while no model is set.
                if (vmJavaLangObjectNull) {


                    vm.onDirectionClick();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLocationClick();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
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
