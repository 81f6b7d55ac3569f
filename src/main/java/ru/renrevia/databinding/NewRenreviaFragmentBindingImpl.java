/*
 * Concrete binding for the NewRenrevia screen: it feeds the model's token, caption, item list and
 * progress LiveData into a token label, a caption label with its active-orders button, a
 * RecyclerView and a SwipeRefreshLayout, and passes the model's search view model to the included
 * toolbar binding. Each observed LiveData has a slot whose change handler sets one bit of
 * mDirtyFlags; setVm sets the model bit, and z() sets the full-refresh bit 0x80 and calls the
 * toolbar's z(). q() snapshots and clears the bits, recomputes only values whose masks overlap
 * them, updates the matching views and ends with toolbar.r().
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import r0.g_2;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel;
import ru.renrevia.screen.aptekanew.presentation.view.NewRenreviaItemViewTypes;
import ru.renrevia.screen.aptekanew.presentation.viewmodel.NewRenreviaViewModel;

public class NewRenreviaFragmentBindingImpl extends NewRenreviaFragmentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Cached refresh listener, created on the first pass that has a model and then rebound to each
     * new model instead of being recreated.
     */
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    /**
     * Pending-update bits as listed in the mapping at the end, plus 0x80 for a full refresh from
     * z(); the all-ones start value is replaced by the constructor's z() call.
     */
    private long mDirtyFlags = -1L ;

    private final ConstraintLayout mboundView0;

    /**
     * Caption label, bindings[5]; it has no public field, so only q() writes to it.
     */
    private final TextView mboundView5;

    /**
     * Click listener with source id 1, attached to the frame around the active-orders button on a
     * full refresh.
     */
    private final View.OnClickListener mCallback463;

    private static final String[] INCLUDES_0 = new String[] { "new_renrevia_main_search" };
    /**
     * The included new_renrevia_main_search layout goes into slot 7.
     */
    private static final int[] INCLUDES_1 = new int[] { 7 };
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, INCLUDES_0, INCLUDES_1, new int[]{ R.layout.new_renrevia_main_search });
        sViewsWithIds = null;
    }
    public NewRenreviaFragmentBindingImpl(DataBindingComponent pBindingComponent, View pRoot) {
        // Eight slots are mapped: 0 root, 1 token, 2 swipe, 3 list, 4 active-orders button, 5
        // caption, 6 frame and 7 the included toolbar.
        this(pBindingComponent, pRoot, ViewDataBinding.mapBindings(pBindingComponent, pRoot, 8, sIncludes, sViewsWithIds));
    }

    private NewRenreviaFragmentBindingImpl(DataBindingComponent pBindingComponent, View pRoot, Object[] bindings) {
        // 6 observed fields, matching slots 0 to 5 in onFieldChange.
        super(pBindingComponent, pRoot, 6  , (FrameLayout) bindings[6] , (FloatingActionButton) bindings[4] , (RecyclerView) bindings[3] , (SwipeRefreshLayout) bindings[2] , (TextView) bindings[1] , (NewRenreviaMainSearchBinding) bindings[7] );
        this.fabActionPreventFabElevationChange.setTag(null);
        this.fabActiveOrders.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0] ;
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5] ;
        this.mboundView5.setTag(null);
        this.swipe.setTag(null);
        this.token.setTag(null);
        J( this.toolbar);
        pRoot.setTag(R.id.dataBinding, this);
        mCallback463 = new OnClickListener(this, 1);
        z();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the toolbar binding and the rest are model LiveData; slots 0 and 2 to 5 match
        // the ids given to updateLiveDataRegistration in q().
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTokenVisible((s_2) object, fieldId);
            case 1 :
                return onChangeToolbar((NewRenreviaMainSearchBinding) object, fieldId);
            case 2 :
                return onChangeVmCaption((s_2) object, fieldId);
            case 3 :
                return onChangeVmItems((s_2) object, fieldId);
            case 4 :
                return onChangeVmToken((s_2) object, fieldId);
            case 5 :
                return onChangeVmProgressVisibility((s_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTokenVisible(s_2 VmIsTokenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(NewRenreviaMainSearchBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaption(s_2 VmCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(s_2 VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToken(s_2 VmToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisibility(s_2 VmProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id of the vm variable
        if (10 == variableId) {
            setVm((NewRenreviaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(NewRenreviaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 makes q() recompute every model-derived value, since each mask from 0xc0 upward
            // includes it.
            mDirtyFlags |= 0x40L;
        }
        j(10);
        G();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void q() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewRenreviaViewModel Vm = mVm;
        Boolean tokenVisible;
        String caption;
        boolean captionVisible;
        OnRefreshListenerImpl refreshListener;
        String tokenText;
        boolean refreshing;
        List items;
        RenreviaSearchViewModel vmSearch;

        // 0xfd is every bit except 0x2, so a change reported only by the toolbar recomputes
        // nothing here and leaves just the final toolbar.r() call.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData vmIsTokenVisible = Vm != null ? Vm.isTokenVisible() : null;
                updateLiveDataRegistration(0, vmIsTokenVisible);
                tokenVisible = vmIsTokenVisible != null ? (Boolean) vmIsTokenVisible.e() : null;
            } else {
                tokenVisible = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData vmCaption = Vm != null ? Vm.getCaption() : null;
                updateLiveDataRegistration(2, vmCaption);
                caption = vmCaption != null ? (String) vmCaption.e() : null;
                // Caption presence drives three views: the frame, the active-orders button and the
                // caption label are visible only while caption is non-null.
                captionVisible = caption != null;
            } else {
                caption = null;
                captionVisible = false;
            }
            // 0xc0 means the model changed or a full refresh; with a null model both
            // refreshListener and vmSearch stay null, so the swipe gets a null listener and the
            // toolbar a null model.
            if ((dirtyFlags & 0xc0L) != 0 && Vm != null) {
                vmSearch = Vm.getSearch();
                OnRefreshListenerImpl listener = this.mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                if (listener == null) {
                    listener = new OnRefreshListenerImpl();
                    this.mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = listener;
                }
                // setValue returns the same cached listener, now pointing at the current model.
                refreshListener = listener.setValue(Vm);
            } else {
                refreshListener = null;
                vmSearch = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData vmItems = Vm != null ? Vm.getItems() : null;
                updateLiveDataRegistration(3, vmItems);
                items = vmItems != null ? (List) vmItems.e() : null;
            } else {
                items = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData vmToken = Vm != null ? Vm.getToken() : null;
                updateLiveDataRegistration(4, vmToken);
                tokenText = vmToken != null ? (String) vmToken.e() : null;
            } else {
                tokenText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData vmProgressVisibility = Vm != null ? Vm.getProgressVisibility() : null;
                updateLiveDataRegistration(5, vmProgressVisibility);
                // safeUnbox turns a null Boolean into false, so the swipe is told to stop
                // refreshing when there is no progress value.
                refreshing = ViewDataBinding.safeUnbox(vmProgressVisibility != null ? (Boolean) vmProgressVisibility.e() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            tokenVisible = null;
            caption = null;
            tokenText = null;
            vmSearch = null;
            captionVisible = false;
            refreshListener = null;
            items = null;
        }
        // Example: an items change sets 0x8, and 0x8 & 0xc8 is non-zero, so the view types are
        // fetched and setItems runs, while a token change (0x10) gives 0 here and leaves the list
        // alone.
        long itemsFlags = dirtyFlags & 0xc8L;
        NewRenreviaItemViewTypes viewTypes;
        if (itemsFlags != 0) {
            viewTypes = NewRenreviaItemViewTypes.getInstance();
        } else {
            viewTypes = null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.fabActionPreventFabElevationChange, captionVisible);
            BaseBindingAdaptersKt.setVisible(this.fabActiveOrders, captionVisible);
            BaseBindingAdaptersKt.setVisible(this.mboundView5, captionVisible);
            g_2.a(this.mboundView5, caption);
        }
        // 0x80 is set only by z(), so the click listener is attached once per full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.fabActionPreventFabElevationChange.setOnClickListener(mCallback463);
        }
        if (itemsFlags != 0) {
            BaseBindingAdaptersKt.setItems(this.list, items, viewTypes, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BaseBindingAdaptersKt.setRefreshing(this.swipe, refreshing);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BaseBindingAdaptersKt.setOnRefreshListener(this.swipe, refreshListener);
            this.toolbar.setVm(vmSearch);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // tokenVisible is passed as a Boolean and is null when the model or its LiveData is
            // null.
            BaseBindingAdaptersKt.setVisible(this.token, tokenVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            g_2.a(this.token, tokenText);
        }
        // Called on every pass, even when no bit of this binding is set.
        toolbar.r();

    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        NewRenreviaViewModel Vm = mVm;

        if (Vm != null) {
            Vm.onActiveOrdersClick();
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.x()) {
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.z();
        G();
    }
    /**
     * SwipeRefreshLayout callback bound to one model at a time; onRefresh forwards to that model's
     * refresh(). q() hands it to the swipe only after setValue with a non-null model.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private NewRenreviaViewModel value;
        public OnRefreshListenerImpl setValue(NewRenreviaViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isTokenVisible
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.caption
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.token
        flag 5 (0x20L): vm.progressVisibility
        flag 6 (0x40L): vm
    flag mapping end*/
}
