/*
 * Connects the feedback dialog layout to a FeedbackDialogViewModel. Eight LiveData values from the
 * model drive the toolbar title, the message text, the message list, the pull-to-refresh state,
 * the included error and progress layouts, and the visibility of the closed notice, input, send
 * button and content area. A LiveData change sets one bit in mDirtyFlags through onFieldChange,
 * setVm sets bit 0x100 and invalidateAll sets bit 0x200. executeBindings takes and clears those
 * bits, re-reads only the values whose masks intersect them, re-registers their observers and
 * pushes the results into the views and the two included bindings. Clicks on the toolbar
 * navigation, the input and the send button reach _internalCallbackOnClick, which calls the model
 * that is current at that moment.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackDialogFragmentBindingImpl extends FeedbackDialogFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots, 0 to 11, the same count given to mapBindings. Slot 2,
        // the ConstraintLayout, contains the error and progress layouts, and their bindings land
        // in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"error", "progress"},
            new int[] {8, 9},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        // These views are found by resource id rather than by binding tag: the barrier goes to
        // slot 10 and the top delimiter to slot 11, and the constructor casts them back out of
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.bottom_barrier, 10);
        sViewsWithIds.put(ru.renrevia.R.id.input_top_delimiter, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 is the container that holds both included layouts; it has no bound attributes of its
     * own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The included error layout from slot 8; executeBindings feeds it the unboxed value of
     * vm.isError.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView21;
    /**
     * The included progress layout from slot 9; executeBindings feeds it the unboxed value of
     * vm.isProgress.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView22;
    /**
     * Slot 3 is the pull-to-refresh container: its visibility follows vm.isContent, and it carries
     * the refresh state and the refresh listener.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    // variables
    @Nullable
    private ru.renrevia.databinding.FeedbackDialogFragmentBindingImpl.OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback152;
    /**
     * The callbacks carry source ids 3 (send), 1 (toolbar back) and 2 (message input). They are
     * built once and read mVm only when fired, so they stay valid across setVm calls and need no
     * rebinding.
     */
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback151;

    public FeedbackDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 12 views and included
        // bindings, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeedbackDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of observed LiveData slots, matching cases 0 to 7 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate the bound views leaves those tags free
        // for other code.
        this.dialogClosedMessage.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ru.renrevia.databinding.ProgressBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageInput.setTag(null);
        this.sendButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback152 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback150 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback151 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones initial flags with 0x200 alone. Every mask tested in
        // executeBindings includes bit 0x200, so the first pass still binds every value and also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. The included bindings keep their own
                // flags, so they are invalidated separately below.
                mDirtyFlags = 0x200L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock their writers use; the included bindings are
            // checked afterwards, outside the lock.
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
        // 9 is the id that setVm passes to notifyPropertyChanged. Any other id is reported as not
        // set and its value is ignored.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel Vm) {
        // The model is stored before the flag is raised, so the next executeBindings sees the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every value mask; for example 0x100 & 0x302 is nonzero. A new
            // model therefore makes every block re-read its LiveData, and only the 0x200 listener
            // block is skipped.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of variable id 9 about the change; this goes through the base observable
        // and is separate from the dirty bits.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner, so LiveData observed inside them follows this
        // binding's lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration, and slot n sets bit 1
        // << n; for example a change in slot 4 (items) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 5 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmIsClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsClosed, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Returning true tells the base class
        // to schedule a rebind, and any other field id is ignored. The handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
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
        // Bit 0x10 re-runs only the blocks that use mask 0x310, which re-read the list and call
        // setItems again.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClosed = null;
        java.lang.Boolean vmIsClosedGetValue = null;
        boolean vmIsClosedGetValueUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
        java.lang.String vmMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        boolean vmIsError_2 = false;
        ru.renrevia.screen.feedbackdialog.view.FeedbackDialogItemViewTypes typeSelectorImplVmDelegate = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        boolean vmIsRefreshingUnbox = false;
        ru.renrevia.databinding.FeedbackDialogFragmentBindingImpl.OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean vmIsProgressGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        java.lang.Boolean vmIsContentGetValue = null;
        // mVm is read once into a local, so every block in this pass uses the same model even if
        // setVm runs meanwhile.
        ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel vm = mVm;

        // 0x3ff covers all ten flag bits. With none of them set nothing is read, and every write
        // block below also needs one of these bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // This block runs on a new model (0x100), on a full invalidation (0x200) or on an
            // isClosed change (0x1).
            if ((dirtyFlags & 0x301L) != 0) {

                        if (vm != null) {
                            // read vm.isClosed
                            vmIsClosed = vm.isClosed();
                        }
                        // This is called even when vm is null; registering null drops the observer
                        // on whatever LiveData slot 0 held before.
                        updateLiveDataRegistration(0, vmIsClosed);


                        if (vmIsClosed != null) {
                            // read vm.isClosed.getValue()
                            vmIsClosedGetValue = vmIsClosed.getValue();
                        }


                // read !safeUnbox(vm.isClosed.getValue())
                vmIsClosedGetValueUnbox = !ViewDataBinding.safeUnbox(vmIsClosedGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        updateLiveDataRegistration(1, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleGetValue = vmTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (vm != null) {
                            // read vm.message
                            vmMessage = vm.getMessage();
                        }
                        updateLiveDataRegistration(2, vmMessage);


                        if (vmMessage != null) {
                            // read vm.message.getValue()
                            vmMessageGetValue = vmMessage.getValue();
                        }
            }
            // safeUnbox turns a null isError into false, so a missing value passes false to
            // setIsVisible.
            if ((dirtyFlags & 0x308L) != 0) {

                        if (vm != null) {
                            // read vm.isError
                            vmIsError = vm.isError();
                        }
                        updateLiveDataRegistration(3, vmIsError);


                        if (vmIsError != null) {
                            // read vm.isError.getValue()
                            vmIsErrorGetValue = vmIsError.getValue();
                        }


                    // read safeUnbox(vm.isError.getValue())
                    vmIsError_2 = ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            // The item type selector is fetched from FeedbackDialogItemViewTypes.getInstance()
            // whenever the items are re-read, and it goes to setItems together with the list.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read ru.renrevia.screen.feedbackdialog.view.FeedbackDialogItemViewTypes.getInstance()
                    typeSelectorImplVmDelegate = ru.renrevia.screen.feedbackdialog.view.FeedbackDialogItemViewTypes.getInstance();

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(4, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
            }
            // A null isRefreshing unboxes to false.
            if ((dirtyFlags & 0x320L) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshing
                            vmIsRefreshing = vm.isRefreshing();
                        }
                        updateLiveDataRegistration(5, vmIsRefreshing);


                        if (vmIsRefreshing != null) {
                            // read vm.isRefreshing.getValue()
                            vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                        }


                    // read safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingUnbox = ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
            }
            // Mask 0x300 means only a new model or a full invalidation rebuilds the refresh
            // listener; a LiveData change never touches it.
            if ((dirtyFlags & 0x300L) != 0) {

                        // Reuses the single cached OnRefreshListenerImpl and points it at vm. When
                        // vm is null the local stays null, so a null listener is passed on below.
                        if (vm != null) {
                            // read vm::refresh
                            vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                        }
            }
            // A null isProgress unboxes to false before it reaches the progress layout.
            if ((dirtyFlags & 0x340L) != 0) {

                        if (vm != null) {
                            // read vm.isProgress
                            vmIsProgress = vm.isProgress();
                        }
                        updateLiveDataRegistration(6, vmIsProgress);


                        if (vmIsProgress != null) {
                            // read vm.isProgress.getValue()
                            vmIsProgressGetValue = vmIsProgress.getValue();
                        }


                    // read safeUnbox(vm.isProgress.getValue())
                    vmIsProgressGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (vm != null) {
                            // read vm.isContent
                            vmIsContent = vm.isContent();
                        }
                        updateLiveDataRegistration(7, vmIsContent);


                        if (vmIsContent != null) {
                            // read vm.isContent.getValue()
                            vmIsContentGetValue = vmIsContent.getValue();
                        }
            }
        }
        // dialogClosedMessage receives the raw Boolean, which may be null. The input and the send
        // button get its negation after safeUnbox, where null counts as false: with isClosed null
        // or false they get true, and with true they get false.
        if ((dirtyFlags & 0x301L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.dialogClosedMessage, vmIsClosedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.messageInput, vmIsClosedGetValueUnbox);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.sendButton, vmIsClosedGetValueUnbox);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The list gets the current items and the type selector, with null passed for the item
            // decoration, the diff callback and the Runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, typeSelectorImplVmDelegate, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The value is handed to the included binding's own variable, and it is applied when
            // executeBindingsOn runs that binding at the end of this pass.
            this.mboundView21.setIsVisible(vmIsError_2);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView22.setIsVisible(vmIsProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Receives the raw, possibly null Boolean from vm.isContent, unlike the refresh state,
            // which is unboxed.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView3, vmIsRefreshingUnbox);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView3, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // The click listeners are attached only on a full invalidation (bit 0x200), which happens
        // whenever invalidateAll runs, including from the constructor.
        if ((dirtyFlags & 0x200L) != 0) {

            this.messageInput.setOnClickListener(mCallback151);
            this.sendButton.setOnClickListener(mCallback152);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback150);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, vmMessageGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The title is passed through as it is, null included.
            this.toolbar.setTitle(vmTitleGetValue);
        }
        // Runs the included bindings' pending work after their visibility variables were set
        // above; both run on every pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm once into a local and ignores the click when no model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 3 belongs to the send button.
                    vm.clickSend();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 1 belongs to the toolbar's navigation click, which is registered
                    // through onNavigationBackClick.
                    vm.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 2 belongs to a tap on the message input.
                    vm.onMessageInputClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * The model that onRefresh forwards to; executeBindings replaces it through setValue after
         * a new model or a full invalidation.
         */
        private ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel value;
        /**
         * Returns this when a model is given and null otherwise, so the caller can hand the result
         * straight to the refresh view.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Calls refresh on the model set most recently.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isClosed
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.message
        flag 3 (0x8L): vm.isError
        flag 4 (0x10L): vm.items
        flag 5 (0x20L): vm.isRefreshing
        flag 6 (0x40L): vm.isProgress
        flag 7 (0x80L): vm.isContent
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
