/*
 * Binds the favorite-list content screen's views to a FavoriteListContentViewModel through
 * AndroidX data binding. Eight LiveData values of the view model are observed under local field
 * ids 0 to 7. A change to one of them sets the matching bit in mDirtyFlags. executeBindings then
 * reads only the values whose own bit, the view-model bit 0x100 or the full-refresh bit 0x200 is
 * set, and pushes them into the views. Clicks and the list callback are numbered listeners that
 * route back to the current view model. The included error and progress bindings are invalidated,
 * lifecycle-scoped and executed together with this one.
 */
package ru.renrevia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavoriteListContentFragmentBindingImpl extends FavoriteListContentFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 14 slots hold every bound view: slots 0 to 10 are views of this layout, 11 and 12
        // are the included bindings, and 13 is the bottom divider found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 7 contains the "error" include, whose binding is stored in slot 11.
        sIncludes.setIncludes(
                7,
                new String[]{"error"},
                new int[]{11},
                new int[]{ru.renrevia.R.layout.error});
        // The view in slot 10 contains the "progress" include, whose binding is stored in slot 12.
        sIncludes.setIncludes(
                10,
                new String[]{"progress"},
                new int[]{12},
                new int[]{ru.renrevia.R.layout.progress});
        // Views reached only by resource id rather than by binding tag; bottom_divider fills slot
        // 13 and is handed to the parent constructor first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.bottom_divider, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows VM.isEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Its click calls editContent through source id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Shows VM.isContent, shows the VM.isRefreshing spinner and carries the refresh listener built
     * from VM::refresh.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView5;
    /**
     * Child binding of the error include; it receives the unboxed VM.isErrorState.
     */
    @Nullable
    private final ru.renrevia.databinding.ErrorBinding mboundView7;
    /**
     * Child binding of the progress include; it receives the unboxed VM.isProgress.
     */
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView10;
    // variables
    @Nullable
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 3, the sort-order button, which calls toggleSortDirection.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Source id 1, the toolbar navigation click, which calls onBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 4, handed to the list adapter through setItems; running it calls onListShown.
     */
    @NonNull
    private final Runnable mCallback52;
    /**
     * Source id 5, the mboundView9 text view, which calls editContent.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, using sIncludes for the two
     * included layouts and sViewsWithIds for id-only views.
     */
    public FavoriteListContentFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FavoriteListContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 8 is the local field count, one per LiveData id 0 to 7 used by
        // updateLiveDataRegistration. The view arguments follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 8
                , (android.view.View) bindings[13]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Clearing the tags removes the binding tags that mapBindings used to locate these views.
        this.errorBg.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes the included binding a child, so its rebind requests go
        // through this binding.
        this.mboundView10 = (ru.renrevia.databinding.ProgressBinding) bindings[12];
        setContainedBinding(this.mboundView10);
        this.mboundView5 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ru.renrevia.databinding.ErrorBinding) bindings[11];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBg.setTag(null);
        this.sort.setTag(null);
        this.sortOrder.setTag(null);
        this.sortTitle.setTag(null);
        this.toolbar.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up later from
        // the view.
        root.setTag(ru.renrevia.R.id.dataBinding, this);
        // listeners
        mCallback50 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback51 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback49 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback52 = new ru.renrevia.generated.callback.Runnable(this, 4);
        mCallback53 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        // Called after the callbacks exist, so the first binding pass can attach them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x200 (flag 9). Every section mask in executeBindings (0x301,
        // 0x302, 0x304, 0x300 and so on) includes 0x200, so the next pass re-reads everything.
        // Listeners are attached only under this flag.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView7.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or if either included binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted. Any other id returns false, and a non-null value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // 0x100 is part of every section mask, so the next pass re-reads every property from
            // the new view model and moves each LiveData observation to it. 0x200 is not set, so
            // listeners are not re-attached; the callbacks read mVm when they fire.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and each case sets bit 1 <<
        // id. For example, id 4 (selectedSort) sets 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVMIsEmpty((androidx.lifecycle.s_2) object, fieldId);
            case 1 :
                return onChangeVMIsErrorState((androidx.lifecycle.s_2) object, fieldId);
            case 2 :
                return onChangeVMIsRefreshing((androidx.lifecycle.s_2) object, fieldId);
            case 3 :
                return onChangeVMTitle((androidx.lifecycle.s_2) object, fieldId);
            case 4 :
                return onChangeVMSelectedSort((androidx.lifecycle.s_2) object, fieldId);
            case 5 :
                return onChangeVMItems((androidx.lifecycle.s_2) object, fieldId);
            case 6 :
                return onChangeVMIsProgress((androidx.lifecycle.s_2) object, fieldId);
            case 7 :
                return onChangeVMIsContent((androidx.lifecycle.s_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMIsEmpty(androidx.lifecycle.s_2 VMIsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty. A true result lets the base
        // class schedule a rebind. The seven handlers below follow the same pattern with their own
        // bits.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsErrorState(androidx.lifecycle.s_2 VMIsErrorState, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsRefreshing(androidx.lifecycle.s_2 VMIsRefreshing, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMTitle(androidx.lifecycle.s_2 VMTitle, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMSelectedSort(androidx.lifecycle.s_2 VMSelectedSort, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMItems(androidx.lifecycle.s_2 VMItems, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsProgress(androidx.lifecycle.s_2 VMIsProgress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsContent(androidx.lifecycle.s_2 VMIsContent, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMIsEmpty = null;
        java.lang.Boolean vMIsEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMIsErrorState = null;
        java.lang.Boolean vMIsErrorStateGetValue1 = null;
        boolean vMIsErrorStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMIsRefreshing = null;
        java.lang.Boolean vMIsRefreshingGetValue1 = null;
        boolean vMIsRefreshingGetValue = false;
        OnRefreshListenerImpl VmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.LiveData<java.lang.String> vMTitle = null;
        java.lang.String vMTitleGetValue = null;
        androidx.lifecycle.LiveData<ru.renrevia.filter.domain.SortType> vMSelectedSort = null;
        ru.renrevia.filter.domain.SortType vMSelectedSortGetValue = null;
        boolean vMSelectedSortGetValue1 = false;
        java.lang.String sortTitleText = null;
        int direction = 0;
        androidx.lifecycle.LiveData vMItems = null;
        java.util.List vMItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMIsProgress = null;
        java.lang.Boolean vMIsProgressGetValue1 = null;
        boolean vMIsProgressGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMIsContent = null;
        java.lang.Boolean vMIsContentGetValue = null;
        ru.renrevia.base.binding.list.DiffVmCallback vMItemsGetValueDiffVmCallback = null;
        ru.renrevia.screen.favoritelistcontent.presentation.view.FavoriteListContentItemsViewTypes vMItemsGetValueFavoriteListContentItemsViewTypes2 = null;

        // 0x3ff covers flags 0 to 9; if none is set, no view-model value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a change to isEmpty alone gives 0x1. Since 0x1 & 0x301 is non-zero, this
            // section and the mboundView8 update run, while 0x302, 0x304 and the other masks miss
            // it.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read VM.isEmpty
                        vMIsEmpty = vm.getIsEmpty();
                    }
                // Registering under id 0 even when vMIsEmpty is null drops any observation left
                // over from an earlier view model.
                updateLiveDataRegistration(0, vMIsEmpty);

                if (vMIsEmpty != null) {
                    // read VM.isEmpty.getValue()
                    vMIsEmptyGetValue = vMIsEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read VM.isErrorState
                        vMIsErrorState = vm.getIsErrorState();
                    }
                updateLiveDataRegistration(1, vMIsErrorState);

                if (vMIsErrorState != null) {
                    // read VM.isErrorState.getValue()
                    vMIsErrorStateGetValue1 = vMIsErrorState.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(VM.isErrorState.getValue())
                vMIsErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vMIsErrorStateGetValue1);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read VM.isRefreshing
                        vMIsRefreshing = vm.getIsRefreshing();
                    }
                updateLiveDataRegistration(2, vMIsRefreshing);

                if (vMIsRefreshing != null) {
                    // read VM.isRefreshing.getValue()
                    vMIsRefreshingGetValue1 = vMIsRefreshing.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(VM.isRefreshing.getValue())
                vMIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vMIsRefreshingGetValue1);
            }
            // Refresh is a method reference, not a LiveData, so it depends only on the view model
            // (0x100) or a full refresh (0x200). One OnRefreshListenerImpl is reused and
            // re-pointed with setValue. With no view model the local stays null and a null
            // listener is set.
            if ((dirtyFlags & 0x300L) != 0 && vm != null) {
                    // read VM::refresh
                    VmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = ((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read VM.title
                        vMTitle = vm.getTitle();
                    }
                updateLiveDataRegistration(3, vMTitle);

                if (vMTitle != null) {
                    // read VM.title.getValue()
                    vMTitleGetValue = vMTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read VM.selectedSort
                        vMSelectedSort = vm.getSelectedSort();
                    }
                updateLiveDataRegistration(4, vMSelectedSort);

                if (vMSelectedSort != null) {
                    // read VM.selectedSort.getValue()
                    vMSelectedSortGetValue = vMSelectedSort.getValue();
                }
                // isDescending is read only when a sort is present; a null sort leaves the flag
                // false.
                if (vMSelectedSortGetValue != null) {
                    // read VM.selectedSort.getValue().isDescending()
                    vMSelectedSortGetValue1 = vMSelectedSortGetValue.isDescending();
                }
                // Records the chosen branch in the local copy only, as flag 11 for descending or
                // flag 10 otherwise; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x310L) != 0) {
                    if(vMSelectedSortGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.toTitle(android.content.Context, ru.renrevia.filter.domain.SortType)
                sortTitleText = ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.toTitle(getRoot().getContext(), vMSelectedSortGetValue);
                // read VM.selectedSort.getValue().isDescending() ? @drawable/ic_filter_arrow_down : @drawable/ic_filter_arrow_up
                direction = vMSelectedSortGetValue1 ? ru.renrevia.R.drawable.ic_filter_arrow_down : ru.renrevia.R.drawable.ic_filter_arrow_up;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read VM.items
                        vMItems = vm.getItems();
                    }
                updateLiveDataRegistration(5, vMItems);

                if (vMItems != null) {
                    // read VM.items.getValue()
                    vMItemsGetValue = (java.util.List) vMItems.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read VM.isProgress
                        vMIsProgress = vm.getIsProgress();
                    }
                updateLiveDataRegistration(6, vMIsProgress);

                if (vMIsProgress != null) {
                    // read VM.isProgress.getValue()
                    vMIsProgressGetValue1 = vMIsProgress.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(VM.isProgress.getValue())
                vMIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vMIsProgressGetValue1);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read VM.isContent
                        vMIsContent = vm.getIsContent();
                    }
                updateLiveDataRegistration(7, vMIsContent);

                if (vMIsContent != null) {
                    // read VM.isContent.getValue()
                    vMIsContentGetValue = vMIsContent.getValue();
                }
            }
        }
        // These are fetched on every items change, outside the view-model block, and passed to
        // setItems together with the list value.
        if ((dirtyFlags & 0x320L) != 0) {
                // read ru.renrevia.base.binding.list.DiffVmCallback.create()
                vMItemsGetValueDiffVmCallback = ru.renrevia.base.binding.list.DiffVmCallback.create();
                // read ru.renrevia.screen.favoritelistcontent.presentation.view.FavoriteListContentItemsViewTypes.getInstance()
                vMItemsGetValueFavoriteListContentItemsViewTypes2 = ru.renrevia.screen.favoritelistcontent.presentation.view.FavoriteListContentItemsViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.errorBg, vMIsErrorStateGetValue1);
            this.mboundView7.setVisible(vMIsErrorStateGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The list value, view types, diff callback and mCallback52 go to setItems together;
            // the fourth argument is null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vMItemsGetValue, vMItemsGetValueFavoriteListContentItemsViewTypes2, null, vMItemsGetValueDiffVmCallback, mCallback52);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The included progress binding gets the unboxed flag, while progressBg gets the raw
            // Boolean.
            this.mboundView10.setVisible(vMIsProgressGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.progressBg, vMIsProgressGetValue1);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // mboundView5 takes three updates: visibility from isContent, the refreshing state and
            // the refresh listener, each under its own mask.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.mboundView5, vMIsContentGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshing(this.mboundView5, vMIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView5, VmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.mboundView8, vMIsEmptyGetValue);
        }
        // Listeners are attached only on a full refresh. They do not depend on the view model,
        // because each callback reads mVm when it fires.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView9.setOnClickListener(mCallback53);
            this.sort.setOnClickListener(mCallback50);
            this.sortOrder.setOnClickListener(mCallback51);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setNavigationClick(this.toolbar, mCallback49);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The sort-order icon and the sort title both come from the selectedSort section
            // above.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setImageRes(this.sortOrder, direction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortTitle, sortTitleText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.toolbar.setTitle(vMTitleGetValue);
        }
        // The included bindings run after this binding's views are updated, each applying its own
        // pending changes.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * The view model that onRefresh calls; it is set through setValue at bind time.
         */
        private ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel value;
        /**
         * Returns this so that the lazy creation and re-pointing at the refresh step fit into one
         * expression.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onRefresh() {
            // The binding calls setValue with a non-null view model before it installs this
            // listener.
            this.value.refresh();
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time, so listeners attached once still reach a view model
        // set later. With no view model the click does nothing, and id 4 (the Runnable) has no
        // case here.
        ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel vm = null;
        // VM != null
        boolean vMJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // VM
                vm = mVm;
                // VM != null
                vMJavaLangObjectNull = (vm) != (null);
                if (vMJavaLangObjectNull) {

                    vm.onBack();

                }
                break;
            }
            // Source id 2 is the sort button (mCallback50).
            case 2: {
                // VM
                vm = mVm;
                // VM != null
                vMJavaLangObjectNull = (vm) != (null);
                if (vMJavaLangObjectNull) {

                    vm.onSortClick();

                }
                break;
            }
            case 3: {
                // VM
                vm = mVm;
                // VM != null
                vMJavaLangObjectNull = (vm) != (null);
                if (vMJavaLangObjectNull) {

                    vm.toggleSortDirection();

                }
                break;
            }
            case 5: {
                // VM
                vm = mVm;
                // VM != null
                vMJavaLangObjectNull = (vm) != (null);
                if (vMJavaLangObjectNull) {

                    vm.editContent();

                }
                break;
            }
        }
    }
    /**
     * Runnable id 4 is the only Runnable source, so sourceId is not checked; onListShown runs only
     * when a view model is set.
     */
    @Override
    public final void _internalCallbackRun(int sourceId )  {
        // VM != null
        boolean vMJavaLangObjectNull = false;
        // VM
        ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel vm = mVm;

        // VM != null
        vMJavaLangObjectNull = (vm) != (null);
        if (vMJavaLangObjectNull) {

            vm.onListShown();

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.isEmpty
        flag 1 (0x2L): VM.isErrorState
        flag 2 (0x4L): VM.isRefreshing
        flag 3 (0x8L): VM.title
        flag 4 (0x10L): VM.selectedSort
        flag 5 (0x20L): VM.items
        flag 6 (0x40L): VM.isProgress
        flag 7 (0x80L): VM.isContent
        flag 8 (0x100L): VM
        flag 9 (0x200L): null
        flag 10 (0x400L): VM.selectedSort.getValue().isDescending() false
        flag 11 (0x800L): VM.selectedSort.getValue().isDescending() true
    flag mapping end*/
}
