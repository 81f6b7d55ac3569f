/*
 * Binds one favorites-list row to a FavoriteListItemViewModel. One text shows the list title.
 * Another shows a formatted item count and is shown or hidden by a flag. Tapping the inner layout
 * calls fireClick. Three LiveData values are observed: a change sets a dirty bit in onFieldChange,
 * and executeBindings copies and clears the bits, then updates only the views whose bits are set.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import bindingadapters.TextBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.favorites.presentation.view.FavoritesConverter;
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListItemViewModel;

public class FavoriteListItemBindingImpl extends FavoriteListItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public FavoriteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its three bound children into four slots, 0 to 3, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields; this count must cover the local ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding find this instance again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback19 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The first pass must bind everything, including the click listener, which is attached
        // only when the full-refresh bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 title, 0x2 show-amount flag, 0x4 count, 0x8 view model and 0x10
                // full refresh. Plain assignment is enough because 0x10 alone already reaches
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false so the caller knows nothing was set.
        // Bit 0x8 makes the next pass reread all three LiveData values from the new view model.
        if (10 == variableId) {
            this.mVm = (FavoriteListItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids match the first argument of updateLiveDataRegistration: 0 title, 1
            // show-amount flag, 2 count.
            case 0 :
                return onChangeVmListTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItemsAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmListTitle, int fieldId) {
        // LiveData changes arrive as field id 0; returning true asks the base class for a rebind,
        // while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmItemsAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands mid-pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmListTitleGetValue = null;
        java.lang.String vmItemsAmountFormatted = null;
        LiveData<java.lang.String> vmListTitle = null;
        LiveData<java.lang.Integer> vmItemsAmount = null;
        LiveData<java.lang.Boolean> vmIsShowAmount = null;
        java.lang.Boolean vmIsShowAmountGetValue = null;
        java.lang.Integer vmItemsAmountGetValue = null;
        FavoriteListItemViewModel vm = mVm;

        // Every mask is one value bit plus 0x8 and 0x10. Example: if only the show-amount LiveData
        // fires, flags are 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are zero, but 0x2 & 0x1a is not, so
        // only the count view's visibility changes.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.getListTitle()
                        vmListTitle = vm.getListTitle();
                    }
                    // Registering null when no view model is set drops the observer left on the
                    // previous model's LiveData in slot 0.
                    updateLiveDataRegistration(0, vmListTitle);
                    if (vmListTitle != null) {
                        // read vm.getListTitle().getValue()
                        vmListTitleGetValue = vmListTitle.getValue();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.isShowAmount()
                        vmIsShowAmount = vm.isShowAmount();
                    }
                    updateLiveDataRegistration(1, vmIsShowAmount);
                    if (vmIsShowAmount != null) {
                        // read vm.isShowAmount().getValue()
                        vmIsShowAmountGetValue = vmIsShowAmount.getValue();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.getItemsAmount()
                        vmItemsAmount = vm.getItemsAmount();
                    }
                    updateLiveDataRegistration(2, vmItemsAmount);
                    // The value stays null when there is no view model or no value yet; the
                    // formatting below still runs and passes that null to formatGoodsCount.
                    if (vmItemsAmount != null) {
                        // read vm.getItemsAmount().getValue()
                        vmItemsAmountGetValue = vmItemsAmount.getValue();
                    }

                    // read FavoritesConverter.formatGoodsCount(context, vm.getItemsAmount().getValue())
                    vmItemsAmountFormatted = FavoritesConverter.formatGoodsCount(getRoot().getContext(), vmItemsAmountGetValue);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener reads mVm at tap time, so attaching it on a full refresh is enough.
            this.mboundView1.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, vmListTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The count view takes its visibility from this flag and its text from the branch
            // below, each under its own mask.
            BaseBindingAdaptersKt.setVisible(this.mboundView3, vmIsShowAmountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.mboundView3, vmItemsAmountFormatted);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        FavoriteListItemViewModel vm = mVm;

        // With no view model bound, a tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.fireClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
