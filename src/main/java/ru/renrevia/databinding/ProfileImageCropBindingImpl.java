/*
 * Connects the image-crop layout to its view model. The constructor maps the inflated views into
 * the base fields, creates two click callbacks and marks everything dirty. executeBindings takes
 * the dirty bits under the lock. Only when the all-views bit 0x2 is set does it attach the
 * save-button and toolbar-back callbacks. A click comes back through _internalCallbackOnClick,
 * which reads the current view model and calls backClick or onSaveClick. When no view model is
 * set, the click does nothing. setVm only sets bit 0x1, which executeBindings never tests, so the
 * listeners stay as first attached.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class ProfileImageCropBindingImpl extends ProfileImageCropBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The crop view is found by its id, not by a tag, and goes into slot 3. That matches
        // bindings[3], which the constructor below passes to the base class.
        sViewsWithIds.put(R.id.crop_image_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback180;
    private long mDirtyFlags = -1L;

    public ProfileImageCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a four-slot array. Slots 0 to 2 hold tagged views
        // and slot 3 holds the crop view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileImageCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. No LiveData is watched here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate each view, once mapping is done.
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 1);
        mCallback180 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first binding pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. It replaces the initial -1 with just the
                // bind-everything bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setVm, even though that bit
            // changes nothing on screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id that setVm also passes to notifyPropertyChanged. Any other id
        // returns false, so callers learn that this layout has no such variable.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only marks the view-model bit. The click callbacks read mVm when clicked, so a new
            // view model takes effect without reattaching them.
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
            // Copies and clears the flags in one locked step. A flag set by setVm during binding
            // is then kept for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel vm = mVm;
        // Listeners are wired only on a full rebind (0x2), that is, once after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(mCallback180);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback179);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the constructor gave each OnClickListener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the back click is ignored instead of throwing.
                if (vmJavaLangObjectNull) {


                    vm.backClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // The save click follows the same rule: nothing happens until a view model is set.
                if (vmJavaLangObjectNull) {


                    vm.onSaveClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
