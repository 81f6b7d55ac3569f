/*
 * Binds a collapsible order-list section header to an OrderListTitleItemViewModel. It watches two
 * MutableLiveData values, title and isExpand, and also reads a plain isHistory flag. Dirty bits
 * 0x1 (title), 0x2 (isExpand), 0x4 (new view model) and 0x8 (full refresh) are set under the lock
 * and consumed by executeBindings. That method sets the title, picks an up or down arrow drawable
 * from isExpand, and shows or hides the frame and the arrow by isHistory. A tap anywhere on the
 * root layout calls vm.expand().
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class OrderListTitleItemBindingImpl extends OrderListTitleItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    @Override
    public void setVm(@Nullable ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings (0xd, 0xc, 0xe), so a new view model
            // causes every value to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public OrderListTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into slots 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderListTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for title and 1 for isExpand.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, and it is the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x8L;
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
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpand(androidx.lifecycle.MutableLiveData<Boolean> VmIsExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask together under the lock, so bits set during this pass cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsExpandInt0IdSrcDrawableIcKeyboardArrowUpIdSrcDrawableIcKeyboardArrowDown = 0;
        java.lang.Boolean vmIsExpandGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsExpandInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsExpand = null;
        ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel vm = mVm;
        java.lang.String vmTitleGetValue = null;
        boolean vmIsHistoryMIsHistory = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title 0x1 plus 0x4 plus 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.title
                    if (vm != null) {
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(0, vmTitle);
                    if (vmTitle != null) {
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // isHistory is a plain value rather than LiveData, so its mask 0xc has no property
            // bit. It is read again only after setVm or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.isHistory
                        vmIsHistoryMIsHistory = vm.isHistory();
                    }

            }
            // 0xe is isExpand 0x2 plus 0x4 plus 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.isExpand
                    if (vm != null) {
                        vmIsExpand = vm.isExpand();
                    }
                    updateLiveDataRegistration(1, vmIsExpand);
                    if (vmIsExpand != null) {
                        vmIsExpandGetValue = vmIsExpand.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isExpand)
                    androidxDatabindingViewDataBindingSafeUnboxVmIsExpandInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExpandGetValue);
                // The chosen branch is written only into the local dirtyFlags copy; mDirtyFlags is
                // not changed.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsExpandInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isExpand) ? @drawable/ic_keyboard_arrow_up : @drawable/ic_keyboard_arrow_down
                    androidxDatabindingViewDataBindingSafeUnboxVmIsExpandInt0IdSrcDrawableIcKeyboardArrowUpIdSrcDrawableIcKeyboardArrowDown = ((androidxDatabindingViewDataBindingSafeUnboxVmIsExpandInt0) ? (R.drawable.ic_keyboard_arrow_up) : (R.drawable.ic_keyboard_arrow_down));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The frame and the arrow are shown or hidden together from the same isHistory value.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView1, vmIsHistoryMIsHistory);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsHistoryMIsHistory);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // idSrc receives a drawable resource id. For example, isExpand true gives
            // ic_keyboard_arrow_up, and false or null gives ic_keyboard_arrow_down.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmIsExpandInt0IdSrcDrawableIcKeyboardArrowUpIdSrcDrawableIcKeyboardArrowDown);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.expand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isExpand
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
