/*
 * Binds a swipeable product row to a ProductWithRemoveFromListViewModel. The constructor maps the
 * inflated layout into seven slots, takes the included product layout's binding from slot 3 and
 * schedules a first bind. Setting the view model raises dirty bit 0x1, and executeBindings then
 * hands it to the included binding. Bit 0x2, set by invalidateAll, attaches the click listener to
 * the inner ConstraintLayout. That click ends in onClick, which calls the view model's
 * emitRemoveClick.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewProductItemWithSwipeBindingImpl extends NewProductItemWithSwipeBinding  implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 and 2 are tagged views. Slot 3 is the new_product_item
        // binding placed inside slot 2. Slots 4 to 6 are views found by their ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"new_product_item"},
            new int[] {3},
            new int[] {ru.renrevia.R.layout.new_product_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.backContainer, 4);
        sViewsWithIds.put(ru.renrevia.R.id.height_supporter, 5);
        sViewsWithIds.put(ru.renrevia.R.id.remove, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final ru.renrevia.databinding.NewProductItemBinding mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;
    public NewProductItemWithSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewProductItemWithSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's constructor order. For example, slot 4 becomes
        // backContainer and slot 2 becomes frontContainer. A local field count of 0 means nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout) bindings[0]
            );
        this.frontContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.renrevia.databinding.NewProductItemBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.swipeRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with 0x2 and requests a rebind. The first pass
        // therefore attaches the listener and, because 0x2 also passes the 0x3 mask, pushes the
        // still-null view model to the child.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            this.mVm = (ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.ProductWithRemoveFromListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.ProductWithRemoveFromListViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.emitRemoveClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.ProductWithRemoveFromListViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        // The 0x3 mask fires on a view model change or a full invalidation. Flags of 0x1 skip the
        // listener but still push vm.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVm(vm);
        }
        // Runs the child's pending work now instead of waiting for its own scheduled pass.
        executeBindingsOn(mboundView2);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
