/*
 * Binds an ArticleItemViewModel to a LinearLayout root holding an ImageView and a TextView. The
 * image view loads the model's image URL through loadImage, the text view shows its title, and a
 * tap on the root calls the model's click(). setVm and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and updates only what they
 * cover. The tap handler reads mVm at tap time and does nothing while it is null.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleItemBindingImpl extends ArticleItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views come back from mapBindings: index 0 is the LinearLayout root, 1 is the
        // ImageView and 2 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so title or image changes inside the model appear only after
        // setVm or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which applies the click listener, the image and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Because mask 0x3 includes it, this pass also rereads the
                // title and image.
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
        // Id 9 is the only variable accepted. A wrong value type throws ClassCastException from
        // the cast.
        if (9 == variableId) {
            setVm((ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 checks but not 0x2. The next pass reloads image and title and
            // leaves the click listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so every change reported is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock that setVm uses means a model set during this
            // pass marks new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel vm = mVm;
        java.lang.String stringVmTitle = null;
        java.lang.String vmImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When mVm is null, both values stay null: the title is cleared and loadImage
                // receives a null URL.
                if (vm != null) {
                    // read vm.title
                    stringVmTitle = vm.getTitle();
                    // read vm.image
                    vmImage = vm.getImage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, that is on the first pass or after invalidateAll.
            this.mboundView0.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The RequestOptions argument is null, so only loadImage's own handling decides how
            // the URL is loaded.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.mboundView1, vmImage, (com.bumptech.glide.request.RequestOptions) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringVmTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because this binding has only callback 1.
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
