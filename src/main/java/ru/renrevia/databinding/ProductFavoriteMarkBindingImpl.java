/*
 * Shows a favorite mark on a single ImageView that is both the root and the click target,
 * switching its drawable with the isFavorite LiveData of the FavoriteViewModel passed to setVm.
 * setVm and isFavorite emissions set bits in mDirtyFlags. executeBindings re-reads isFavorite,
 * re-registers its observer and picks the selected or plain drawable. A click goes through
 * mCallback261 to check() on the current object, and the icon changes only when isFavorite emits
 * afterwards.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class ProductFavoriteMarkBindingImpl extends ProductFavoriteMarkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 when isFavorite emits, 0x2 for a new object from setVm, 0x4 for full invalidation;
     * always accessed under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback261;

    public ProductFavoriteMarkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected: index 0, the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductFavoriteMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for isFavorite.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x7 and 0x4, so the first pass sets the icon and attaches the
                // click listener.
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
        // Only id 9 is handled, by casting the value to FavoriteViewModel; other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel Vm) {
        // Storing the object before setting 0x2 makes the next pass read and observe the new
        // object's isFavorite.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFavorite, int fieldId) {
        // Only fieldId 0, which LiveData changes use, marks the binding dirty.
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
        // The snapshot and clear are one locked step, so bits set while views are written lead to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsFavoriteValue = null;
        int VmIsFavoriteIdSrcDrawableIcFavoriteMarkSelectedVmIsFavoriteIdSrcDrawableIcFavoriteMark = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFavorite = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteValue = false;

        boolean dirtyFlagsNonNull = ((0x7L & dirtyFlags) != 0);
        if (dirtyFlagsNonNull) {
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel Vm = mVm;

            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {
                // read Vm.isFavorite
                VmIsFavorite = Vm.isFavorite();
            }

            // This runs even when mVm is null; registering null drops the observer on the previous
            // isFavorite.
            updateLiveDataRegistration(0, VmIsFavorite);

            if (VmIsFavorite != null) {
                // read Vm.isFavorite.getValue()
                vmIsFavoriteValue = VmIsFavorite.getValue();
            }
            // A null or unset value unboxes to false, which picks ic_favorite_mark.
            androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFavoriteValue);

            if(dirtyFlagsNonNull) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read Vm.isFavorite.getValue() ? @drawable/ic_favorite_mark_selected : @drawable/ic_favorite_mark
            VmIsFavoriteIdSrcDrawableIcFavoriteMarkSelectedVmIsFavoriteIdSrcDrawableIcFavoriteMark = androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteValue ? R.drawable.ic_favorite_mark_selected : R.drawable.ic_favorite_mark;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isFavorite emits true, giving flags 0x1, so idSrc receives
            // ic_favorite_mark_selected; emitting false or null gives ic_favorite_mark.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.mboundView0, VmIsFavoriteIdSrcDrawableIcFavoriteMarkSelectedVmIsFavoriteIdSrcDrawableIcFavoriteMark);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on passes carrying 0x4, which invalidateAll
            // sets.
            this.mboundView0.setOnClickListener(mCallback261);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel Vm = mVm;

        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {
            Vm.check();
        }
    }
}
