package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class SurveyRespectBottomSheetDialogBindingImpl extends SurveyRespectBottomSheetDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * success_icon and title get fixed slots 2 and 3 through their ids, and their tags are left
     * untouched.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.success_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    private final ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener callback;

    public SurveyRespectBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: the root at 0, close at 1, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveyRespectBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.close.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new OnClickListener(this, 1);
        // Only 0x2 is set, the one flag executeBindings() tests, so the first pass attaches the close listener.
        invalidateAll();
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Reports whether any binding is still waiting to be applied.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            setVm((ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Nothing in executeBindings() tests 0x1, so a new view model only marks the binding dirty. The
            // click callback picks up mVm when the button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the view model's current values to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // As with the survey sheet, sourceId is ignored and a click with no view model is dropped.
        if (vmJavaLangObjectNull) {
            vm.requestClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
