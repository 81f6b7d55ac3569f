/*
 * Binds the category tab screen to a CategoryTabViewModel: the category tree list, an
 * active-orders button with its label, pull-to-refresh, and included error and progress layouts.
 * Seven bits in mDirtyFlags record what changed: five observed LiveData slots, the view model
 * itself and a full refresh. Setters and LiveData callbacks only set bits. executeBindings then
 * reads and clears them, re-reads only the affected values, re-registers observers and updates
 * views, and finally runs the pending bindings of the included layouts. Clicks on the button and
 * refresh gestures are sent back to the current view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CategoryTabBindingImpl extends CategoryTabBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the root in slot 0 includes the error layout at slot 6 and
        // the progress layout at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {6, 7},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        sViewsWithIds = null;
    }
    /**
     * Label in slot 4 that shows the active-orders text and shares the button's visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for the included error layout, shown or hidden from
     * categoryListViewModel.isError.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    /**
     * Nested binding for the included progress layout, shown or hidden from
     * categoryListViewModel.isProgress.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    /**
     * Created once and reused on later binds; each bind only swaps the view model it calls.
     */
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * Click listener with source id 1; clicks come back through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback74;

    public CategoryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots (0 to 4); the casts map binding slots 2,
        // 5, 3 and 1 to the list, the frame, the button and the swipe view.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clearing each tag after lookup keeps the tags that mapBindings used to find views from
        // remaining on the views.
        this.catList.setTag(null);
        this.fabActionPreventFabElevationChange.setTag(null);
        this.fabActiveOrders.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[6];
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's updates.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Done after all fields are set, so the first pass can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; each mask checked in executeBindings includes it,
                // so every value is re-read and every view rebound.
                mDirtyFlags = 0x40L;
        }
        // Included layouts are refreshed too, since they keep their own dirty state.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole screen.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, matching the id setVm reports; other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is the view-model bit; every mask in executeBindings also contains it, so a new
            // model re-reads all values, though it does not re-attach the click listener, which
            // depends on 0x40 alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner so that they observe LiveData under the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: 0 activeOrders to 0x1, 1 isProgress to 0x2, 2 isRefreshing
        // to 0x4, 3 items to 0x8, 4 isError to 0x10; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActiveOrders((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCategoryListViewModelIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCategoryListViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel>>) object, fieldId);
            case 4 :
                return onChangeVmCategoryListViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers sets its bit only for fieldId 0, a change of the whole value, and
     * returns true; other field ids return false and change nothing.
     */
    private boolean onChangeVmActiveOrders(androidx.lifecycle.MutableLiveData<java.lang.String> VmActiveOrders, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCategoryListViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCategoryListViewModelIsProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCategoryListViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel>> VmCategoryListViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCategoryListViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCategoryListViewModelIsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel vm = mVm;
        ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel vmArticleListViewModel = null;
        boolean vmActiveOrdersIsNotNull = false;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCategoryListViewModelIsErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = false;
        ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel vmCategoryListViewModel = null;
        java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel> vmCategoryListViewModelItemsGetValue = null;
        ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel vmBrandHorizontalListViewModel = null;
        java.lang.Boolean vmCategoryListViewModelIsErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCategoryListViewModelIsProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel>> vmCategoryListViewModelItems1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCategoryListViewModelIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCategoryListViewModelIsProgress1 = null;
        java.lang.Boolean vmCategoryListViewModelIsProgressGetValue = null;
        java.lang.String vmActiveOrdersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRefreshing1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmActiveOrders1 = null;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: activeOrders posts "3", onFieldChange sets 0x1, and 0x1 & 0x61 is nonzero,
            // so the value is re-read and vmActiveOrdersIsNotNull becomes true.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.activeOrders
                        vmActiveOrders1 = vm.getActiveOrders();
                    }
                    updateLiveDataRegistration(0, vmActiveOrders1);


                    if (vmActiveOrders1 != null) {
                        // read vm.activeOrders.getValue()
                        vmActiveOrdersGetValue = vmActiveOrders1.getValue();
                    }


                    // read vm.activeOrders.getValue() != null
                    vmActiveOrdersIsNotNull = (vmActiveOrdersGetValue) != (null);
            }
            // These two child models are not observed; they are re-read only when items, the model
            // or the full-refresh bit changes, which is why they share the 0x68 mask.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (vm != null) {
                        // read vm.articleListViewModel
                        vmArticleListViewModel = vm.getArticleListViewModel();
                        // read vm.brandHorizontalListViewModel
                        vmBrandHorizontalListViewModel = vm.getBrandHorizontalListViewModel();
                    }
            }
            // 0x7a combines the masks 0x62, 0x68 and 0x70, so categoryListViewModel is fetched
            // once whenever any of its three observed values needs reading.
            if ((dirtyFlags & 0x7aL) != 0) {



                    if (vm != null) {
                        // read vm.categoryListViewModel
                        vmCategoryListViewModel = vm.getCategoryListViewModel();
                    }
                    if ((dirtyFlags & 0x62L) != 0) {

                            if (vmCategoryListViewModel != null) {
                                // read vm.categoryListViewModel.isProgress
                                vmCategoryListViewModelIsProgress1 = vmCategoryListViewModel.isProgress();
                            }
                            // With a null categoryListViewModel, null is registered and the
                            // previous observation in slot 1 ends.
                            updateLiveDataRegistration(1, vmCategoryListViewModelIsProgress1);


                            if (vmCategoryListViewModelIsProgress1 != null) {
                                // read vm.categoryListViewModel.isProgress.getValue()
                                vmCategoryListViewModelIsProgressGetValue = vmCategoryListViewModelIsProgress1.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.categoryListViewModel.isProgress.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxVmCategoryListViewModelIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCategoryListViewModelIsProgressGetValue);
                    }
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (vmCategoryListViewModel != null) {
                                // read vm.categoryListViewModel.items
                                vmCategoryListViewModelItems1 = vmCategoryListViewModel.getItems();
                            }
                            // Slot 3 is re-registered each time this branch runs, so switching
                            // models moves the observer to the new items LiveData.
                            updateLiveDataRegistration(3, vmCategoryListViewModelItems1);


                            if (vmCategoryListViewModelItems1 != null) {
                                // read vm.categoryListViewModel.items.getValue()
                                vmCategoryListViewModelItemsGetValue = vmCategoryListViewModelItems1.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (vmCategoryListViewModel != null) {
                                // read vm.categoryListViewModel.isError
                                vmCategoryListViewModelIsError = vmCategoryListViewModel.isError();
                            }
                            updateLiveDataRegistration(4, vmCategoryListViewModelIsError);


                            if (vmCategoryListViewModelIsError != null) {
                                // read vm.categoryListViewModel.isError.getValue()
                                vmCategoryListViewModelIsErrorGetValue = vmCategoryListViewModelIsError.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.categoryListViewModel.isError.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxVmCategoryListViewModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCategoryListViewModelIsErrorGetValue);
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing1 = vm.isRefreshing();
                    }
                    // isRefreshing is a read-only LiveData, but it is observed in slot 2 like the
                    // others.
                    updateLiveDataRegistration(2, vmIsRefreshing1);


                    if (vmIsRefreshing1 != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefreshingGetValue = vmIsRefreshing1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // If vm is null this branch is skipped and the listener passed on stays null;
                    // otherwise the single cached instance is pointed at vm.
                    if (vm != null) {
                        // read vm::refresh
                        vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The tree adapter receives the items together with the article and brand models, and
            // all three come from the same 0x68 pass.
            ru.renrevia.screen.categorylist.presentation.tree.TreeBindingKt.setTree(this.catList, vmCategoryListViewModelItemsGetValue, vmArticleListViewModel, vmBrandHorizontalListViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The frame, the button and the label all follow whether activeOrders holds a non-null
            // value, so they appear and disappear together.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.fabActionPreventFabElevationChange, vmActiveOrdersIsNotNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.fabActiveOrders, vmActiveOrdersIsNotNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmActiveOrdersIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmActiveOrdersGetValue);
        }
        // Only a full refresh reaches this branch, so the listener is attached in the first pass
        // and not again on setVm.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fabActionPreventFabElevationChange.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView01.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmCategoryListViewModelIsErrorGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView02.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmCategoryListViewModelIsProgressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.swipe, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.swipe, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // Runs after this binding's own updates, so the included layouts apply the setIsVisible
        // values set above in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * Refresh listener that calls whichever view model setValue last stored; setValue returns null
     * for a null model, so no listener is produced then.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    // click on the active orders button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mVm at click time, so the current model handles the click; with no model the click
        // does nothing. sourceId is not checked, since 1 is the only callback id.
        ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel vm = mVm;
        if (vm != null) {
            vm.onActiveOrdersClick();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.activeOrders
        flag 1 (0x2L): vm.categoryListViewModel.isProgress
        flag 2 (0x4L): vm.isRefreshing
        flag 3 (0x8L): vm.categoryListViewModel.items
        flag 4 (0x10L): vm.categoryListViewModel.isError
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
