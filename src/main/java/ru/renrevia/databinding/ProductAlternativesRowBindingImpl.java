/*
 * Binds an AlternativesViewModel to a row that holds a button and a RecyclerView. On each pass it
 * hands setItems the view model's list together with the shared ProductAnalogsViewTypes instance,
 * and the button's click calls allClick on the view model. It observes no LiveData, so the list is
 * handed over again only when setVm or invalidateAll marks the binding dirty.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductAlternativesRowBindingImpl extends ProductAlternativesRowBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ProductAlternativesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the button and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductAlternativesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here registers a LiveData, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Forces the first pass, so the click listener is attached and the list set even before
        // setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; mask 0x3 also contains it, so a full refresh
                // sets the list again too.
                mDirtyFlags = 0x2L;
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
        // Only id 9 is accepted; any other id returns false and changes nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.AlternativesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.AlternativesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model, null included, marks bit 0x1, and the next pass hands its list (or
            // null) to setItems.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.product.presentation.viewmodel.AlternativesViewModel vm = mVm;
        ru.renrevia.screen.product.presentation.view.ProductAnalogsViewTypes alternativesBinder = null;
        java.util.List viewModelsRecycle = null;

        // The binder instance is fetched whenever the list is, so setItems always gets both
        // together; a null vm leaves the list null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ProductAnalogsViewTypes.getInstance()
                alternativesBinder = ru.renrevia.screen.product.presentation.view.ProductAnalogsViewTypes.getInstance();

                if (vm != null) {
                    // read vm.viewModels
                    viewModelsRecycle = vm.getViewModels();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full refresh, since it never changes.
            this.mboundView1.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item decoration, diff callback and runnable are all passed as null, so setItems
            // works from the list and the binder alone.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.mboundView2, viewModelsRecycle, alternativesBinder, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.product.presentation.viewmodel.AlternativesViewModel vm = mVm;



        // vm
        vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // With a single listener, no source-id check is needed; vm is held in a local, and a null
        // vm makes the click do nothing.
        if (vmJavaLangObjectNull) {


            vm.allClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
