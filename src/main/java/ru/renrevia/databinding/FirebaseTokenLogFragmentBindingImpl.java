/*
 * Binds the token log screen. The view model's requestLog LiveData string fills logTitle, a click
 * on logTitle calls shareLog, and the toolbar's navigation-back click calls consumeBackEvent. In
 * mDirtyFlags, 0x1 marks a requestLog change, 0x2 a new vm and 0x4 a full invalidation.
 * executeBindings re-reads the log whenever any of these bits is set, and it attaches the
 * listeners only on a full invalidation.
 */
package ru.renrevia.databinding;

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
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

public class FirebaseTokenLogFragmentBindingImpl extends FirebaseTokenLogFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The layout has no id-only views, so every slot comes from a tagged view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private final android.view.View.OnClickListener backCallback;
    private final android.view.View.OnClickListener shareCallback;

    private long mDirtyFlags = -1L;

    public FirebaseTokenLogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the log title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FirebaseTokenLogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is registration slot 0 for the requestLog LiveData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.logTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        backCallback = new OnClickListener(this, 1);
        shareCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x7, and it is the only bit that attaches the listeners.
            mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0:
                return onChangeVmRequestLog((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRequestLog(MutableLiveData VmRequestLog, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Delegates to setVm, so setting the vm by variable id and setting it directly behave
            // the same way.
            setVm((FirebaseTokenLogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding that the vm variable itself has changed.
        notifyPropertyChanged(ru.renrevia.BR.vm);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmRequestLogGet = null;
        ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel vm = mVm;
        java.lang.String vmRequestLogGetValue = null;

        // 0x7 covers all three bits. A new log value, a new vm and a full refresh all re-read the
        // log.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.requestLog
                vmRequestLogGet = vm.getRequestLog();
            }
            // Re-points slot 0 at the current vm's LiveData, or at null when there is no vm, so
            // that later log changes reach onFieldChange.
            updateLiveDataRegistration(0, vmRequestLogGet);


            if (vmRequestLogGet != null) {
                // read vm.requestLog.getValue()
                vmRequestLogGetValue = (java.lang.String) vmRequestLogGet.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no vm or no value yet, the text view is given null.
            TextViewBindingAdapter.setText(this.logTitle, vmRequestLogGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.logTitle.setOnClickListener(shareCallback);
            // Both callbacks read mVm when they are clicked, so attaching them once is enough
            // across vm changes.
            BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, backCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 is the toolbar back callback and 2 is the title's share callback. Both are
        // ignored while mVm is null.
        switch (sourceId) {
            case 1: {
                ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.consumeBackEvent();
                }
                break;
            }
            case 2: {
                ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.shareLog();
                }
                break;
            }
        }
    }
}
