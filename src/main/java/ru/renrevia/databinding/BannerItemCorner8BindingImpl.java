/*
 * Binds a BannerViewModel to a card holding an image: the image is loaded from the view model's
 * image URL LiveData and from its banner's photo path, and the card's clickability follows a
 * Boolean LiveData, with taps sent to triggerClick. Both LiveData values are registered as local
 * fields 0 and 1, so their changes come back through onFieldChange as dirty bits 1 and 2. setVm
 * sets bit 4 and invalidateAll sets bit 8, and executeBindings uses masks 13, 14 and 12 to redo
 * only the parts those bits affect.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerViewModel;
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel;

public class BannerItemCorner8BindingImpl extends BannerItemCorner8Binding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One listener with source id 1, attached to the card whenever clickability is rebound.
     */
    private final View.OnClickListener mCallback425;
    /**
     * Bit 1 means the image URL LiveData changed, bit 2 the clickability LiveData, bit 4 a new
     * view model, and bit 8 a full rebind. -1 keeps all bits set until invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final CardView mboundView1;
    private final ImageView mboundView2;

    public BannerItemCorner8BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private BannerItemCorner8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Two local fields are reserved, one for each LiveData the bindings observe.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) views[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) views[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback425 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, which falls in every mask, so the first pass binds the image,
        // the listener and clickability.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * The local field id tells which LiveData changed; each helper accepts only fieldId 0, the
     * whole-value change, and returns false for any other.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmImageUrl((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmIsClickable((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 so the next pass re-reads the image URL; returning true tells the library a
     * rebind is needed.
     */
    private boolean onChangeVmImageUrl(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Marks bit 2 so the next pass re-reads clickability; returning true tells the library a
     * rebind is needed.
     */
    private boolean onChangeVmIsClickable(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Only variable id 10 is accepted and routed through setVm; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 != variableId) {
            variableSet = false;
        } else {
            setVm((BannerViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Bit 4 falls in all three masks 12, 13 and 14, so a new view model re-reads the URL, the
     * clickability and the banner path.
     */
    @Override
    public void setVm(BannerViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BannerViewModel vm = this.mVm;
        if ((vm != null ? 1 : 0) != 0) {
            vm.triggerClick();
        }
    }

    /**
     * The flags are taken and cleared under the lock, then every value is computed before any view
     * is touched.
     */
    @Override
    protected void executeBindings() {
        String imageUrlGet;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData imageUrl = null;
        LiveData isClickable = null;
        boolean isClickableGet = false;
        String mboundView2A = null;
        BannerViewModel vm = this.mVm;
        String mboundView2B = null;
        // Mask 15 covers all four bits, so no value work happens when nothing is dirty.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is 1, 4 and 8: the URL changed, the vm changed or a full rebind. With flags
            // 2 (only clickability changed), 2 & 13 = 0 and the image is not reloaded.
            if ((dirtyFlags & 13) != 0) {
                if (vm != null) {
                    imageUrl = vm.getImageUrl();
                }
                // Re-registers local field 0 on the current LiveData, or drops it when imageUrl is
                // null, so a replaced view model's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, imageUrl);
                if (imageUrl != null) {
                    String imageUrlRaw = (String) imageUrl.getValue();
                    mboundView2A = imageUrlRaw;
                }
            }
            // Mask 14 is 2, 4 and 8: clickability changed, the vm changed or a full rebind.
            if ((14 & dirtyFlags) != 0) {
                if (vm != null) {
                    isClickable = vm.isClickable();
                }
                updateLiveDataRegistration(1, isClickable);
                // safeUnbox turns a missing vm, LiveData or value into false, leaving the card not
                // clickable.
                isClickableGet = ViewDataBinding.safeUnbox(isClickable != null ? (Boolean) isClickable.getValue() : null);
            }
            // Mask 12 is 4 and 8: the banner is a plain property with no observer, so it is read
            // only on a new vm or a full rebind.
            if ((12 & dirtyFlags) != 0) {
                BannerInfoModel banner = vm != null ? vm.getBanner() : null;
                if ((banner != null ? 1 : 0) != 0) {
                    imageUrlGet = banner.getPhotoPath();
                    mboundView2B = imageUrlGet;
                }
            }
        }
        // The listener is set before setClickable because setting a listener makes the view
        // clickable; this order lets the LiveData value have the final say.
        if ((14 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback425);
            this.mboundView1.setClickable(isClickableGet);
        }
        // When both masks match, as with a new vm (bit 4), the banner path is loaded first and the
        // URL value second, so the URL call comes last.
        if ((12 & dirtyFlags) != 0) {
            BaseBindingAdaptersKt.loadImage(this.mboundView2, mboundView2B, null);
        }
        if ((dirtyFlags & 13) != 0) {
            BaseBindingAdaptersKt.loadImage(this.mboundView2, mboundView2A, null);
        }
    }
}
