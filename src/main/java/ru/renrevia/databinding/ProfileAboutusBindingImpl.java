/*
 * Binds the about-us screen: it fills the version line from string resources and routes the
 * toolbar's back navigation to the view model's back(). Only bit 0x2 drives executeBindings, so
 * the pass after construction does all the view work. Setting a view model marks bit 0x1, which no
 * branch reads; the new model still takes effect because the click handler reads mVm when it runs.
 * No LiveData is observed, so there are no observer slots.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets mCallback73 deliver toolbar clicks to
 * _internalCallbackOnClick.
 */
public class ProfileAboutusBindingImpl extends ProfileAboutusBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id, and each value is that view's index
        // in the bindings array. Slots 0 to 2 (root, toolbar and renreviaVersion) are found by tag,
        // so 13 slots cover indices 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 keeps the inner ConstraintLayout, which the base constructor exposes as
        // constraintLayoutAboutus.
        sViewsWithIds.put(R.id.constraintLayoutAboutus, 3);
        sViewsWithIds.put(R.id.renreviaVersionInfo, 4);
        sViewsWithIds.put(R.id.renreviaNicePrices, 5);
        sViewsWithIds.put(R.id.renreviaNicePricesInfo, 6);
        sViewsWithIds.put(R.id.renreviaSales, 7);
        sViewsWithIds.put(R.id.renreviaSalesInfo, 8);
        sViewsWithIds.put(R.id.renreviaAssortment, 9);
        sViewsWithIds.put(R.id.renreviaAssortmentInfo, 10);
        sViewsWithIds.put(R.id.renreviaHome, 11);
        sViewsWithIds.put(R.id.renreviaHomeInfo, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    public ProfileAboutusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileAboutusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing here is observed. The casts follow
        // ProfileAboutusBinding's parameter order, so bindings[9] becomes renreviaAssortment,
        // bindings[2] renreviaVersion and bindings[1] toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the three views located by tag have their tags cleared; the views found by id carry
        // no binding tag.
        this.renreviaVersion.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // Must follow the creation of mCallback73: invalidateAll sets 0x2, and the first
        // executeBindings hands mCallback73 to the toolbar, which would receive null if the order
        // were swapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
        // 9 is the id setVm notifies with; any other id leaves the binding untouched and returns
        // false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings, so the rebind this requests leaves the
            // views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observer slots, so every call returns false and
        // no rebind is requested.
        switch (localFieldId) {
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
        // variables
        ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel vm = mVm;
        // Runs only on invalidation, including the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {


            // read renreviaVersion.getResources().getString(R.string.version_number_with_stamp)
            java.lang.String renreviaVersionGetResourcesGetStringVersionNumberWithStamp = renreviaVersion.getResources().getString(R.string.version_number_with_stamp);
            // read renreviaVersion.getResources().getString(R.string.version, renreviaVersionGetResourcesGetStringVersionNumberWithStamp)
            java.lang.String renreviaVersionGetResourcesGetStringVersionRenreviaVersionGetResourcesGetStringVersionNumberWithStamp = renreviaVersion.getResources().getString(R.string.version, renreviaVersionGetResourcesGetStringVersionNumberWithStamp);

            // The text is R.string.version formatted with R.string.version_number_with_stamp as
            // its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renreviaVersion, renreviaVersionGetResourcesGetStringVersionRenreviaVersionGetResourcesGetStringVersionNumberWithStamp);
            // read ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(toolbar, mCallback73)
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback73);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, a back click does nothing.
        if (vmJavaLangObjectNull) {


            vm.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
