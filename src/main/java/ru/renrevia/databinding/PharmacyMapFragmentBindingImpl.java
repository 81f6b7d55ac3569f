/*
 * Binds the pharmacy map layout to a PharmacyMapViewModel without observing any values: the local
 * field count is 0 and onFieldChange always returns false. The only view work is one pass, started
 * by the constructor's invalidateAll, that attaches click handlers and sets two icons. Taps on the
 * toolbar navigation, direction and location views reach _internalCallbackOnClick through source
 * ids 1 to 3. That method calls back, onDirectionClick or onLocationClick on whatever mVm holds at
 * that moment.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import ru.renrevia.R;

public class PharmacyMapFragmentBindingImpl extends PharmacyMapFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view has no binding expressions and takes slot 4. Slots 0 to 3 hold the root,
        // toolbar, direction and location views, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.fragment_map, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback294;
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback293;

    public PharmacyMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PharmacyMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData slots exist, which matches onFieldChange having no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.yandex.mapkit.mapview.MapView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.direction.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback294 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback295 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        // mCallback294 (id 2) goes to direction, mCallback295 (id 3) to location and mCallback293
        // (id 1) to the toolbar navigation. These ids must match the cases in
        // _internalCallbackOnClick.
        mCallback293 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this alone reattaches the
                // handlers and icons.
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
        // 10 is the variable id for vm and is the same id passed to notifyPropertyChanged in
        // setVm. Any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setVm((ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a rebind after setVm changes no view.
            // The new vm takes effect through the click callbacks, which read mVm when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.direction.setOnClickListener(mCallback294);
            android.widget.ImageView direction = this.direction;
            // AppCompatResources resolves the drawable against the view's own context, including
            // vector drawables on older platforms.
            direction.setImageDrawable(AppCompatResources.getDrawable(direction.getContext(), R.drawable.ic_directions));
            this.location.setOnClickListener(mCallback295);
            android.widget.ImageView location = this.location;
            location.setImageDrawable(AppCompatResources.getDrawable(location.getContext(), R.drawable.ic_my_location));
            // The toolbar's navigation tap is routed to mCallback293 through a project binding
            // adapter, and so ends in vm.back().
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback293);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDirectionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLocationClick();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm
//   flag 1 (0x2L): null
//  -flag mapping end
