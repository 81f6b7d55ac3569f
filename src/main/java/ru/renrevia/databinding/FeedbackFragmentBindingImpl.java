/*
 * Binds the feedback screen layout to a FeedbackViewModel: a RecyclerView list, a toolbar, a
 * SwipeRefreshLayout and two included error and progress layouts. Setting the view model, or a
 * change in one of its five LiveData fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks overlap
 * them. The included ErrorBinding and ProgressBinding are invalidated, given the lifecycle owner
 * and executed together with this binding, so their state follows the parent. Toolbar back clicks
 * go to the view model's back method and pull-to-refresh goes to its refresh method.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 7 slots. The error and progress layouts included inside view 2
        // get their own bindings in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"error", "progress"},
            new int[] {5, 6},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        // No views are looked up by id alone; every bound view is reached through the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Child bindings for the two layouts included in mboundView2; their visibility is set from
     * isError and isProgress.
     */
    @Nullable
    private final ru.renrevia.databinding.ErrorBinding mboundView21;
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView22;
    /**
     * The swipe container whose visibility, refreshing state and refresh listener all come from
     * the view model.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    // variables
    @Nullable
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listeners
    private final android.view.View.OnClickListener mCallback208;

    /**
     * Resolves the 7 view slots under root through mapBindings, using sIncludes to create the
     * error and progress child bindings, and passes the array to the private constructor.
     */
    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 observable slots, one per LiveData read in executeBindings (items,
        // isRefreshing, isError, isProgress, isContent), then passes the list from slot 4 and the
        // toolbar from slot 1.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each bound view's tag is cleared once it has been mapped, leaving the tag free for other
        // use.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ru.renrevia.databinding.ProgressBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // listeners
        mCallback208 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the click callback exist, because the bind it schedules
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to flag 6 alone rather than to all bits. Every mask in executeBindings
                // contains 0x40, so this one bit refreshes every view; for example, 0x40 & 0x61 is
                // nonzero, so items is re-read.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if any dirty bit is set here or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and it is taken as the view model; any other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 (0x20) appears in every mask that depends on vm (0x61, 0x62, 0x64, 0x60,
            // 0x68, 0x70), so a new view model re-reads and re-registers all five LiveData and the
            // refresh listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        // This only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // items, 1 isRefreshing, 2 isError, 3 isProgress, 4 isContent. Each handler sets the
        // matching bit, 0x1 through 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false without setting
        // a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        java.lang.Boolean vmIsContentGetValue = null;
        boolean vmIsErrorGetValue = false;
        boolean vmIsProgressGetValue = false;
        boolean vmIsRefreshingGetValue = false;
        ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        ru.renrevia.screen.feedback.presentation.view.FeedbackItemViewTypes feedbackItemViewTypesInstance = null;

        // Mask 0x61 is items (0x1), vm (0x20) and the invalidate flag (0x40); the view-type
        // instance is only needed when the list is rebound.
        if ((dirtyFlags & 0x61L) != 0) {
                // read FeedbackItemViewTypes.getInstance()
                feedbackItemViewTypesInstance = ru.renrevia.screen.feedback.presentation.view.FeedbackItemViewTypes.getInstance();
        }
        // 0x7f covers all seven flags, so any dirty bit enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm.items
                    vmItems = (vm != null) ? vm.getItems() : null;
                    // Observes the current items LiveData in slot 0, so its changes reach
                    // onChangeVmItems.
                    updateLiveDataRegistration(0, vmItems);
                    // read vm.items.getValue()
                    vmItemsGetValue = (vmItems != null) ? vmItems.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read vm.isRefreshing
                    vmIsRefreshing = (vm != null) ? vm.isRefreshing() : null;
                    updateLiveDataRegistration(1, vmIsRefreshing);
                    // safeUnbox turns a null Boolean into false, so a missing vm or an unset value
                    // shows as not refreshing.
                    vmIsRefreshingGetValue = ViewDataBinding.safeUnbox((vmIsRefreshing != null) ? vmIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read vm.isError
                    vmIsError = (vm != null) ? vm.isError() : null;
                    updateLiveDataRegistration(2, vmIsError);
                    vmIsErrorGetValue = ViewDataBinding.safeUnbox((vmIsError != null) ? vmIsError.getValue() : null);
            }
            // The refresh listener depends only on vm and the invalidate flag (mask 0x60). With no
            // vm the local stays null, and the swipe layout is given a null listener.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vm != null) {
                    // the listener instance is reused and pointed at the current vm
                    if (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                    }
                    vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.isProgress
                    vmIsProgress = (vm != null) ? vm.isProgress() : null;
                    updateLiveDataRegistration(3, vmIsProgress);
                    vmIsProgressGetValue = ViewDataBinding.safeUnbox((vmIsProgress != null) ? vmIsProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read vm.isContent
                    vmIsContent = (vm != null) ? vm.isContent() : null;
                    updateLiveDataRegistration(4, vmIsContent);
                    // isContent stays a nullable Boolean, unlike the other flags, and is passed to
                    // setVisibility as it is.
                    vmIsContentGetValue = (vmIsContent != null) ? vmIsContent.getValue() : null;
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // Rebinds the list when items, vm or the invalidate flag is set; a null items value
            // reaches setItems unchanged, along with null decoration, diff callback and commit
            // callback.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, feedbackItemViewTypesInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Visibility is set on the included bindings; their own executeBindings at the end
            // applies it to their views.
            this.mboundView21.setIsVisible(vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView22.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Visibility and refreshing state target the same swipe layout but depend on different
            // bits, 0x10 and 0x2, so either can update alone.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView3, vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView3, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only on passes that carry 0x40, which invalidateAll sets. The back callback
            // is therefore attached once per full invalidation, not on vm or data changes.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback208);
        }
        // The included bindings run last, so they apply the visibility values set just above.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so the click goes to the current view model; with no vm the
        // click does nothing.
        ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.back();
        }
    }
    /**
     * Passes SwipeRefreshLayout refresh events to the held view model's refresh method.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        private ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel value;
        /**
         * Returns null when vm is null, so the binding can pass the result straight to
         * setOnRefreshListener.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            this.value.refresh(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.isRefreshing
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.isProgress
        flag 4 (0x10L): vm.isContent
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
