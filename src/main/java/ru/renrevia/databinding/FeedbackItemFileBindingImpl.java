/*
 * Binds one attached-file list item to its view model. Four LiveData values (an image drawable, a
 * description string, an extension string and an is-image flag) drive an ImageView, two text
 * views, and which of the image or the content layout is shown. Two click callbacks forward to the
 * view model's onClick and onClose. The shared mDirtyFlags bit set records what has changed: bits
 * 0x1 to 0x8 belong to the four LiveData slots, 0x10 to a new vm and 0x20 to a full invalidation.
 * setVariable, the change handlers and invalidateAll set bits and request a rebind, and
 * executeBindings takes the bits and refreshes only what they cover.
 */
package ru.renrevia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemFileViewModel;

public class FeedbackItemFileBindingImpl extends FeedbackItemFileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that are found by id rather than by layout tag go into slots 6 and 7 of the
        // bindings array, which the private constructor passes on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.background_corners, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private final android.widget.TextView extensionText;
    private final android.widget.ImageView imageView;
    private final android.view.View.OnClickListener closeCallback;
    private final android.view.View.OnClickListener imageCallback;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x20
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FeedbackItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 come from tagged views in the layout, and 6 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeedbackItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData registration slots (0 to 3) used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags removes the binding markers now that each view has been resolved into
        // its slot.
        this.close.setTag(null);
        this.fileDescription.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.extensionText = (android.widget.TextView) bindings[3];
        this.extensionText.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        closeCallback = new OnClickListener(this, 2);
        // The ids 1 and 2 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        imageCallback = new OnClickListener(this, 1);
        // Schedules the first binding pass, so that listeners and all values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing into them. Every mask tested in
            // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x20) includes 0x20, so this one bit
            // makes the next pass re-read every value and re-attach the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is the image, 1
        // the description, 2 the extension and 3 isImage. The method returns true only when a
        // dirty bit was set, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmImage((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmFileDescription((MutableLiveData) object, fieldId);
            case 2:
                return onChangeVmFileExtension((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVmIsImage((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFileDescription(MutableLiveData VmFileDescription, int fieldId) {
        // Only the whole-object change id marks the field dirty. Any other fieldId is ignored and
        // returns false.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmImage(MutableLiveData VmImage, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFileExtension(MutableLiveData VmFileExtension, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsImage(MutableLiveData VmIsImage, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the binding id of the vm variable
        if (ru.renrevia.BR.vm == variableId) {
            // A value of any type other than FeedbackItemFileViewModel fails this cast with a
            // ClassCastException. Unlike the other LiveData fields, the vm gets its own bit
            // (0x10).
            this.mVm = (FeedbackItemFileViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            // Any other variable id is reported as not handled, and mVm is left unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmImageGet = null;
        Drawable vmImageGetValue = null;
        LiveData vmFileExtensionGet = null;
        java.lang.String vmFileExtensionGetValue = null;
        LiveData vmFileDescriptionGet = null;
        java.lang.String vmFileDescriptionGetValue = null;
        LiveData vmIsImageGet = null;
        java.lang.Boolean vmIsImageGetValue = null;
        boolean isNotVmIsImage = false;
        // The pass reads mVm once into a local, so that every read in this pass uses the same view
        // model.
        ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemFileViewModel vm = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the image bit, the vm bit and the full-refresh bit. For example, after
            // setVariable the flags are 0x10, and 0x10 & 0x31 is nonzero, so the image is re-read
            // from the new vm.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImageGet = vm.getImage();
                }
                // Points slot 0 at the current LiveData, or at null when there is no vm. Changes
                // from a previously bound image LiveData then stop reaching onFieldChange.
                updateLiveDataRegistration(0, vmImageGet);


                if (vmImageGet != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = (Drawable) vmImageGet.getValue();
                }
            }
            // 0x34 is the extension bit (0x4) together with the vm and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.fileExtension
                    vmFileExtensionGet = vm.getFileExtension();
                }
                updateLiveDataRegistration(2, vmFileExtensionGet);


                if (vmFileExtensionGet != null) {
                    // read vm.fileExtension.getValue()
                    vmFileExtensionGetValue = (java.lang.String) vmFileExtensionGet.getValue();
                }
            }
            // 0x32 is the description bit (0x2) together with the vm and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.fileDescription
                    vmFileDescriptionGet = vm.getFileDescription();
                }
                updateLiveDataRegistration(1, vmFileDescriptionGet);


                if (vmFileDescriptionGet != null) {
                    // read vm.fileDescription.getValue()
                    vmFileDescriptionGetValue = (java.lang.String) vmFileDescriptionGet.getValue();
                }
            }
            // 0x38 is the isImage bit (0x8) together with the vm and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.isImage
                    vmIsImageGet = vm.isImage();
                }
                updateLiveDataRegistration(3, vmIsImageGet);


                if (vmIsImageGet != null) {
                    // read vm.isImage.getValue()
                    vmIsImageGetValue = (java.lang.Boolean) vmIsImageGet.getValue();
                }

                // read !vm.isImage.getValue()
                isNotVmIsImage = !safeUnbox(vmIsImageGetValue);
            }
        }
        // Listeners are attached only on a full invalidation. Each callback reads mVm when it is
        // clicked, so a later vm change needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.close.setOnClickListener(closeCallback);
            this.imageView.setOnClickListener(imageCallback);
        }
        // Each write uses the same mask as its read. A value that was not re-read this pass stays
        // null in its local, and writing it would blank the view.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.fileDescription, vmFileDescriptionGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image view and the content layout always receive opposite flags, computed from
            // the same isImage value.
            BaseBindingAdaptersKt.setVisibility(this.imageView, vmIsImageGetValue);
            BaseBindingAdaptersKt.setVisibility(this.contentLayout, isNotVmIsImage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.imageView.setImageDrawable(vmImageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.extensionText, vmFileExtensionGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from the image view and 2 from the close view. A click while mVm is
        // null does nothing.
        switch (sourceId) {
            case 1: {
                ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemFileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick();
                }
                break;
            }
            case 2: {
                ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemFileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClose();
                }
                break;
            }
        }
    }
}
