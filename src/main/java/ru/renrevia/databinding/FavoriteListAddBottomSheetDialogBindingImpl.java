/*
 * Binds the bottom sheet for adding to a favorite list to a FavoriteListAddViewModel. Setting the
 * view model, or a change in its items LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under one lock and passes the current item list
 * to the favoritesLists RecyclerView. A click on close goes through mCallback47 to
 * _internalCallbackOnClick, which calls closeScreen on the view model held at click time.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.favoritelistadd.presentation.view.FavoriteListsItemsViewTypes;
import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel;

public class FavoriteListAddBottomSheetDialogBindingImpl extends FavoriteListAddBottomSheetDialogBinding
    implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts the glyph and title views at slots 3 and 4 of the bindings array, so mapBindings can
     * place views that are found only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glyph, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback47;

    public FavoriteListAddBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 and 2 are close and favoritesLists, and 3
        // and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoriteListAddBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observed local field 0, which executeBindings fills with
        // vm.items.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        this.close.setTag(null);
        this.favoritesLists.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Replaces the all-bits-set starting flags with the invalidate-all bit 0x4, so the first
        // pass both attaches the click listener and loads the items.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            setViewModel((FavoriteListAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoriteListAddViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read items but not reattach the listener, since 0x2 &
            // 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeVmItems(MutableLiveData VmItems, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1 and returns true so the base class requests a
        // rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while views update sets new
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object vmItemsGet = null;
        FavoriteListAddViewModel vm = mVm;
        FavoriteListsItemsViewTypes VmItemsViewTypes = null;
        List vmItemsGetList = null;
        LiveData vmItems = null;

        // Any of the three bits recomputes the list. For example, an items change alone gives 0x1
        // & 0x7 = 1, so the list is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // This runs even when vmItems is null, so the observer on an earlier LiveData is
                // dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGet = vmItems.getValue();
                }


                // read FavoriteListsItemsViewTypes.Companion.getInstance()
                VmItemsViewTypes = FavoriteListsItemsViewTypes.Companion.getInstance();
                // read (vm.items.getValue())
                vmItemsGetList = (List) vmItemsGet;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed here is null when vm is null, when its items are null, or when the
            // LiveData holds no value.
            BaseBindingAdaptersKt.setItems(this.favoritesLists, vmItemsGetList, VmItemsViewTypes, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        FavoriteListAddViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local, so the null check and closeScreen use the same instance. A
        // click with no view model does nothing, and sourceId is not checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.closeScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
