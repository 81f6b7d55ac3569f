/*
 * Binds the parsed-HTML screen: a LinearLayout root with a toolbar, a RecyclerView of parsed
 * items, and two included layouts (progress and error) that each have their own binding. Five
 * LiveData values from the view model are watched in slots 0 to 4 and map to dirty bits 0x1 to
 * 0x10. Setting the view model marks 0x20 and invalidateAll marks 0x40. executeBindings clears the
 * bits, re-reads only the sources whose masks match, applies the title, list, visibility and
 * back-click wiring, then runs the pending bindings of both included layouts. Toolbar back clicks
 * go through a callback to the view model's onBackPressed.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.htmlparsed.presentation.view.HtmlParsedItemViewTypes;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel;

public class HtmlParsedFragmentBindingImpl extends HtmlParsedFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under root index 0 and fill binding slots 3 and 4 with the progress
        // and error layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"progress", "error"},
            new int[] {3, 4},
            new int[] {R.layout.progress, R.layout.error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBinding mboundView01;
    @NonNull
    private final ErrorBinding mboundView02;
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Built once in the constructor with callback id 1, so clicks land in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback469;

    private long mDirtyFlags = -1L;

    public HtmlParsedFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HtmlParsedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData slots, matching the registration ids 0 to 4 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (Toolbar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ProgressBinding) bindings[3];
        // Links the included binding to this one as its parent.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ErrorBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback469 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitleLabelGetValue = null;
        HtmlParsedViewModel vm = mVm;
        List<Object> vmItemsGetValue = null;
        Boolean vmIsContentGetValue = null;
        Boolean vmIsErrorGetValue = null;
        Boolean vmIsLoadingGetValue = null;
        LiveData<String> vmTitleLabel = null;
        LiveData<List<Object>> vmItems = null;
        LiveData<Boolean> vmIsContent = null;
        HtmlParsedItemViewTypes htmlParsedItemViewTypesInstance = null;
        LiveData<Boolean> vmIsError = null;
        LiveData<Boolean> vmIsLoading = null;

        // 0x7f covers all seven bits. Each inner block tests its source's own bit plus 0x20 and
        // 0x40, so a new view model or invalidateAll re-reads everything.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is titleLabel, view model and invalidate. A title change marks 0x1, passes
            // here, and skips the other four blocks, because 0x1 & 0x62, 0x64, 0x68 and 0x70 are
            // all zero.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.getTitleLabel()
                        vmTitleLabel = vm.getTitleLabel();
                    }
                    // Called even when the LiveData is null, so an observer left on a previous
                    // view model's LiveData is replaced or dropped.
                    updateLiveDataRegistration(0, vmTitleLabel);

                    if (vmTitleLabel != null) {
                        // read vm.getTitleLabel().getValue()
                        vmTitleLabelGetValue = vmTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getItems()
                        vmItems = (LiveData) vm.getItems();
                    }
                    updateLiveDataRegistration(1, vmItems);


                    if ((dirtyFlags & 0x62L) != 0) {
                        if (vmItems != null) {
                            // read vm.getItems().getValue()
                            vmItemsGetValue = vmItems.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.getIsError()
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(2, vmIsError);

                    if (vmIsError != null) {
                        // read vm.getIsError().getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.getIsLoading()
                        vmIsLoading = vm.isProgress();
                    }
                    updateLiveDataRegistration(3, vmIsLoading);

                    if (vmIsLoading != null) {
                        // read vm.getIsLoading().getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.getIsContent()
                        vmIsContent = vm.isContent();
                    }
                    updateLiveDataRegistration(4, vmIsContent);

                    if (vmIsContent != null) {
                        // read vm.getIsContent().getValue()
                        vmIsContentGetValue = vmIsContent.getValue();
                    }
            }
            // The view-type instance is fetched only when the list is about to be rebound, so it
            // is set whenever setItems runs.
            if ((dirtyFlags & 0x62L) != 0) {
                // read HtmlParsedItemViewTypes.getInstance()
                htmlParsedItemViewTypesInstance = HtmlParsedItemViewTypes.getInstance();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

                // safeUnbox turns a null Boolean into false, so the progress layout receives false
                // when there is no view model or no value yet.
                this.mboundView01.setIsVisible(ViewDataBinding.safeUnbox(vmIsLoadingGetValue));
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.mboundView02.setIsVisible(ViewDataBinding.safeUnbox(vmIsErrorGetValue));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Unlike the includes, the RecyclerView gets the raw Boolean, which may be null.
            BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs on a new view model, an items change or invalidateAll. The list value may be
            // null before the LiveData holds data.
            BaseBindingAdaptersKt.setItems(this.mboundView2, vmItemsGetValue, htmlParsedItemViewTypesInstance, null, null, null);
        }
        // Back-click wiring depends on the invalidate bit alone. The callback reads mVm at click
        // time, so replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback469);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.toolbar.setTitle(vmTitleLabelGetValue);
        }
        // The included bindings run after this pass has pushed their new values into them, so
        // their visibility changes show in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so a full refresh also covers their own bindings.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because this binding's pass is
        // what executes them.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings share this binding's lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration ids used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLabel((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmItems((MutableLiveData<List<Object>>) object, fieldId);
            case 2 :
                return onChangeVmIsError((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsContent((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(MutableLiveData<String> VmTitleLabel, int fieldId) {
        // 0 is the id of a change to the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(MutableLiveData<List<Object>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(MutableLiveData<Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(MutableLiveData<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(MutableLiveData<Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            // Delegates to setVm, so both entry points mark bit 0x20 and rebind the same way.
            setVm((HtmlParsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HtmlParsedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 re-reads all five LiveData sources and re-registers their observers against
            // the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        HtmlParsedViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The local copy is both checked and used, so a change to mVm between the check and the
        // call cannot produce a null call. With no view model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onBackPressed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.titleLabel
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.isLoading
        flag 4 (0x10L): vm.isContent
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
