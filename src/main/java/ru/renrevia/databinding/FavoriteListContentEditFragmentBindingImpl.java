/*
 * Binds the favorite-list edit screen's layout to a FavoriteListContentEditViewModel. The
 * constructor maps the inflated views, including the error and progress layouts that are nested
 * inside the two background frames. It creates six click and run callbacks and then marks
 * everything dirty. LiveData changes and setViewModel set bits in mDirtyFlags, and executeBindings
 * reads only the view-model values whose bits are set, pushes them into the views and re-registers
 * observers. Clicks are routed through onClick and run, and reach the view model that is current
 * at that moment.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.base.binding.list.DiffVmCallback;
import ru.renrevia.filter.domain.SortType;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.favoritelistcontentedit.presentation.view.FavoriteListContentEditItemsViewTypes;
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel;
import ru.renrevia.screen.favorites.presentation.view.SortTypeConverter;

public class FavoriteListContentEditFragmentBindingImpl extends FavoriteListContentEditFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the mapBindings count in the public constructor: slots 0–10 are
        // layout views, 11 and 12 are the nested error and progress bindings, and 13 is the
        // divider found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The error layout is nested inside the view at index 9 (errorBg), and its binding lands
        // in slot 11, which the constructor reads back as mboundView9.
        sIncludes.setIncludes(9, 
            new String[] {"error"},
            new int[] {11},
            new int[] {R.layout.error});
        // The progress layout is nested inside index 10 (progressBg), and its binding is stored in
        // slot 12 as mboundView10.
        sIncludes.setIncludes(10, 
            new String[] {"progress"},
            new int[] {12},
            new int[] {R.layout.progress});
        sViewsWithIds = new SparseIntArray();
        // bottom_divider has no binding expression of its own, so it is located by id and stored
        // in slot 13.
        sViewsWithIds.put(R.id.bottom_divider, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Nested binding for the progress layout, which receives setIsProgress during executeBindings.
     */
    @Nullable
    private final ProgressBinding mboundView10;
    /**
     * Swipe container whose visibility, refreshing state and refresh listener are all driven by
     * the view model.
     */
    @NonNull
    private final SwipeRefreshLayout mboundView5;
    /**
     * Nested binding for the error layout, which receives setIsError during executeBindings.
     */
    @Nullable
    private final ErrorBinding mboundView9;
    // variables
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listeners
    private final View.OnClickListener mCallback354;
    /**
     * Callback id 4 is the only Runnable here; it is passed to the list's setItems and calls
     * vm.finishLoading.
     */
    private final Runnable mCallback355;
    private final View.OnClickListener mCallback356;
    private final View.OnClickListener mCallback352;
    private final View.OnClickListener mCallback357;
    private final View.OnClickListener mCallback353;

    /**
     * Inflation entry point: it collects the 14 views and nested bindings, then hands them to the
     * private constructor.
     */
    public FavoriteListContentEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FavoriteListContentEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is the number of LiveData observation slots, 0–7, that onFieldChange and
        // updateLiveDataRegistration use. The cast indices must match the slots laid out in the
        // static block.
        super(bindingComponent, root, 8
            , (View) bindings[13]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ImageButton) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Clearing the tags removes the layout markers used while the views were being mapped.
        this.button.setTag(null);
        this.button2.setTag(null);
        this.errorBg.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ProgressBinding) bindings[12];
        // Registering the nested bindings ties them to this binding's lifecycle and rebind cycle.
        setContainedBinding(this.mboundView10);
        this.mboundView5 = (SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (ErrorBinding) bindings[11];
        setContainedBinding(this.mboundView9);
        this.progressBg.setTag(null);
        this.sort.setTag(null);
        this.sortOrder.setTag(null);
        this.sortTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new OnClickListener(this, 3);
        // The ids 1–6 given here are the switch keys in onClick and run, so changing one means
        // changing its case too.
        mCallback355 = new ru.renrevia.generated.callback.Runnable(this, 4);
        mCallback356 = new OnClickListener(this, 5);
        mCallback352 = new OnClickListener(this, 1);
        mCallback357 = new OnClickListener(this, 6);
        mCallback353 = new OnClickListener(this, 2);
        // All views must be bound once before first display; invalidateAll schedules that full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits with 0x200 alone. Each group mask in
                // executeBindings includes 0x200, so every group and the one-time listener setup
                // run.
                mDirtyFlags = 0x200L;
        }
        // The nested layouts are invalidated as well, so they fully rebind in the same pass.
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in either nested layout also counts, so callers see the whole tree
            // as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the view-model variable. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (10 == variableId) {
            setViewModel((FavoriteListContentEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoriteListContentEditViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every group mask (0x301, 0x302 and so on), so a new view model
            // re-reads all its LiveData and moves the observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to the nested bindings lets their LiveData updates follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 and 6 both observe
        // vm.isProgress, feeding the add/save buttons and the progress overlay respectively. An
        // unknown slot returns false, and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsProgress((s_2) object, fieldId);
            case 1 :
                return onChangeVmIsAddButtonEnabled((s_2) object, fieldId);
            case 2 :
                return onChangeVmIsErrorState((s_2) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((s_2) object, fieldId);
            case 4 :
                return onChangeVmSelectedSort((s_2) object, fieldId);
            case 5 :
                return onChangeVmItems((s_2) object, fieldId);
            case 6 :
                return onChangeVmIsProgress0((s_2) object, fieldId);
            case 7 :
                return onChangeVmIsContent((s_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsProgress(s_2 VmIsProgress, int fieldId) {
        // Only fieldId 0, a change to the whole observed value, marks the group dirty. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAddButtonEnabled(s_2 VmIsAddButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsErrorState(s_2 VmIsErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(s_2 VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedSort(s_2 VmSelectedSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(s_2 VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the second observer of vm.isProgress. Its bit, 0x40, drives only the progress layout
     * and progressBg.
     */
    private boolean onChangeVmIsProgress0(s_2 VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(s_2 VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // is running sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteListContentEditViewModel vm = mVm;
        LiveData vmIsProgress = null;
        Boolean vmIsProgressMget = null;
        boolean notVmIsProgress = false;
        Boolean vmIsAddButtonEnabledMget = null;
        Boolean vmIsErrorStateMget = null;
        boolean vmIsErrorState = false;
        boolean notVmIsErrorState = false;
        boolean vmIsRefreshingMget = false;
        OnRefreshListenerImpl vmRefreshListener = null;
        String sortTypeConvertToStringMVmSelectedSortGetCo = null;
        int sortOrderIcon = 0;
        List vmItems = null;
        Boolean vmIsProgress0Mget = null;
        boolean vmIsProgress0 = false;
        Boolean vmIsContentMget = null;
        DiffVmCallback diffCallback = null;
        FavoriteListContentEditItemsViewTypes itemsViewTypes = null;
        boolean buttonVisible = false;

        // Mask 0x3ff covers flags 0–9: each LiveData slot, the view model and a full invalidate.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each group mask is its own bit plus 0x300 (new view model or invalidateAll). For
            // example, 0x301 runs when isProgress changes or when either of those two bits is set.
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                // The call is made even when vmIsProgress is null, so an observer left on a
                // previous view model's LiveData is dropped.
                updateLiveDataRegistration(0, vmIsProgress);
                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressMget = (Boolean) vmIsProgress.getValue();
                }
                // With no view model or no value, safeUnbox gives false, so notVmIsProgress is
                // true.
                notVmIsProgress = !safeUnbox(vmIsProgressMget);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData vmIsAddButtonEnabled = null;
                if (vm != null) {
                    // read vm.isAddButtonEnabled
                    vmIsAddButtonEnabled = vm.isAddButtonEnabled();
                }
                updateLiveDataRegistration(1, vmIsAddButtonEnabled);
                if (vmIsAddButtonEnabled != null) {
                    // read vm.isAddButtonEnabled.getValue()
                    vmIsAddButtonEnabledMget = (Boolean) vmIsAddButtonEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x305L) != 0) {
                LiveData vmIsErrorStateData = null;
                if (vm != null) {
                    // read vm.isErrorState
                    vmIsErrorStateData = vm.isErrorState();
                }
                updateLiveDataRegistration(2, vmIsErrorStateData);
                if (vmIsErrorStateData != null) {
                    // read vm.isErrorState.getValue()
                    vmIsErrorStateMget = (Boolean) vmIsErrorStateData.getValue();
                }
                vmIsErrorState = safeUnbox(vmIsErrorStateMget);
                notVmIsErrorState = !vmIsErrorState;
                // Only the local copy of the flags gets 0x2000 or 0x1000. These bits pick the
                // branch below at 430 and are never stored in mDirtyFlags.
                if(notVmIsErrorState) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData vmIsRefreshing = null;
                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.isRefreshing();
                }
                updateLiveDataRegistration(3, vmIsRefreshing);
                // A null LiveData or a null value unboxes to false, so the spinner stops.
                vmIsRefreshingMget = safeUnbox(vmIsRefreshing != null ? (Boolean) vmIsRefreshing.getValue() : null);
            }
            // When vm is null this block is skipped and vmRefreshListener stays null, so the null
            // listener is passed to setOnRefreshListener below.
            if ((dirtyFlags & 0x300L) != 0 && vm != null) {
                // read vm::refresh
                if (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                    mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                }
                // One listener object is reused and re-pointed at the current view model instead
                // of a new one being built on every pass.
                vmRefreshListener = mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(vm);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData vmSelectedSort = null;
                SortType vmSelectedSortValue = null;
                boolean ascending = false;
                if (vm != null) {
                    // read vm.selectedSort
                    vmSelectedSort = vm.getSelectedSort();
                }
                updateLiveDataRegistration(4, vmSelectedSort);
                if (vmSelectedSort != null) {
                    // read vm.selectedSort.getValue()
                    vmSelectedSortValue = (SortType) vmSelectedSort.getValue();
                }
                if (vmSelectedSortValue != null) {
                    // read vm.selectedSort.getValue().isAscending()
                    ascending = vmSelectedSortValue.isAscending();
                }
                // The 0x800 and 0x400 bits record only which branch was taken; a null SortType
                // counts as not ascending.
                if(ascending) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read SortTypeConverter.convert(getRoot().getContext(), vm.selectedSort.getValue())
                sortTypeConvertToStringMVmSelectedSortGetCo = SortTypeConverter.convert(getRoot().getContext(), vmSelectedSortValue);

                // For example, ascending true shows ic_filter_arrow_down; false, or no sort value,
                // shows ic_filter_arrow_up.
                sortOrderIcon = ascending ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData vmItemsData = null;
                if (vm != null) {
                    // read vm.items
                    vmItemsData = vm.getItems();
                }
                updateLiveDataRegistration(5, vmItemsData);
                if (vmItemsData != null) {
                    // read vm.items.getValue()
                    vmItems = (List) vmItemsData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData vmIsProgress0Data = null;
                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress0Data = vm.isProgress();
                }
                // This uses slot 6, separate from slot 0, so a progress change sets both 0x1 and
                // 0x40 and refreshes both groups.
                updateLiveDataRegistration(6, vmIsProgress0Data);
                if (vmIsProgress0Data != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgress0Mget = (Boolean) vmIsProgress0Data.getValue();
                }
                vmIsProgress0 = safeUnbox(vmIsProgress0Mget);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData vmIsContent = null;
                if (vm != null) {
                    // read vm.isContent
                    vmIsContent = vm.isContent();
                }
                updateLiveDataRegistration(7, vmIsContent);
                if (vmIsContent != null) {
                    // read vm.isContent.getValue()
                    vmIsContentMget = (Boolean) vmIsContent.getValue();
                }
            }
        }
        // The diff callback and view-type table are fetched only when the items or the view model
        // change, and they go to setItems with the list.
        if ((dirtyFlags & 0x320L) != 0) {
                // read DiffVmCallback.getInstance()
                diffCallback = DiffVmCallback.getInstance();

                // read FavoriteListContentEditItemsViewTypes.Companion.getInstance()
                itemsViewTypes = FavoriteListContentEditItemsViewTypes.Companion.getInstance();
        }
        // The isProgress check runs only when the error state is false. Example: error false and
        // progress false give notVmIsProgress = true. If the value is null there, the earlier
        // vmIsProgressMget is used.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(0, vmIsProgress);
                // read !safeUnbox(vm.isProgress.getValue())
                notVmIsProgress = !safeUnbox(vmIsProgress != null ? (Boolean) vmIsProgress.getValue() : vmIsProgressMget);
        }
        // the add button is shown only without an error and while not in progress
        if ((dirtyFlags & 0x305L) != 0 && notVmIsErrorState) {
                // Example: error true means this is skipped and buttonVisible stays false. With
                // error false and progress true, it is false. With error false and progress false,
                // it is true.
                buttonVisible = notVmIsProgress;
        }
        if ((dirtyFlags & 0x302L) != 0) {
           BaseBindingAdaptersKt.setEnabled(this.button, vmIsAddButtonEnabledMget);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.button, buttonVisible);
        }
        // Listeners are attached only on a full invalidate. They read mVm at click time, so
        // swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {
            // Wiring: button gets id 6 (goBack), button2 gets id 5 (saveChanges), sort gets id 2
            // (triggerSortClick), sortOrder gets id 3 (toggleSortDirection), and toolbar
            // navigation gets id 1 (closeScreen).
            this.button.setOnClickListener(mCallback357);
            this.button2.setOnClickListener(mCallback356);
            this.sort.setOnClickListener(mCallback353);
            this.sortOrder.setOnClickListener(mCallback354);
            BaseBindingAdaptersKt.setNavigationClick(this.toolbar, mCallback352);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // button2 depends only on progress, not on the error state, unlike button.
            BaseBindingAdaptersKt.setVisible(this.button2, notVmIsProgress);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // errorBg gets the boxed value, which may be null, while the nested error layout gets
            // the unboxed flag, where null means false.
            BaseBindingAdaptersKt.setVisible(this.errorBg, vmIsErrorStateMget);
            this.mboundView9.setIsError(vmIsErrorState);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Callback id 4 is passed as the last argument, so the list adapter can trigger
            // vm.finishLoading.
            BaseBindingAdaptersKt.setItems(this.list, vmItems, itemsViewTypes, null, diffCallback, mCallback355);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView10.setIsProgress(vmIsProgress0);
            BaseBindingAdaptersKt.setVisible(this.progressBg, vmIsProgress0Mget);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.mboundView5, vmIsContentMget);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BaseBindingAdaptersKt.setRefreshing(this.mboundView5, vmIsRefreshingMget);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The listener is reset whenever the view model changes; with a null view model a null
            // listener is set.
            BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView5, vmRefreshListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BaseBindingAdaptersKt.setImageResource(this.sortOrder, sortOrderIcon);
            TextViewBindingAdapter.setText(this.sortTitle, sortTypeConvertToStringMVmSelectedSortGetCo);
        }
        // The nested bindings run after their variables were set above, so the new error and
        // progress values show in this same frame.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    // callback impl #3
    public final void _internalCallbackOnClick3(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.toggleSortDirection()
        boolean vmJavaLangObjectNull = false;
        // mVm is copied to a local once, so the null check and the call use the same reference
        // even if the view model is swapped concurrently.
        FavoriteListContentEditViewModel vm = null;

        vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        // A click with no view model bound does nothing.
        if (vmJavaLangObjectNull) {
            vm.toggleSortDirection();
        }
    }
    // callback impl #4
    public final void _internalCallbackRun4() {
        // localize variables for thread safety
        // vm.finishLoading()
        boolean vmJavaLangObjectNull = false;
        FavoriteListContentEditViewModel vm = null;

        vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.finishLoading();
        }
    }
    // callback impl #5
    public final void _internalCallbackOnClick5(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.saveChanges()
        boolean vmJavaLangObjectNull = false;
        FavoriteListContentEditViewModel vm = null;

        vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.saveChanges();
        }
    }
    // callback impl #1
    public final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.closeScreen()
        boolean vmJavaLangObjectNull = false;
        FavoriteListContentEditViewModel vm = null;

        vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.closeScreen();
        }
    }
    // callback impl #6
    public final void _internalCallbackOnClick6(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.goBack()
        boolean vmJavaLangObjectNull = false;
        FavoriteListContentEditViewModel vm = null;

        vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.goBack();
        }
    }
    // callback impl #2
    public final void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.triggerSortClick()
        boolean vmJavaLangObjectNull = false;
        FavoriteListContentEditViewModel vm = null;

        vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.triggerSortClick();
        }
    }
    /**
     * callbackId is the id given when the listener was built in the constructor. An id with no
     * case, such as 4, does nothing here.
     */
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 3: {
                _internalCallbackOnClick3(callbackId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(callbackId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(callbackId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick6(callbackId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(callbackId, callbackArg_0);
                break;
            }
        }
    }

    @Override
    public final void run(int callbackId) {
        // The id is not checked, because id 4 is the only Runnable this binding creates.
        _internalCallbackRun4();
    }
    /**
     * Bridges SwipeRefreshLayout's refresh gesture to the view model's refresh. The same instance
     * is reused across rebinds, with setValue re-pointing it.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private FavoriteListContentEditViewModel value;
        public OnRefreshListenerImpl setValue(FavoriteListContentEditViewModel value) {
            // setValue returns this, so the instance can be assigned and re-pointed in one
            // expression in executeBindings.
            this.value = value;
            return this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isProgress
        flag 1 (0x2L): vm.isAddButtonEnabled
        flag 2 (0x4L): vm.isErrorState
        flag 3 (0x8L): vm.isRefreshing
        flag 4 (0x10L): vm.selectedSort
        flag 5 (0x20L): vm.items
        flag 6 (0x40L): vm.isProgress
        flag 7 (0x80L): vm.isContent
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.selectedSort.getValue().isAscending() is false
        flag 11 (0x800L): vm.selectedSort.getValue().isAscending() is true
        flag 12 (0x1000L): safeUnbox(vm.isErrorState.getValue()) is true
        flag 13 (0x2000L): safeUnbox(vm.isErrorState.getValue()) is false
    flag mapping end*/
}
