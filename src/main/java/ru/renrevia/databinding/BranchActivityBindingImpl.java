/*
 * Connects the branch screen's views to a BranchViewModel. Six LiveData values drive the list
 * contents, the error and progress overlays, content visibility, the swipe-refresh spinner and the
 * search text, and edits to the search field flow back into the model's search query. Each change
 * sets one bit in mDirtyFlags: searchQuery 0x1, isError 0x2, items 0x4, isRefreshing 0x8,
 * isProgress 0x10, isContent 0x20, a new model 0x40 and a full invalidate 0x80. executeBindings
 * then updates only the views whose mask contains a set bit. The included error and progress
 * layouts are child bindings that receive the lifecycle owner, invalidation and pending-binding
 * checks along with this one. The toolbar click callback and the refresh listener call back() and
 * refresh() on the model.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.base.BaseViewModel;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.branch.presentation.view.BranchItemViewTypes;
import ru.renrevia.branch.presentation.viewmodel.BranchViewModel;
import ru.renrevia.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class BranchActivityBindingImpl extends BranchActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the include list belongs to slot 3, the ConstraintLayout, and
        // puts the error and progress layouts at slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"error", "progress"},
            new int[] {6, 7},
            new int[] {R.layout.error,
                R.layout.progress});
        // Only search_root gets an id-based slot (8); mapBindings fills the other slots from the
        // layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_root, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;
    @Nullable
    private final ErrorBinding mboundView31;
    @Nullable
    private final ProgressBinding mboundView32;
    @NonNull
    private final SwipeRefreshLayout mboundView4;
    /**
     * Click listener with callback id 1 that forwards to _internalCallbackOnClick; it is handed to
     * the toolbar only on a full invalidate.
     */
    @NonNull
    private final View.OnClickListener mCallback136;
    /**
     * Created on the first bind that has a non-null model and reused afterwards; setValue repoints
     * it at whichever model is current.
     */
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.searchQuery
            String searchText = BaseBindingAdaptersKt.getText(searchInput);
            BranchViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmSearchQuery = vm.getSearchQuery();
                if (vmSearchQuery != null) {
                    // Setting the LiveData raises bit 0x1 and rebinds setText, whose adapter
                    // leaves the field untouched when the text already matches, so the edit does
                    // not loop back.
                    vmSearchQuery.setValue(searchText);
                }
            }
        }
    };
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public BranchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-entry array indexed the way the static tables
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BranchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, numbered 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[5]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[8]
            , (Toolbar) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ErrorBinding) bindings[6];
        // Registers the included binding as a child so it shares this binding's rebind cycle.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ProgressBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchInput.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 1);
        // Schedules the first full bind; invalidateAll also invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass because every mask tested in executeBindings
                // contains it. It is also the only bit that installs the text watcher and the
                // toolbar callback, so those are attached once per invalidate rather than on every
                // model change.
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or either included layout still
            // has a bind queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setVm; any other id returns false so the
        // caller knows nothing was set.
        if (9 == variableId) {
            setVm((BranchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BranchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every data mask, so a new model rereads and re-registers all six
            // LiveData values and rebinds the refresh listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows this
        // screen's lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot number passed to updateLiveDataRegistration to its handler, so these
        // numbers must match those in executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchQuery((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIsError((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItems((MutableLiveData<List<BaseViewModel>>) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsProgress((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsContent((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(MutableLiveData<String> VmSearchQuery, int fieldId) {
        // A change reported with BR._all sets 0x1 and returns true so the base class schedules a
        // rebind, and other field ids are ignored; the next five handlers do the same for bits 0x2
        // to 0x20.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(MutableLiveData<Boolean> VmIsError, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(MutableLiveData<List<BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(MutableLiveData<Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(MutableLiveData<Boolean> VmIsProgress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(MutableLiveData<Boolean> VmIsContent, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive while views are being
        // set raise new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BranchViewModel vm = mVm;
        String vmSearchQueryGetValue = null;
        boolean vmIsErrorGetValue = false;
        List vmItemsGetValue = null;
        boolean vmIsRefreshingGetValue = false;
        OnRefreshListenerImpl vmRefreshListener = null;
        boolean vmIsProgressGetValue = false;
        Boolean vmIsContentGetValue = null;

        // 0xff covers all eight bits, so nothing is read from the model when the pass has no
        // flags.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: if only searchQuery changed, the flags are 0x1. 0x1 & 0xc1 is nonzero,
            // while the 0xc2, 0xc4, 0xc8, 0xc0, 0xd0 and 0xe0 masks all give zero, so only the
            // search text is read and set.
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<String> vmSearchQuery = null;
                if (vm != null) {
                    vmSearchQuery = vm.getSearchQuery();
                }
                // Registering on every pass moves the observer from the previous model's LiveData
                // to the current one, and drops it when vm or the LiveData is null.
                updateLiveDataRegistration(0, vmSearchQuery);
                if (vmSearchQuery != null) {
                    vmSearchQueryGetValue = vmSearchQuery.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<Boolean> vmIsError = null;
                if (vm != null) {
                    vmIsError = vm.isError();
                }
                updateLiveDataRegistration(1, vmIsError);
                // safeUnbox turns a null LiveData or a null value into false, so a missing flag
                // hides the error view.
                vmIsErrorGetValue = ViewDataBinding.safeUnbox(vmIsError != null ? vmIsError.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<List<BaseViewModel>> vmItems = null;
                if (vm != null) {
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(2, vmItems);
                if (vmItems != null) {
                    vmItemsGetValue = vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<Boolean> vmIsRefreshing = null;
                if (vm != null) {
                    vmIsRefreshing = vm.isRefreshing();
                }
                updateLiveDataRegistration(3, vmIsRefreshing);
                vmIsRefreshingGetValue = ViewDataBinding.safeUnbox(vmIsRefreshing != null ? vmIsRefreshing.getValue() : null);
            }
            // When vm is null the listener stays null, and setOnRefreshListener below receives
            // null.
            if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
                // reuse the cached refresh listener, bound to the current vm
                if (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                    mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                }
                vmRefreshListener = mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(vm);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<Boolean> vmIsProgress = null;
                if (vm != null) {
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(4, vmIsProgress);
                vmIsProgressGetValue = ViewDataBinding.safeUnbox(vmIsProgress != null ? vmIsProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Boolean> vmIsContent = null;
                if (vm != null) {
                    vmIsContent = vm.isContent();
                }
                updateLiveDataRegistration(5, vmIsContent);
                // isContent keeps its boxed Boolean, null included, because setVisibility receives
                // the boxed value.
                if (vmIsContent != null) {
                    vmIsContentGetValue = vmIsContent.getValue();
                }
            }
        }
        // The item view-type lookup is only fetched on passes that rebind the items.
        BranchItemViewTypes itemViewTypes = (dirtyFlags & 0xc4L) != 0 ? BranchItemViewTypes.getInstance() : null;
        if ((dirtyFlags & 0xc4L) != 0) {
            // Passes null for decoration, diff callback, lifecycle owner and trailing callback;
            // only the list value and view types come from this binding.
            BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, itemViewTypes, (RecyclerView.ItemDecoration) null, (DiffUtil.ItemCallback) null, (LifecycleOwner) null, (Runnable) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The visibility flags are handed to the included bindings as variables and applied
            // there when executeBindingsOn runs below.
            this.mboundView31.setIsVisible(vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView32.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Refresh state and visibility target the same SwipeRefreshLayout under separate
            // masks, so either can change without touching the other.
            BaseBindingAdaptersKt.setRefreshState(this.mboundView4, vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView4, vmRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, vmSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Done only on 0x80 because the inverse listener reads mVm at edit time, so a new
            // model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, this.mCallback136);
        }
        // Runs the included bindings after their variables were set above, so visibility changes
        // apply in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BranchViewModel vm = mVm;
        // mVm is read once into a local, so a concurrent setVm cannot null it between the check
        // and the call. sourceId is not checked because callback 1 is the only one this class
        // creates.
        if (vm != null) {
            vm.back();
        }
    }

    /**
     * Reusable swipe-refresh listener that forwards onRefresh to the model stored by setValue.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private BranchViewModel value;

        public OnRefreshListenerImpl setValue(BranchViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller clears the listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
}
