/*
 * Binds a product-review-details screen layout to a ProductReviewDetailsViewModel. Nine
 * MutableLiveData values on the view model drive a list, an error include, a swipe-refresh
 * container, a progress include and background, an empty-state panel, and a profile picture or
 * initials. A LiveData change, a new view model or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bits are set. Back clicks, send clicks, the list submit callback and swipe-to-refresh are
 * routed back to the view model, and nothing is called when it is null. The two included bindings
 * share this binding's lifecycle owner, invalidation and execution.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both generated callback listener interfaces so the click and runnable stubs can
 * forward to _internalCallbackOnClick and _internalCallbackRun by their source id.
 */
public class ProductReviewDetailsFragmentBindingImpl extends ProductReviewDetailsFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots in total: tagged views take slots 0 to 9, the two
        // included layouts take 10 and 11, and views known only by id take 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 2 hosts the "error" include, and that include's binding lands in slot
        // 10.
        sIncludes.setIncludes(2, 
            new String[] {"error"},
            new int[] {10},
            new int[] {ru.renrevia.R.layout.error});
        // The view in slot 8 hosts the "progress" include, and that include's binding lands in
        // slot 11.
        sIncludes.setIncludes(8, 
            new String[] {"progress"},
            new int[] {11},
            new int[] {ru.renrevia.R.layout.progress});
        // These two views carry no binding expressions, but mapping them by resource id still
        // places them in slots 12 and 13 so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.comment_input_layout, 12);
        sViewsWithIds.put(ru.renrevia.R.id.message_input, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView21;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback324;
    // OnRunnable
    private final java.lang.Runnable mCallback325;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback326;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point that maps the inflated view tree into the 14-slot array and then hands
     * the array to the private constructor.
     */
    public ProductReviewDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so the slot numbers must match the static tables above and
     * the base class's parameter order.
     */
    private ProductReviewDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, one for each LiveData slot (0 to 8) handled
        // in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The included bindings are registered as contained bindings so that this binding can
        // drive them.
        this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (ru.renrevia.databinding.ProgressBinding) bindings[11];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.profInitialTextV.setTag(null);
        this.profileImageV.setTag(null);
        this.progressBg.setTag(null);
        this.sendButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback324 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback326 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback325 = new ru.renrevia.generated.callback.Runnable(this, 2);
        // Schedules the first full bind; mDirtyFlags starts with every bit set, but invalidateAll
        // narrows it to 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x100 are the nine LiveData fields, 0x200 is the vm variable and
                // 0x400 is a full invalidation. Assigning 0x400 instead of OR-ing it still runs
                // every block, because each LiveData block's mask contains 0x400 (for example
                // 0x608).
                mDirtyFlags = 0x400L;
        }
        // Passes the invalidation on to both includes so they also rebind on the next pass.
        mboundView21.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any bit of this binding is set, or otherwise when either
            // include has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the vm variable; any other id returns false and leaves state
        // unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 marks the vm itself as changed. Every LiveData block mask contains it, so a
            // new vm makes all nine fields be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property observers of the vm (id 9) before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same lifecycle owner so their LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot sets its own bit, 1 shifted left by the slot number. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProfilePicDataImageView((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsProfPicSpecified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 5 :
                return onChangeVmProfInitialPic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProfilePicDataImageView(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmProfilePicDataImageView, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; each handler below follows
        // the same pattern with its own bit.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProfPicSpecified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProfPicSpecified, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfInitialPic(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfInitialPic, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmProfilePicDataImageView = null;
        android.graphics.drawable.Drawable VmProfilePicDataImageViewGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty = null;
        java.lang.Boolean VmIsEmptyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProfPicSpecified = null;
        java.lang.Boolean VmIsProfPicSpecifiedGet = null;
        boolean VmIsProfPicSpecifiedNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError = null;
        java.lang.Boolean VmIsErrorGet = null;
        boolean VmIsErrorGetUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems = null;
        java.util.List<ru.renrevia.base.BaseViewModel> VmItemsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmProfInitialPic = null;
        java.lang.String VmProfInitialPicGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing = null;
        java.lang.Boolean VmIsRefreshingGet = null;
        boolean VmIsRefreshingGetUnboxed = false;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress = null;
        java.lang.Boolean VmIsProgressGet = null;
        boolean VmIsProgressGetUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent = null;
        java.lang.Boolean VmIsContentGet = null;
        ru.renrevia.screen.productreviewdetails.presentation.view.ProductReviewDetailsItemViewTypes vmListViewTypes = null;
        ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel vm = mVm;

        // 0x7ff covers all eleven bits, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask combines the field's own bit with 0x600 (vm change or full
            // invalidation). For example, if only isError changed, dirtyFlags is 0x8: 0x608 & 0x8
            // is nonzero, so only that block runs, while 0x601 & 0x8 is zero.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.profilePicDataImageView
                        VmProfilePicDataImageView = vm.getProfilePicDataImageView();
                    }
                    // Runs even when vm is null; in that case null is registered for slot 0 and
                    // the drawable stays null.
                    updateLiveDataRegistration(0, VmProfilePicDataImageView);


                    if (VmProfilePicDataImageView != null) {
                        // read vm.profilePicDataImageView.getValue()
                        VmProfilePicDataImageViewGet = VmProfilePicDataImageView.getValue();
                    }
            }
            // The value read here controls the visibility of the empty-state panel.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty()
                        VmIsEmpty = vm.isEmpty();
                    }
                    updateLiveDataRegistration(1, VmIsEmpty);


                    if (VmIsEmpty != null) {
                        // read vm.isEmpty().getValue()
                        VmIsEmptyGet = VmIsEmpty.getValue();
                    }
            }
            // safeUnbox turns a null value into false, so the negated flag is true when the
            // picture flag is unset or false, and that shows the initials text.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.isProfPicSpecified()
                        VmIsProfPicSpecified = vm.isProfPicSpecified();
                    }
                    updateLiveDataRegistration(2, VmIsProfPicSpecified);


                    if (VmIsProfPicSpecified != null) {
                        // read vm.isProfPicSpecified().getValue()
                        VmIsProfPicSpecifiedGet = VmIsProfPicSpecified.getValue();
                    }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isProfPicSpecified().getValue()))
                    VmIsProfPicSpecifiedNot = !(androidx.databinding.ViewDataBinding.safeUnbox(VmIsProfPicSpecifiedGet));
            }
            // The unboxed result sets the error include's visibility, and a null value counts as
            // false.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.isError()
                        VmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(3, VmIsError);


                    if (VmIsError != null) {
                        // read vm.isError().getValue()
                        VmIsErrorGet = VmIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError().getValue())
                    VmIsErrorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VmIsErrorGet);
            }
            // The item view type singleton is fetched further down under the same mask, so it is
            // present whenever the items are passed on.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        VmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(4, VmItems);


                    if (VmItems != null) {
                        // read vm.items.getValue()
                        VmItemsGet = VmItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.profInitialPic
                        VmProfInitialPic = vm.getProfInitialPic();
                    }
                    updateLiveDataRegistration(5, VmProfInitialPic);


                    if (VmProfInitialPic != null) {
                        // read vm.profInitialPic.getValue()
                        VmProfInitialPicGet = VmProfInitialPic.getValue();
                    }
            }
            // A null refreshing value unboxes to false.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing()
                        VmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(6, VmIsRefreshing);


                    if (VmIsRefreshing != null) {
                        // read vm.isRefreshing().getValue()
                        VmIsRefreshingGet = VmIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing().getValue())
                    VmIsRefreshingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VmIsRefreshingGet);
            }
            // The refresh listener depends only on the vm, so it is rebuilt only on a vm change or
            // a full invalidation. One cached OnRefreshListenerImpl is reused and pointed at the
            // current vm; when vm is null the local listener stays null.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm::refresh
                        vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    }
            }
            // One value feeds two targets: the unboxed value goes to the progress include and the
            // boxed value goes to the progress background view.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress()
                        VmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(7, VmIsProgress);


                    if (VmIsProgress != null) {
                        // read vm.isProgress().getValue()
                        VmIsProgressGet = VmIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress().getValue())
                    VmIsProgressGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VmIsProgressGet);
            }
            // isContent is kept as a Boolean, not unboxed, and passed as is to the visibility
            // adapter.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.isContent()
                        VmIsContent = vm.isContent();
                    }
                    updateLiveDataRegistration(8, VmIsContent);


                    if (VmIsContent != null) {
                        // read vm.isContent().getValue()
                        VmIsContentGet = VmIsContent.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

                vmListViewTypes = ru.renrevia.screen.productreviewdetails.presentation.view.ProductReviewDetailsItemViewTypes.getInstance();
        }
        // Passes mCallback325 (source id 2), which reaches _internalCallbackRun and so
        // vm.onListSubmit.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, VmItemsGet, vmListViewTypes, null, null, mCallback325);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

                this.mboundView21.setIsVisible(VmIsErrorGetUnboxed);
        }
        // Content visibility and refresh state both target the swipe-refresh container, but each
        // is updated only when its own bit is set.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, VmIsContentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView3, VmIsRefreshingGetUnboxed);
        }
        // The adapter receives null when the vm is null, because setValue returns null in that
        // case.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView3, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

                this.mboundView8.setIsVisible(VmIsProgressGetUnboxed);
                // The progress background gets the boxed value, so a null value reaches the
                // adapter unchanged.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.progressBg, VmIsProgressGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView9, VmIsEmptyGet);
        }
        // The initials text is visible unless the picture flag is true; its text is set in the
        // next block.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.profInitialTextV, VmIsProfPicSpecifiedNot);
        }
        // The initials string may be null when the vm or its LiveData is null.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profInitialTextV, VmProfInitialPicGet);
        }
        // Only a full invalidation sets 0x400, so the background, send click and back navigation
        // are set up then and not on each value change.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileImageV, androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageV.getContext(), ru.renrevia.R.drawable.round_prof_circle));
                this.sendButton.setOnClickListener(mCallback326);
                ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback324);
        }
        // The profile drawable is set on the same image view whose background is set in the 0x400
        // block.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profileImageV, VmProfilePicDataImageViewGet);
        }
        // Each included binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source 1 is the toolbar back navigation set in executeBindings and source 3 is the send
        // button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.back();
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSend();
                }
                break;
            }
        }
    }
    /**
     * Only one runnable callback exists (id 2, the list submit), so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onListSubmit();
        }
    }

/**
 * Swipe-refresh listener that holds the vm it forwards to; each binding caches one instance and
 * points it at the current vm on rebind.
 */
public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel value) {
            this.value = value;
            // Returning null for a null vm means executeBindings gives the adapter no listener
            // rather than one with no target.
            return (value == null) ? null : this;        }
        @Override
        public void onRefresh(){
            // Forwards each pull-to-refresh to the stored vm's refresh.
            this.value.refresh();        }
    }
}
