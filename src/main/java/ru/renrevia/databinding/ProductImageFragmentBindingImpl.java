/*
 * Binds a product image screen: the view model's images LiveData feeds a ViewPager gallery, and
 * the indicator container is shown only when there is more than one image. Tapping the image view
 * at slot 3 calls the view model's close method. setVm, LiveData changes and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * lock, reads the view model and pushes the values into the views.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.productimage.presentation.viewmodel.ProductImageViewModel;

public class ProductImageFragmentBindingImpl extends ProductImageFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The hint text view has an id but no binding expression, so it is mapped here to slot 4 of
     * the five-slot bindings array, which is where the superclass constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_image_hint, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The image whose click closes the view model; it has no id of its own and is reached only
     * through slot 3 of the bindings array.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick and is attached only during a full invalidation pass.
     */
    @Nullable
    private final View.OnClickListener mCallback42;

    // State
    private long mDirtyFlags = -1L;

    public ProductImageFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductImageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which executeBindings uses
        // for vm.images.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.images.setTag(null);
        this.indicatorCont.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // Schedules the first binding pass, so views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 is the vm variable; any other id returns false so the caller knows this layout does
        // not hold it, and a value of the wrong type fails the cast.
        if (9 == variableId) {
            setVm((ProductImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...); only fieldId 0
        // marks it dirty, and other ids return false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImages((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImages(MutableLiveData<List<String>> VmImages, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        ProductImageViewModel vm = mVm;
        MutableLiveData<List<String>> vmImages = null;
        List<String> vmImagesGetValue = null;
        // Example: a null view model or a null list counts as 0 images and hides the indicator,
        // one URL also hides it, and two URLs show it.
        boolean hasSeveralImages = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.images
                    vmImages = vm.getImages();
                }
                // Called even when vmImages is null, so a replaced or cleared view model drops the
                // old observation and its LiveData no longer dirties this binding.
                updateLiveDataRegistration(0, vmImages);

                if (vmImages != null) {
                    // read vm.images.getValue()
                    vmImagesGetValue = vmImages.getValue();
                }

                // the page indicator is shown only for more than one image
                hasSeveralImages = (vmImagesGetValue != null ? vmImagesGetValue.size() : 0) > 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BaseBindingAdaptersKt.imageGallery(this.images, vmImagesGetValue);
            BaseBindingAdaptersKt.setVisibility(this.indicatorCont, hasSeveralImages);
        }
        // The click listener does not depend on the view model, so it is attached only on full
        // invalidation and not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProductImageViewModel vm = mVm;
        // mVm is read when the click happens, so the tap goes to the current view model; with no
        // view model the click does nothing.
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.close();
        }
    }
}
