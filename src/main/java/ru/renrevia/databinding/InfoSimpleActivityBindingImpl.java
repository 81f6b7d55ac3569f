/*
 * Binds an info screen to an InfoSimpleViewModel: the title, body text and success icon come from
 * the view model, and both the close icon and the close button call vm.emitClose(). setVm records
 * the vm under dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, which also
 * attaches the two click listeners. executeBindings reads title, text and showGreenMark once per
 * pass. None of them are observed, so later changes inside the vm appear only after setVm or
 * invalidateAll.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

public class InfoSimpleActivityBindingImpl extends InfoSimpleActivityBinding implements ru.renrevia.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding expression, so it is located by its R.id.content id and
        // placed in slot 6 of the bindings array.
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback468;
    private final android.view.View.OnClickListener mCallback467;

    public InfoSimpleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root frame, 1 success icon, 2 title, 3 body text, 4 close icon, 5 close
        // button, 6 content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoSimpleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing on this screen is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.close.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.successIcon.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 tell _internalCallbackOnClick whether the close button or the close
        // icon was clicked.
        mCallback468 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback467 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    private long mDirtyFlags = -1L;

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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            // Goes through setVm() so the dirty bit, the notification and the rebind request happen
            // in one place.
            setVm((InfoSimpleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(InfoSimpleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmText = null;
        boolean vmShowGreenMarkUnboxed = false;
        int titleTextAlignment = 0;
        java.lang.String vmTitle = null;
        ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel vm = mVm;
        java.lang.Boolean vmShowGreenMark = null;

        // Mask 0x3: a new vm or a full refresh rereads all three properties.
        if ((dirtyFlags & 0x3L) != 0) {



            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.text
                vmText = vm.getText();
                // read vm.showGreenMark
                vmShowGreenMark = vm.isShowGreenMark();
            }


            // showGreenMark is a Boolean; safeUnbox turns null, including the null left by a
            // missing vm, into false.
            vmShowGreenMarkUnboxed = ViewDataBinding.safeUnbox(vmShowGreenMark);
        if((dirtyFlags & 0x3L) != 0) {
            if(vmShowGreenMarkUnboxed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // 4 is View.TEXT_ALIGNMENT_CENTER
                titleTextAlignment = ((vmShowGreenMarkUnboxed) ? (4) : (0));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are attached on the full-refresh bit only, since they read mVm at
            // click time and do not change with the vm.
            this.close.setOnClickListener(mCallback467);
            this.closeButton.setOnClickListener(mCallback468);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmText);
            // The raw Boolean, possibly null, goes to the shared setVisibility adapter rather than
            // the unboxed value.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.successIcon, vmShowGreenMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
            // setTextAlignment exists only from API 17, so older devices keep the layout's
            // alignment; example: showGreenMark true gives 4, while false or null gives 0, the
            // inherit value.
            if(android.os.Build.VERSION.SDK_INT >= 17) {
                this.title.setTextAlignment(titleTextAlignment);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same emitClose call; a click while mVm is null is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.emitClose();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.emitClose();
                }
                break;
            }
        }
    }
}
