/*
 * Concrete binding for the sales all-products screen. It takes fifteen view slots from the
 * bindings array, including an included progress layout at index 9. It accepts the view model
 * under variable id 10 and observes seven of its fields, each with its own bit in mDirtyFlags. q()
 * snapshots and clears that mask, then re-reads only the fields whose bit is set, or all of them
 * when the view-model bit 0x80 or the initial bit 0x100 is set. The results go to the filter
 * badge, toolbar title, sort controls, refresh layout, progress overlay and product list. Clicks,
 * swipe-to-refresh and the list's scroll-to-top callback come back through numbered listener
 * objects and are forwarded to the view model when one is set.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import r0.g_2;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.base.binding.list.DiffVmCallback;
import ru.renrevia.filter.domain.SortType;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.generated.callback.OnRefreshListener;
import ru.renrevia.screen.favorites.presentation.view.SortTypeConverter;
import ru.renrevia.screen.sales.presentation.view.SalesAllProductsViewTypes;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel;

public class SalesAllProductsFragmentBindingImpl extends SalesAllProductsFragmentBinding implements OnRefreshListener.Listener, OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    private static final ViewDataBinding.h_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. Slot 8 (progressContainer) includes the "progress" layout, and
        // that layout's binding is placed in slot 9.
        sIncludes = new ViewDataBinding.h_2(15);
        sIncludes.a(
            8,
            new String[] {"progress"},
            new int[] {9},
            new int[] {R.layout.progress});
        // These five views have ids but no bound expressions; they take slots 10 to 14 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_and_sort_top_layout, 10);
        sViewsWithIds.put(R.id.center_filter_divider, 11);
        sViewsWithIds.put(R.id.filter_label, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
        sViewsWithIds.put(R.id.top_divider, 14);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final FrameLayout filterContainer;
    private final FrameLayout progressContainer;
    /**
     * Child binding for the included progress layout. This binding forwards its lifecycle owner,
     * dirty check, initial reset and every q() pass to it.
     */
    private final ProgressBinding progressBinding;
    // listeners
    private final SwipeRefreshLayout.h_2 refreshListener;
    private final View.OnClickListener sortClickListener;
    private final java.lang.Runnable scrollToTopRunnable;
    private final View.OnClickListener sortOrderClickListener;
    private final View.OnClickListener filterClickListener;
    private final View.OnClickListener toolbarNavigationListener;

    public SalesAllProductsFragmentBindingImpl(e_2 bindingComponent, View root) {
        // Requests the fifteen-slot array described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SalesAllProductsFragmentBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven observed view-model slots that D dispatches on
        // (cases 0 to 6).
        super(bindingComponent, root, 7
            , (View) bindings[13]
            , (View) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            , (Toolbar) bindings[1]
            , (View) bindings[14]
            );
        this.filterCount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterContainer = (FrameLayout) bindings[6];
        this.filterContainer.setTag(null);
        this.progressContainer = (FrameLayout) bindings[8];
        this.progressContainer.setTag(null);
        this.progressBinding = (ProgressBinding) bindings[9];
        J(this.progressBinding);
        this.productsRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.sortButton.setTag(null);
        this.sortOrder.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids are 1 toolbar navigation, 2 refresh, 3 scroll-to-top runnable, 4 sort button,
        // 5 sort order and 6 filter container. onClickCallback switches on 1, 4, 5 and 6, while
        // ids 2 and 3 reach their own callbacks.
        this.refreshListener = new OnRefreshListener(this, 2);
        this.sortClickListener = new OnClickListener(this, 4);
        this.scrollToTopRunnable = new ru.renrevia.generated.callback.Runnable(this, 3);
        this.sortOrderClickListener = new OnClickListener(this, 5);
        this.filterClickListener = new OnClickListener(this, 6);
        this.toolbarNavigationListener = new OnClickListener(this, 1);
        // Called last, after every listener field is assigned, so the initial pass in q() never
        // attaches a null listener.
        z();
    }

    @Override
    public void K(androidx.lifecycle.k_2 lifecycleOwner) {
        super.K(lifecycleOwner);
        // The same lifecycle owner is passed to the included progress binding after this binding
        // takes it.
        this.progressBinding.K(lifecycleOwner);
    }

    @Override
    public boolean L(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and leaves mVm as it was.
        if (10 == variableId) {
            setVm((SalesAllProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(SalesAllProductsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every per-field mask in q() (0x181 through 0x1c0), so a new view
            // model re-reads all seven fields.
            mDirtyFlags |= 0x80L;
        }
        j(10);
        super.G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        // The case number is the slot index passed to N in q(): 0 filterCount, 1 isDiscount, 2
        // isRefreshing, 3 items, 4 sortType, 5 isProgress, 6 isContent. Any other slot returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeVmFilterCount((s_2) object, fieldId);
        case 1 :
            return onChangeVmIsDiscount((s_2) object, fieldId);
        case 2 :
            return onChangeVmIsRefreshing((s_2) object, fieldId);
        case 3 :
            // Items are cast to q_2, whereas the other six slots are cast to s_2.
            return onChangeVmItems((q_2) object, fieldId);
        case 4 :
            return onChangeVmSortType((s_2) object, fieldId);
        case 5 :
            return onChangeVmIsProgress((s_2) object, fieldId);
        case 6 :
            return onChangeVmIsContent((s_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterCount(s_2 VmFilterCount, int fieldId) {
        // Each of the seven handlers sets its own bit only for fieldId 0, in slot order: 0x1, 0x2,
        // 0x4, 0x8, 0x10, 0x20, 0x40. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDiscount(s_2 VmIsDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(s_2 VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(q_2 VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortType(s_2 VmSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(s_2 VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(s_2 VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        // Snapshot and clear happen under one lock, so a bit set by a change report arriving
        // mid-pass is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmIsDiscount = null;
        SalesAllProductsViewModel vm = mVm;
        LiveData vmIsContent = null;
        List vmItemsGet = null;
        Integer vmFilterCountGet = null;
        LiveData vmIsProgress = null;
        String textViewBindingAdapterStringForVmFilterCount = null;
        LiveData vmSortType = null;
        SalesAllProductsViewTypes ru_renrevia_screen_sales_presentation_view_SalesAllProductsViewTypes_INSTANCE_1 = null;
        LiveData vmIsRefreshing = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmFilterCount2 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDiscount1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFilterCount1 = false;
        Boolean vmIsContentGet = null;
        int vmSortTypeIsAsc21Drawable = 0;
        Boolean vmIsRefreshingGet1 = null;
        boolean vmIsRefreshingGet = false;
        LiveData vmFilterCount = null;
        LiveData vmItems = null;
        int vmIsDiscountTitle = 0;
        DiffVmCallback ruRenreviaBaseBindingListDiffVmCallback_INSTANCE_1 = null;
        Boolean vmIsDiscountGet = null;
        boolean vmIsProgressGet = false;
        Boolean vmIsProgressGet1 = null;
        SortType vmSortTypeGet = null;
        String vmSortTypeText = null;
        boolean vmSortTypeIsAsc = false;

        // 0x1ff is the union of the seven field bits, 0x80 and 0x100. Each block below tests its
        // own field bit together with 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {


                    if (vm != null) {
                        // read vm.filterCount
                        vmFilterCount = vm.getFilterCount();
                    }
                    // N is called even when vmFilterCount is null, using the same slot index (0)
                    // that D maps to onChangeVmFilterCount.
                    N(0, vmFilterCount);


                    if (vmFilterCount != null) {
                        // read vm.filterCount.get()
                        vmFilterCountGet = (Integer) vmFilterCount.e();
                    }


                    // read safeUnbox(vm.filterCount.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmFilterCount2 = ViewDataBinding.H(vmFilterCountGet);
                    // read String.valueOf(safeUnbox(vm.filterCount.get()))
                    textViewBindingAdapterStringForVmFilterCount = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxVmFilterCount2);
                    // read safeUnbox(vm.filterCount.get()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxVmFilterCount1 = (androidxDatabindingViewDataBindingSafeUnboxVmFilterCount2) > (0);
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (vm != null) {
                        // read vm.isDiscount
                        vmIsDiscount = vm.getIsDiscount();
                    }
                    // Slot 1 ties this field to onChangeVmIsDiscount and bit 0x2.
                    N(1, vmIsDiscount);


                    if (vmIsDiscount != null) {
                        // read vm.isDiscount.get()
                        vmIsDiscountGet = (Boolean) vmIsDiscount.e();
                    }


                    // read safeUnbox(vm.isDiscount.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsDiscount1 = ViewDataBinding.I(vmIsDiscountGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDiscount1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safeUnbox(vm.isDiscount.get()) ? @string/label_sales_items_title : @string/label_info_vitamins_title
                    vmIsDiscountTitle = androidxDatabindingViewDataBindingSafeUnboxVmIsDiscount1 ? R.string.label_sales_items_title : R.string.label_info_vitamins_title;
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.getIsRefreshing();
                    }
                    // Slot 2 ties this field to onChangeVmIsRefreshing and bit 0x4.
                    N(2, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        vmIsRefreshingGet1 = (Boolean) vmIsRefreshing.e();
                    }


                    // read safeUnbox(vm.isRefreshing.get())
                    vmIsRefreshingGet = ViewDataBinding.I(vmIsRefreshingGet1);
            }
            // Both singletons are fetched only inside this block, which uses the same 0x188
            // condition as the bindItems call below, so they are never null when that call runs.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    N(3, vmItems);


                    if (vmItems != null) {
                        // read vm.items.get()
                        vmItemsGet = (List) vmItems.e();
                    }


                    // read DiffVmCallback.getInstance()
                    ruRenreviaBaseBindingListDiffVmCallback_INSTANCE_1 = DiffVmCallback.getInstance();


                    // read SalesAllProductsViewTypes.getInstance()
                    ru_renrevia_screen_sales_presentation_view_SalesAllProductsViewTypes_INSTANCE_1 = SalesAllProductsViewTypes.getInstance();
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (vm != null) {
                        // read vm.sortType
                        vmSortType = vm.getSortType();
                    }
                    N(4, vmSortType);


                    if (vmSortType != null) {
                        // read vm.sortType.get()
                        vmSortTypeGet = (SortType) vmSortType.e();
                    }


                    // Uses the root view's context, and runs even when vmSortTypeGet is null, so
                    // SortTypeConverter receives null if the view model or sort type is missing.
                    vmSortTypeText = SortTypeConverter.convert(v().getContext(), vmSortTypeGet);
                    // read vm.sortType.get().isAsc
                    if(vmSortTypeGet != null) {
                        // vmSortTypeIsAsc stays false when there is no sort type, so
                        // ic_filter_arrow_up is chosen; an ascending sort type selects
                        // ic_filter_arrow_down instead.
                        vmSortTypeIsAsc = vmSortTypeGet.isAsc();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(vmSortTypeIsAsc) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.sortType.get().isAsc ? @drawable/ic_filter_arrow_down : @drawable/ic_filter_arrow_up
                    vmSortTypeIsAsc21Drawable = vmSortTypeIsAsc ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.getIsProgress();
                    }
                    // Slot 5 ties this field to onChangeVmIsProgress and bit 0x20.
                    N(5, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.get()
                        vmIsProgressGet1 = (Boolean) vmIsProgress.e();
                    }


                    // read safeUnbox(vm.isProgress.get())
                    vmIsProgressGet = ViewDataBinding.I(vmIsProgressGet1);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.getIsContent();
                    }
                    // isContent is kept boxed and passed straight to bindVisible, unlike
                    // isRefreshing and isProgress, which also get an unboxed copy.
                    N(6, vmIsContent);


                    if (vmIsContent != null) {
                        // read vm.isContent.get()
                        vmIsContentGet = (Boolean) vmIsContent.e();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility and text update together under 0x181, so the badge never shows a count
            // from an older pass.
            BaseBindingAdaptersKt.bindVisible(this.filterCount, androidxDatabindingViewDataBindingSafeUnboxVmFilterCount1);
            g_2.a(this.filterCount, textViewBindingAdapterStringForVmFilterCount);
        }
        // Bit 0x100 is set only by z(), so listeners are attached on the first pass after a reset;
        // later passes leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.filterContainer.setOnClickListener(filterClickListener);
            BaseBindingAdaptersKt.bindOnRefresh(this.refreshLayout, refreshListener);
            this.sortButton.setOnClickListener(sortClickListener);
            this.sortOrder.setOnClickListener(sortOrderClickListener);
            BaseBindingAdaptersKt.bindNavigationClick(this.toolbar, toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both values come from the same isProgress read: the container receives the boxed
            // Boolean, and the child binding receives the unboxed boolean.
            BaseBindingAdaptersKt.bindVisible(this.progressContainer, vmIsProgressGet1);
            this.progressBinding.setIsProgress(vmIsProgressGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // No item decoration is passed (null). scrollToTopRunnable, when run, calls
            // vm.onScrollToTopRequested through runCallback.
            BaseBindingAdaptersKt.bindItems(this.productsRecyclerView, vmItemsGet, ru_renrevia_screen_sales_presentation_view_SalesAllProductsViewTypes_INSTANCE_1, null, ruRenreviaBaseBindingListDiffVmCallback_INSTANCE_1, scrollToTopRunnable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // refreshLayout is driven by two fields: isContent here sets its visibility, and
            // isRefreshing below is passed to bindRefreshing.
            BaseBindingAdaptersKt.bindVisible(this.refreshLayout, vmIsContentGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BaseBindingAdaptersKt.bindRefreshing(this.refreshLayout, vmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            g_2.a(this.sortButton, vmSortTypeText);
            BaseBindingAdaptersKt.bindImageResource(this.sortOrder, vmSortTypeIsAsc21Drawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // setTitle receives a string resource id: label_sales_items_title when the unboxed
            // isDiscount is true, otherwise label_info_vitamins_title.
            this.toolbar.setTitle(vmIsDiscountTitle);
        }
        // The progress binding's own pass runs at the end of every pass here, after this binding
        // has set its isProgress.
        progressBinding.r();
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts, even when this binding's own
        // mask is clear.
        if (progressBinding.x()) {
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            // 0x100 is a bit no field handler uses. Because it is inside 0x1ff and every per-field
            // mask, the first q() pass both attaches the listeners and evaluates every field.
            mDirtyFlags = 0x100L;
        }
        // The progress binding is reset alongside this one, so both start fresh together.
        progressBinding.z();
        super.G();
    }
    // callback impls
    @Override
    public final void onRefreshCallback(int sourceId)  {
        // localize variables for thread safety
        SalesAllProductsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a setVm on another thread cannot swap it between the
        // null check and the call. With no view model, the refresh event is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.refresh();
        }
    }
    @Override
    public final void runCallback(int sourceId)  {
        // localize variables for thread safety
        SalesAllProductsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because only the runnable with id 3 routes here; with no view
        // model, the request is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onScrollToTopRequested();
        }
    }
    @Override
    public final void onClickCallback(int sourceId , View callbackArg_0) {
        // sourceId selects the action: 4 requestSort, 5 toggleSortOrder, 6 resetForFilter, 1
        // onBackPressed. Any other id does nothing, and each case skips its call when no view
        // model is set.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                SalesAllProductsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestSort();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SalesAllProductsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleSortOrder();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SalesAllProductsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.resetForFilter();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SalesAllProductsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
