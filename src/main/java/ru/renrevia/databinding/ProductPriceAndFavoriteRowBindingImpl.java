/*
 * Binds a row that combines two included layouts: one for the price and one for the favorite mark.
 * The row's view model supplies a PriceViewModel and a FavoriteViewModel, which executeBindings
 * passes to the child bindings as their own vm. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to both children so the row and its parts move together. Each
 * rebind of the row also runs any pending bindings of the children.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel;
import ru.renrevia.screen.product.presentation.viewmodel.PriceAndFavoritesViewModel;
import ru.renrevia.screen.product.presentation.viewmodel.PriceViewModel;

public class ProductPriceAndFavoriteRowBindingImpl extends ProductPriceAndFavoriteRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes product_price at slot 1 and product_favorite_mark at slot 2;
        // mapBindings inflates child bindings into those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"product_price", "product_favorite_mark"},
            new int[] {1, 2},
            new int[] {R.layout.product_price,
                R.layout.product_favorite_mark});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;

    public ProductPriceAndFavoriteRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductPriceAndFavoriteRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: id 0 for the price child and id 1 for the favorite child. The
        // bindings indexes match the include order declared above.
        super(bindingComponent, root, 2
            , (ProductFavoriteMarkBinding) bindings[2]
            , (ProductPriceBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this parent so it is bound as part of the row.
        setContainedBinding(this.productFavoriteMarkLayout);
        setContainedBinding(this.productPriceLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, or a full rebind of the row would leave their views stale.
        productPriceLayout.invalidateAll();
        productFavoriteMarkLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either child still has work.
        if (productPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (productFavoriteMarkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((PriceAndFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PriceAndFavoritesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children observe LiveData with the same owner as the row; without this they would not
        // update with its lifecycle.
        productPriceLayout.setLifecycleOwner(lifecycleOwner);
        productFavoriteMarkLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the price child and field 1 the favorite child; only fieldId 0 sets
                // their dirty bit.
                return onChangeProductPriceLayout((ProductPriceBinding) object, fieldId);
            case 1 :
                return onChangeProductFavoriteMarkLayout((ProductFavoriteMarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductPriceLayout(ProductPriceBinding ProductPriceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductFavoriteMarkLayout(ProductFavoriteMarkBinding ProductFavoriteMarkLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceAndFavoritesViewModel vm = mVm;
        PriceViewModel vmPrice = null;
        FavoriteViewModel vmFavorite = null;

        // Mask 0xc covers a new view model and full invalidation; child changes alone do not
        // re-read the parts. With a null vm both children get null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                    // read vm.favorite
                    vmFavorite = vm.getFavorite();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.productFavoriteMarkLayout.setVm(vmFavorite);
            this.productPriceLayout.setVm(vmPrice);
        }
        // Runs the children's pending bindings on every row pass, whether or not their vm changed
        // here.
        executeBindingsOn(productPriceLayout);
        executeBindingsOn(productFavoriteMarkLayout);
    }
}
