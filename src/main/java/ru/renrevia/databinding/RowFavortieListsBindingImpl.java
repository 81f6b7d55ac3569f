/*
 * Concrete binding for the favorite-lists row. It takes its single RecyclerView from the one-slot
 * array returned by ViewDataBinding.C and accepts a RowFavoriteListsViewModel under variable id
 * 10. Pending work is tracked in the mDirtyFlags bitmask: a change to observed field 0 sets 0x1,
 * setting the view model sets 0x2, and z() sets 0x4. q() takes and clears that mask, re-reads the
 * view model's items and pushes them into the list along with the row view types and a divider
 * decorator.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.base.view.BaseDividerDecorator;
import ru.renrevia.screen.favorites.presentation.view.FavoriteListsRowItemsViewTypes;
import ru.renrevia.screen.favorites.presentation.viewmodel.RowFavoriteListsViewModel;

public class RowFavortieListsBindingImpl extends RowFavortieListsBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-mapped views, so
     * only index 0 of the bindings array is filled.
     */
    private static final ViewDataBinding.h_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public RowFavortieListsBindingImpl(e_2 bindingComponent, View root) {
        // Asks for a one-slot bindings array (count 1) and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowFavortieListsBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot, index 0 (the items), that D
        // dispatches on.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.favoriteListsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial mask with 0x4, which is enough to pass the 0x7 test, so
        // the first q() pass runs the full read and bind.
        z();
    }

    @Override
    public boolean L(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves mVm unchanged and returns false.
        if (10 == localFieldId) {
            this.mVm = (RowFavoriteListsViewModel) variable;
            synchronized(this) {
                // Bit 0x2 falls inside the 0x7 mask tested in q(), so replacing the view model
                // re-reads the items.
                mDirtyFlags |= 0x2L;
            }
            j(10);
            super.G();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only slot 0 is observed; the object is cast to s_2, and any other slot index returns
            // false without setting a flag.
            return onChangeVmItems((s_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(s_2 VmItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        // The mask is copied and cleared in one synchronized block, so a bit set by another thread
        // after this point survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List vmItemsGet = null;
        RowFavoriteListsViewModel vm = mVm;
        FavoriteListsRowItemsViewTypes ru_renrevia_screen_favorites_presentation_view_FavoriteListsRowItemsViewTypes_INSTANCE_1 = null;
        LiveData vmItems = null;

        // 0x7 covers the items bit (0x1), the view-model bit (0x2) and the initial bit (0x4), so
        // any one of them repeats the whole read.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read FavoriteListsRowItemsViewTypes.getInstance()
                    ru_renrevia_screen_favorites_presentation_view_FavoriteListsRowItemsViewTypes_INSTANCE_1 = FavoriteListsRowItemsViewTypes.getInstance();
                    // read vm.items
                    if (vm != null) {
                        vmItems = vm.getItems();
                    } else {
                        // With no view model, null goes to N for slot 0 and vmItemsGet stays null,
                        // so bindItems receives a null list.
                        vmItems = null;
                    }
                    N(0, vmItems);


                    if (vmItems != null) {
                        // read vm.items.get()
                        vmItemsGet = (List) vmItems.e();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A new BaseDividerDecorator is created from the root view's context with arguments 16
            // and 8 on every pass. The last two arguments are passed as null.
            BaseBindingAdaptersKt.bindItems(this.favoriteListsList, vmItemsGet, ru_renrevia_screen_favorites_presentation_view_FavoriteListsRowItemsViewTypes_INSTANCE_1, BaseDividerDecorator.create(this.v().getContext(), 16, 8), null, null);
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are replaced by 0x4 alone, which still
            // passes q()'s 0x7 test.
            mDirtyFlags = 0x4L;
        }
        super.G();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
