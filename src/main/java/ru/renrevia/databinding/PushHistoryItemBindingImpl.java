/*
 * Keeps the push history row in step with its view model through a bit set of dirty flags. Bits
 * 0x1 to 0x100 each stand for one LiveData on the view model (local field ids 0 to 8), 0x200 marks
 * a new view model and 0x400 a full invalidation. Change callbacks and setters only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, re-reads and
 * re-observes each dirty LiveData, and pushes the values into the views. A click on the inner
 * ConstraintLayout comes back through _internalCallbackOnClick and calls the view model's click.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class PushHistoryItemBindingImpl extends PushHistoryItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no bindings to slots 8 and 9 of the bindings array,
        // after the eight tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_tint, 8);
        sViewsWithIds.put(R.id.card, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x400. It
     * is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner layout at bindings[3] that receives the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback323;

    public PushHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array: tagged views go in by their tag
        // index, and the two id-only views go in at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PushHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData fields, matching local field ids 0 to 8 in
        // onFieldChange. Slot order in bindings does not follow constructor order; for example,
        // icon is slot 1 and date is slot 2.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.date.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Stores this binding in root's tag so DataBindingUtil.getBinding on root finds it.
        setRootTag(root);
        // listeners
        mCallback323 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback323 is assigned, so the first executeBindings attaches
        // a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough, because every group mask in
                // executeBindings includes 0x400, so all nine values are re-read and the click
                // listener is set again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, setVm or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable, the same id setVm passes to notifyPropertyChanged. Any
        // other id returns false to say the variable is not in this layout. A value of another
        // type fails the cast with ClassCastException.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every field mask but not of the 0x400 listener check, so a new view
            // model re-reads all nine LiveData without resetting the click listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot maps to one handler that sets one bit. Returning true lets the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowImageUrl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShowDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIconBgColorId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIconId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowImageUrl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowImageUrl, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; only then is
        // bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconBgColorId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIconBgColorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIconId, int fieldId) {
        // Bit 0x100 is the highest per-field bit; 0x200 and 0x400 sit above it for setVm and
        // invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setVm runs meanwhile.
        ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel vm = mVm;
        java.lang.Boolean vmShowImageUrlGetValue = null;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmImageUrlGetValue = null;
        java.lang.String vmDateGetValue = null;
        java.lang.String vmTextGetValue = null;
        java.lang.Boolean vmShowDateGetValue = null;
        java.lang.Integer vmIconBgColorIdGetValue = null;
        int safeUnboxVmIconBgColorIdGetValue = 0;
        java.lang.String vmTimeGetValue = null;
        java.lang.Integer vmIconIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIconBgColorId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIconId = null;

        // 0x7ff covers all eleven bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is its own field bit plus 0x200 and 0x400. For example, after setVm
            // dirtyFlags is 0x200, and 0x200 & 0x601 is non-zero, so showImageUrl is read. After a
            // title change only 0x2 is set, so only the 0x602 group runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.showImageUrl
                        vmShowImageUrl = vm.getShowImageUrl();
                    }
                    // Passing null when vm is null drops the observer on the previous LiveData.
                    // Otherwise observation moves to the current one, whose later changes come
                    // back through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, vmShowImageUrl);


                    // When vm or the LiveData is null, vmShowImageUrlGetValue stays null and
                    // setVisibility below receives null.
                    if (vmShowImageUrl != null) {
                        // read vm.showImageUrl.getValue()
                        vmShowImageUrlGetValue = vmShowImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                    updateLiveDataRegistration(2, vmImageUrl);


                    if (vmImageUrl != null) {
                        // read vm.imageUrl.getValue()
                        vmImageUrlGetValue = vmImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
                    updateLiveDataRegistration(3, vmDate);


                    if (vmDate != null) {
                        // read vm.date.getValue()
                        vmDateGetValue = vmDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    updateLiveDataRegistration(4, vmText);


                    if (vmText != null) {
                        // read vm.text.getValue()
                        vmTextGetValue = vmText.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (vm != null) {
                        // read vm.showDate
                        vmShowDate = vm.getShowDate();
                    }
                    updateLiveDataRegistration(5, vmShowDate);


                    if (vmShowDate != null) {
                        // read vm.showDate.getValue()
                        vmShowDateGetValue = vmShowDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (vm != null) {
                        // read vm.iconBgColorId
                        vmIconBgColorId = vm.getIconBgColorId();
                    }
                    updateLiveDataRegistration(6, vmIconBgColorId);


                    // vmIconBgColorIdGetValue stays null when vm, the LiveData or its value is
                    // null; safeUnbox then turns that null into 0 for setBackgroundTint.
                    if (vmIconBgColorId != null) {
                        // read vm.iconBgColorId.getValue()
                        vmIconBgColorIdGetValue = vmIconBgColorId.getValue();
                    }


                    // read safeUnbox(vm.iconBgColorId.getValue())
                    safeUnboxVmIconBgColorIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIconBgColorIdGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateLiveDataRegistration(7, vmTime);


                    if (vmTime != null) {
                        // read vm.time.getValue()
                        vmTimeGetValue = vmTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (vm != null) {
                        // read vm.iconId
                        vmIconId = vm.getIconId();
                    }
                    updateLiveDataRegistration(8, vmIconId);


                    if (vmIconId != null) {
                        // read vm.iconId.getValue()
                        vmIconIdGetValue = vmIconId.getValue();
                    }
            }
        }
        // The view writes reuse the same masks as the reads, so a view is touched only when its
        // own value was re-read.
        if ((dirtyFlags & 0x620L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.date, vmShowDateGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDateGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setBackgroundTint(this.icon, safeUnboxVmIconBgColorIdGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The Integer is passed boxed, so idSrc also receives null when no icon id is known.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.icon, vmIconIdGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.image, vmShowImageUrlGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // No RequestOptions are passed to loadImage, and the URL may be null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.image, vmImageUrlGetValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        // Only a full invalidation sets the listener; setVm and field changes leave it in place.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView3.setOnClickListener(mCallback323);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmTimeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel vm = mVm;
        // vm is copied into a local once, so a concurrent setVm(null) cannot clear it between the
        // null check and the call. sourceId is ignored because there is a single click callback,
        // and with no view model the click does nothing.
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.click();
        }
    }

}
