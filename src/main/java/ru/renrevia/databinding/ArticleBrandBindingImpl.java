/*
 * Binds an ArticleBrandViewModel to a FrameLayout root that holds one TextView. The text view
 * shows the model's brand name and gets a chevron drawable at its right and end. A tap on the root
 * calls the model's click(). setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The click handler reads mVm at tap time, so it always acts on the model set last.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ArticleBrandBindingImpl extends ArticleBrandBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ArticleBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views into an array: index 0 is the root FrameLayout
        // and index 1 is the TextView. The private constructor then casts each entry to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArticleBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields inside the model are observed. A changed brand name shows only
        // after setVm or invalidateAll runs again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Queues the first bind pass. Its flags make executeBindings apply the listener, the
        // drawables and the text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces the initial all-ones value. The text is updated
                // under mask 0x3, so bit 0x2 alone still rereads vm.getBrandName() as well as
                // reapplying the listener and drawables.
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
        // Variable id 9 is the only id accepted here. A value of another type fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setVm((ru.renrevia.articles.presentation.viewmodel.ArticleBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.articles.presentation.viewmodel.ArticleBrandViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 refreshes only the text. With dirtyFlags 0x1, 0x1 & 0x3 is nonzero but 0x1 &
            // 0x2 is zero, so the listener and drawables are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reported here is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock that setVm uses. A setVm that lands
        // during this pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.articles.presentation.viewmodel.ArticleBrandViewModel vm = mVm;
        java.lang.String stringVmBrandName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the brand name stays null, so the text view is cleared.
                if (vm != null) {
                    // read vm.brandName
                    stringVmBrandName = vm.getBrandName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_chevron_right));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_chevron_right));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringVmBrandName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.articles.presentation.viewmodel.ArticleBrandViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A tap while no model is set does nothing. sourceId is not checked because only callback
        // 1 exists in this binding.
        if (vmJavaLangObjectNull) {


            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.click() -> null
        flag mapping end*/
}
