/*
 * Binds a card item that shows a file extension, a description and an image to a
 * FeedbackDialogItemFileViewModel. Three LiveData fields (image, fileExtension, fileDescription)
 * are observed in slots 0 to 2, and each change sets its own bit. executeBindings then re-reads
 * and applies only the fields whose own bit, the vm bit or the full-rebind bit is set. Tapping the
 * image calls vm.onClick() on the vm current at tap time.
 */
package ru.renrevia.databinding;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class FeedbackItemDialogFileBindingImpl extends FeedbackItemDialogFileBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The background view has an id but no binding expression; this map gives it slot 4, from
     * which the constructor passes it to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
    }
    /**
     * Bits: 0x1 image, 0x2 fileExtension, 0x4 fileDescription, 0x8 vm, 0x10 full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final android.view.View.OnClickListener mCallback255;

    public FeedbackItemDialogFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: 0 card root, 1 extension text, 2 description text, 3 image, 4 background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackItemDialogFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local fields, one for each observed LiveData slot.
        super(bindingComponent, root, 3, (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.fileDescription.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback255 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the ids passed to updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmFileExtension((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmFileDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new extension value sets 0x2. In executeBindings only the 0x1a checks match, so
     * only mboundView1 gets new text and the image and description are left alone.
     */
    private boolean onChangeVmFileExtension(androidx.lifecycle.MutableLiveData VmFileExtension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileDescription(androidx.lifecycle.MutableLiveData VmFileDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.mVm = (ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogItemFileViewModel) variable;
            synchronized(this) {
                // 0x8 is part of 0x19, 0x1a and 0x1c, so a new vm re-reads all three fields.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        }
        else {
            variableSet = false;

        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask used by executeBindings, so this bit alone rebinds everything,
            // including the click listener.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogItemFileViewModel vm = mVm;
        java.lang.String vmImageGet = null;
        java.lang.String vmFileExtensionGet = null;
        androidx.lifecycle.LiveData vmImage = null;
        java.lang.String vmFileDescriptionGet = null;
        androidx.lifecycle.LiveData vmFileExtension = null;
        androidx.lifecycle.LiveData vmFileDescription = null;

        if ((dirtyFlags & 0x1f) != 0) {


            if ((dirtyFlags & 0x19) != 0) {

                    // With vm null, vmImage stays null, and loadImage receives a null image value.
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGet = (java.lang.String) vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {

                    if (vm != null) {
                        // read vm.fileExtension
                        vmFileExtension = vm.getFileExtension();
                    }
                    updateLiveDataRegistration(1, vmFileExtension);


                if (vmFileExtension != null) {
                    // read vm.fileExtension.getValue()
                    vmFileExtensionGet = (java.lang.String) vmFileExtension.getValue();
                }
            }
            if ((dirtyFlags & 0x1c) != 0) {

                    if (vm != null) {
                        // read vm.fileDescription
                        vmFileDescription = vm.getFileDescription();
                    }
                    updateLiveDataRegistration(2, vmFileDescription);


                if (vmFileDescription != null) {
                    // read vm.fileDescription.getValue()
                    vmFileDescriptionGet = (java.lang.String) vmFileDescription.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1c) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileDescription, vmFileDescriptionGet);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFileExtensionGet);
        }
        // The click callback reads mVm when tapped, so the listener is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10) != 0) {

            this.mboundView3.setOnClickListener(this.mCallback255);
        }
        if ((dirtyFlags & 0x19) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.mboundView3, vmImageGet, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0)  {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogItemFileViewModel vm = mVm;



        // With no vm set, the tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
}
