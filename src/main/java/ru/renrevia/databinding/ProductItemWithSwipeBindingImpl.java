/*
 * Binds a ProductItemViewModel to a swipeable product row. The row has favorite and waitlist
 * actions, a height taken from the model, and an included product_item binding that gets the same
 * model. setVm, LiveData changes in the model and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and updates just the views whose
 * masks match. Clicks on the favorite and waitlist containers go through two OnClickListener
 * callbacks into _internalCallbackOnClick, which calls the current model. The included binding is
 * invalidated, given a lifecycle owner and rebound together with this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class ProductItemWithSwipeBindingImpl extends ProductItemWithSwipeBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 6, the itemLayout container, holds the included product_item
        // layout, whose own binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(6, 
            new String[] {"product_item"},
            new int[] {7},
            new int[] {ru.renrevia.R.layout.product_item});
        // Null means views are found only through their binding tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final ru.renrevia.databinding.ProductItemBinding mboundView6;
    /**
     * These two listeners route back into _internalCallbackOnClick with source id 2 for waitlist
     * and 1 for favorite (see the constructor).
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ProductItemWithSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductItemWithSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for vm.itemHeight and 1 for vm.isFavorite, which
        // match onFieldChange. Each cast slot must match the layout's tag order, or the cast fails
        // with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Binding tags are cleared once the views are mapped, so later code does not see them as
        // view tags.
        this.controlsLayout.setTag(null);
        this.favorite.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.renrevia.databinding.ProductItemBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView6);
        this.swipeRoot.setTag(null);
        this.waitlist.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first full bind. mDirtyFlags holds all ones only until this call replaces
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the one-time flag. Every mask in executeBindings (0xd, 0xc, 0xe, 0x8)
                // contains it, so the first pass binds everything, including the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so executeBindingsOn at the end of executeBindings has
        // work to do for it.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included product_item binding counts as pending here as well.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for vm, the same id notifyPropertyChanged receives in setVm. Any
        // other id returns false and changes nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.products.view.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.products.view.ProductItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xc and 0xe but not 0x8, so a new vm re-reads every
            // model value without reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding's LiveData observers the same lifecycle owner as
        // this one.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmItemHeight, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFavorite, int fieldId) {
        // Bit 0x2 lies only inside mask 0xe, so an isFavorite change redraws just the mboundView3
        // icon and text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during the pass then
            // sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmItemHeightGetSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmItemHeight = null;
        java.lang.Integer vmItemHeightGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFavorite = null;
        boolean vmCanManageWaitlist = false;
        android.graphics.drawable.Drawable vmIsFavoriteGetContextGetDrawableVmIsFavoriteViewIcICFavoriteWhiteSelectedViewIcICFavoriteWhiteEmpty = null;
        java.lang.Boolean vmIsFavoriteGet = null;
        boolean vmCanManageFavorite = false;
        ru.renrevia.products.view.ProductItemViewModel vm = mVm;
        boolean vmIsFavoriteGetBoolean = false;
        java.lang.String vmIsFavoriteViewFavoritesAddToViewFavoritesRemoveFrom = null;

        // 0xf covers bits 0 to 3: itemHeight, isFavorite, vm and the one-time flag. Model values
        // are read only when one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is itemHeight, vm or first bind. Registering slot 0 again on each pass moves the
            // observer to whatever LiveData the current vm returns.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.itemHeight
                        vmItemHeight = vm.getItemHeight();
                    }
                    updateLiveDataRegistration(0, vmItemHeight);


                    // A null vm, a null LiveData or a null value all end as height 0 after
                    // safeUnbox.
                    if (vmItemHeight != null) {
                        // read vm.itemHeight.getValue()
                        vmItemHeightGet = vmItemHeight.getValue();
                    }


                    // read safeUnbox(vm.itemHeight.getValue())
                    vmItemHeightGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmItemHeightGet);
            }
            // canManageWaitlist and canManageFavorite are read without an observer, so they
            // refresh only on setVm or invalidateAll (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.canManageWaitlist
                    vmCanManageWaitlist = vm.getCanManageWaitlist();
                    // read vm.canManageFavorite
                    vmCanManageFavorite = vm.getCanManageFavorite();
                }
            }
            // 0xe is isFavorite, vm or first bind. Example: isFavorite posts true and sets 0x2,
            // which gives ic_favorite_white_selected and the favorites_remove_from text. False or
            // null gives the empty icon and favorites_add_to.
            if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.isFavorite
                    vmIsFavorite = vm.isFavorite();
                }
                updateLiveDataRegistration(1, vmIsFavorite);


                if (vmIsFavorite != null) {
                    // read vm.isFavorite.getValue()
                    vmIsFavoriteGet = vmIsFavorite.getValue();
                }


                // read safeUnbox(vm.isFavorite.getValue())
                vmIsFavoriteGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFavoriteGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(vmIsFavoriteGetBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.isFavorite.getValue() ? @drawable/ic_favorite_white_selected : @drawable/ic_favorite_white_empty
                vmIsFavoriteGetContextGetDrawableVmIsFavoriteViewIcICFavoriteWhiteSelectedViewIcICFavoriteWhiteEmpty = ((vmIsFavoriteGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_favorite_white_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_favorite_white_empty)));
                // read vm.isFavorite.getValue() ? @string/favorites_remove_from : @string/favorites_add_to
                vmIsFavoriteViewFavoritesAddToViewFavoritesRemoveFrom = ((vmIsFavoriteGetBoolean) ? (mboundView3.getResources().getString(R.string.favorites_remove_from)) : (mboundView3.getResources().getString(R.string.favorites_add_to)));
            }
        }
        // The controls and the whole swipe container get the same height, so a vm without a height
        // value sets both to 0.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.renrevia.products.view.ProductItemViewModelKt.setLayoutHeight(this.controlsLayout, vmItemHeightGetSafeUnbox);
            ru.renrevia.products.view.ProductItemViewModelKt.setLayoutHeight(this.swipeRoot, vmItemHeightGetSafeUnbox);
        }
        // The included product_item binding receives vm only here, that is, on setVm or the first
        // bind.
        if ((dirtyFlags & 0xcL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.favorite, vmCanManageFavorite);
            this.mboundView6.setVm(vm);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.waitlist, vmCanManageWaitlist);
        }
        // The listeners and mboundView5's delete icon use nothing from vm, so they are applied
        // only when invalidateAll has set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.favorite.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView5, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_delete));
            this.waitlist.setOnClickListener(mCallback4);
        }
        // The favorite icon and label both come from the isFavorite branch computed above, so they
        // always agree.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView3, vmIsFavoriteGetContextGetDrawableVmIsFavoriteViewIcICFavoriteWhiteSelectedViewIcICFavoriteWhiteEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmIsFavoriteViewFavoritesAddToViewFavoritesRemoveFrom);
        }
        // Runs the child's pending bindings after it received vm above, so the child binds with
        // the current model.
        executeBindingsOn(mboundView6);
    }
    /**
     * Dispatches by the source id given to each OnClickListener. mVm is read once into a local,
     * and a click while no vm is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.products.view.ProductItemViewModel vm = mVm;


        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFavoriteClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onWaitlistDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemHeight
        flag 1 (0x2L): vm.isFavorite
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): vm.isFavorite.getValue() ? @drawable/ic_favorite_white_selected : @drawable/ic_favorite_white_empty
                                 and vm.isFavorite.getValue() ? @string/favorites_remove_from : @string/favorites_add_to
    flag mapping end*/
}
