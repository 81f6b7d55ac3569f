/*
 * Binds the three feedback category tiles so that tapping one calls clickQuestion, clickError or
 * clickIdea on the current view model. No LiveData is observed, so besides the view model bit the
 * only dirty bit is the full-invalidation bit 0x2. The listeners are attached once in the first
 * pass, and each click reads mVm when it fires, so changing the view model needs no rebind of
 * views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackCategoryItemBindingImpl extends FeedbackCategoryItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Icons and labels have no binding expressions, so they are found by id and placed in
        // slots 4 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.icon_question, 4);
        sViewsWithIds.put(ru.renrevia.R.id.type_question, 5);
        sViewsWithIds.put(ru.renrevia.R.id.icon_error, 6);
        sViewsWithIds.put(ru.renrevia.R.id.type_error, 7);
        sViewsWithIds.put(ru.renrevia.R.id.icon_idea, 8);
        sViewsWithIds.put(ru.renrevia.R.id.type_idea, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackError;
    @Nullable
    private final android.view.View.OnClickListener mCallbackIdea;
    @Nullable
    private final android.view.View.OnClickListener mCallbackQuestion;
    // state
    private long mDirtyFlags = -1L;
    public FeedbackCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root, the three tiles and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedbackCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero means no LiveData or observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views, the root and the three tiles, have their lookup tags cleared.
        this.error.setTag(null);
        this.idea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackError = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallbackIdea = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallbackQuestion = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on. It is set here and nowhere
                // else.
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
        // Id 9 is the view model and matches notifyPropertyChanged(9). Any other id is reported as
        // not set.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and triggers a pass, but that pass does
            // nothing because the listeners are tied only to 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every call returns false.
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
        ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel vm = mVm;

        // The listeners are attached only on full invalidation, which the constructor already
        // triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.error.setOnClickListener(mCallbackError);
            this.idea.setOnClickListener(mCallbackIdea);
            this.question.setOnClickListener(mCallbackQuestion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm to a local and calls it only if it is non-null, so taps before a
        // view model is set do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickError();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickIdea();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickQuestion();
                }
                break;
            }
        }
    }
/* flag mapping
    flag 0 (0x1L): vm
    flag 1 (0x2L): null
flag mapping end*/
}
