/*
 * Binds a bottom-sheet layout to an AutoDestReviewViewModel. Fourteen LiveData fields of the view
 * model supply text, visibility, a rating, list items and an e-drug state to the views, and two
 * click callbacks call back into the view model. All change tracking sits in one bit mask,
 * mDirtyFlags: each LiveData slot owns one bit (0x1 through 0x2000), replacing the view model sets
 * 0x4000, and a full invalidation sets 0x10000. Observer callbacks and setters only set bits and
 * request a rebind. executeBindings then takes and clears the mask, re-reads only the affected
 * values, re-registers their observers and pushes the values into the views. An included progress
 * layout is held as a child binding that is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel;

/**
 * Implementing the callback Listener lets each generated OnClickListener call
 * _internalCallbackOnClick with the source id it was built with.
 */
public class AutoDestReviewBottomSheetDialogBindingImpl extends AutoDestReviewBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. The root view (index 0) contains the progress layout,
     * and its binding lands in slot 12 of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three arrays are parallel, giving for each include of view 0 its tag name, its index
        // in the bindings array and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"progress"},
            new int[] {12},
            new int[] {ru.renrevia.R.layout.progress});
        // Null means no extra views are collected by id alone, so all thirteen slots come from
        // binding tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding of the included progress layout. Its visibility follows vm.isProgress, and its
     * own rebinds are run from executeBindings.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView01;
    /**
     * Click listener for the close view, with source id 1. It is created once in the constructor
     * and attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    /**
     * Click listener for the e-drug mark, with source id 2, handled the same way as the close
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the tagged views under root into a 13-element array and passes that array to the
     * private constructor.
     */
    public AutoDestReviewBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AutoDestReviewBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, matching LiveData slots 0 to 13 in
        // onFieldChange and updateLiveDataRegistration. Each array index picks one mapped view for
        // the base class fields.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.cashlessMark.setTag(null);
        this.close.setTag(null);
        this.comment.setTag(null);
        this.description.setTag(null);
        this.distance.setTag(null);
        this.edrugMark.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ProgressBinding) bindings[12];
        // Registers the included binding as a child, so rebinding and lifecycle changes reach it.
        setContainedBinding(this.mboundView01);
        this.rating.setTag(null);
        this.reviewsCount.setTag(null);
        this.reviewsList.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback173 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here select the branch taken in _internalCallbackOnClick.
        mCallback174 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with the single full-invalidation bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10000 is set, but every section of executeBindings tests that bit. As a
                // result all views are refreshed, and the drawables and click listeners that are
                // set only once get attached.
                mDirtyFlags = 0x10000L;
        }
        // The included progress binding keeps its own flags, so it has to be invalidated
        // separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observers since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear mask here is not enough, because the included binding may still have work of its
        // own.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than vm or lifeOwner returns false, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 9 is the "vm" variable, 3 is "lifeOwner"
        if (9 == variableId) {
            setVm((AutoDestReviewViewModel) variable);
        }
        else if (3 == variableId) {
            setLifeOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AutoDestReviewViewModel Vm) {
        // Only the reference is stored here. The old view model's LiveData observers are swapped
        // out later in executeBindings, where the 0x4000 bit makes every section re-read from the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // 9 is the vm property id, the same id setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLifeOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeOwner) {
        // Stores the owner without setting a dirty bit or requesting a rebind; executeBindings
        // never reads this field.
        this.mLifeOwner = LifeOwner;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included progress binding so that both bindings use one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Each case
        // casts the object to that slot's type and sets the slot's dirty bit. An unknown slot
        // returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReviewCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowError((ru.renrevia.base.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCommentAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowDistance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeVmCashless((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 12 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Only fieldId 0, a change of the whole value as LiveData updates report it, sets bit
     * 0x1 and returns true so that a rebind follows. The handlers below use the same pattern, with
     * slot n setting bit 1 << n; for example, slot 13 (isProgress) sets 0x2000.
     */
    private boolean onChangeVmReviewCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. The field is a SingleLiveEvent but is tracked exactly like the other
     * LiveData slots.
     */
    private boolean onChangeVmShowError(ru.renrevia.base.SingleLiveEvent<java.lang.String> VmShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCommentAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDistance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. executeBindings converts this Double into the float the rating bar takes.
     */
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Double> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashless(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCashless, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. Besides the list value, this bit also makes executeBindings fetch the
     * item view types again.
     */
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means that bits set by observers while the
        // views are being updated stay in mDirtyFlags. They then trigger another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReviewCountValue = null;
        // Read once into a local, so every section below works on the same view model.
        ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReviewCount = null;
        java.lang.Double vmRatingValue = null;
        java.lang.Boolean vmIsEDrugValue = null;
        java.lang.String vmDistanceValue = null;
        ru.renrevia.base.SingleLiveEvent<java.lang.String> vmShowError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDistance = null;
        java.lang.Boolean vmCashlessValue = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsValue = null;
        boolean vmCashlessValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        java.lang.String vmTitleValue = null;
        java.lang.Boolean vmShowDistanceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCashless = null;
        java.lang.Boolean vmCommentAvailableValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean vmIsProgressValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCommentAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEDrug = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        java.lang.String vmCommentValue = null;
        java.lang.String vmDescriptionValue = null;
        java.lang.Boolean vmIsErrorValue = null;
        double vmRatingValueDouble = 0;
        float vmRatingValueFloat = 0f;
        java.lang.String vmShowErrorValue = null;
        ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewItemViewTypes itemViewTypes = null;

        // 0x17fff covers every bit this binding sets: slots 0x1 to 0x2000, the vm bit 0x4000 and
        // the full-invalidation bit 0x10000. With none of them set, nothing is read.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Each section's mask joins its slot bit with 0x4000 and 0x10000. For example, 0x14001
            // = 0x10000 | 0x4000 | 0x1, so reviewCount is re-read when its LiveData fires, when
            // the view model is replaced, or on a full invalidation.
            if ((dirtyFlags & 0x14001L) != 0) {

                if (vm != null) {
                    // read vm.reviewCount
                    vmReviewCount = vm.getReviewCount();
                }
                // Registering on slot 0 replaces any observer of a LiveData previously held in
                // that slot. With a null LiveData the slot is only emptied, and the view later
                // gets null.
                updateLiveDataRegistration(0, vmReviewCount);


                // A missing view model or LiveData, or an unset value, leaves the text null.
                if (vmReviewCount != null) {
                    // read vm.reviewCount.getValue()
                    vmReviewCountValue = vmReviewCount.getValue();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                if (vm != null) {
                    // read vm.showError
                    vmShowError = vm.getShowError();
                }
                updateLiveDataRegistration(1, vmShowError);


                if (vmShowError != null) {
                    // read vm.showError.getValue()
                    vmShowErrorValue = vmShowError.getValue();
                }
            }
            if ((dirtyFlags & 0x14004L) != 0) {

                if (vm != null) {
                    // read vm.commentAvailable
                    vmCommentAvailable = vm.getCommentAvailable();
                }
                updateLiveDataRegistration(2, vmCommentAvailable);


                if (vmCommentAvailable != null) {
                    // read vm.commentAvailable.getValue()
                    vmCommentAvailableValue = vmCommentAvailable.getValue();
                }
            }
            if ((dirtyFlags & 0x14008L) != 0) {

                if (vm != null) {
                    // read vm.distance
                    vmDistance = vm.getDistance();
                }
                updateLiveDataRegistration(3, vmDistance);


                if (vmDistance != null) {
                    // read vm.distance.getValue()
                    vmDistanceValue = vmDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {

                if (vm != null) {
                    // read vm.showDistance
                    vmShowDistance = vm.getShowDistance();
                }
                updateLiveDataRegistration(4, vmShowDistance);


                if (vmShowDistance != null) {
                    // read vm.showDistance.getValue()
                    vmShowDistanceValue = vmShowDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(5, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {

                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
                updateLiveDataRegistration(6, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.getValue()
                    vmDescriptionValue = vmDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {

                if (vm != null) {
                    // read vm.isError
                    vmIsError = vm.isError();
                }
                updateLiveDataRegistration(7, vmIsError);


                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorValue = vmIsError.getValue();
                }
            }
            if ((dirtyFlags & 0x14100L) != 0) {

                if (vm != null) {
                    // read vm.comment
                    vmComment = vm.getComment();
                }
                updateLiveDataRegistration(8, vmComment);


                if (vmComment != null) {
                    // read vm.comment.getValue()
                    vmCommentValue = vmComment.getValue();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                if (vm != null) {
                    // read vm.rating
                    vmRating = vm.getRating();
                }
                updateLiveDataRegistration(9, vmRating);


                if (vmRating != null) {
                    // read vm.rating.getValue()
                    vmRatingValue = vmRating.getValue();
                }


                // A null rating leaves the double at 0.0, so the bar gets 0f. A rating of 4.5, for
                // example, becomes 4.5f below.
                if (vmRatingValue != null) {
                    // read vm.rating.getValue().doubleValue()
                    vmRatingValueDouble = vmRatingValue.doubleValue();
                }


                // read (float) vm.rating.getValue().doubleValue()
                vmRatingValueFloat = ((float)(vmRatingValueDouble));
            }
            if ((dirtyFlags & 0x14400L) != 0) {

                if (vm != null) {
                    // read vm.cashless
                    vmCashless = vm.getCashless();
                }
                updateLiveDataRegistration(10, vmCashless);


                // safeUnbox turns null into false, so a null or false cashless value gives
                // vmCashlessValueNot = true, and only true gives false.
                if (vmCashless != null) {
                    // read vm.cashless.getValue()
                    vmCashlessValue = vmCashless.getValue();
                }


                // read !(vm.cashless.getValue())
                vmCashlessValueNot = !(androidx.databinding.ViewDataBinding.safeUnbox(vmCashlessValue));
            }
            if ((dirtyFlags & 0x14800L) != 0) {

                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(11, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsValue = vmItems.getValue();
                }
            }
            // isEDrug owns slot bit 0x1000, hence the mask 0x15000.
            if ((dirtyFlags & 0x15000L) != 0) {

                if (vm != null) {
                    // read vm.isEDrug
                    vmIsEDrug = vm.isEDrug();
                }
                updateLiveDataRegistration(12, vmIsEDrug);


                if (vmIsEDrug != null) {
                    // read vm.isEDrug.getValue()
                    vmIsEDrugValue = vmIsEDrug.getValue();
                }
            }
            // isProgress owns slot bit 0x2000, hence the mask 0x16000.
            if ((dirtyFlags & 0x16000L) != 0) {

                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(13, vmIsProgress);


                // safeUnbox later turns a null value into false, so the progress include gets
                // false until the view model sets the value.
                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGetValue = vmIsProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                vmIsProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
        }
        // The item view types come from a getInstance() call and are fetched only when the list is
        // rebound, because setItems is their only user.
        if ((dirtyFlags & 0x14800L) != 0) {

            itemViewTypes = ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewItemViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            // The cashless mark receives the negated value, not the value read from the view
            // model.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cashlessMark, vmCashlessValueNot);
        }
        // Only a full invalidation, from the constructor or invalidateAll, attaches the drawables
        // and click listeners. setVm alone does not, since its bit 0x4000 is not in this mask.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.cashlessMark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cashlessMark.getContext(), ru.renrevia.R.drawable.cash_only));
            // The same cash_only drawable is set as both the end and the right compound drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.cashlessMark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cashlessMark.getContext(), ru.renrevia.R.drawable.cash_only));
            this.close.setOnClickListener(mCallback173);
            this.edrugMark.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            // The Boolean is passed as read, so it may be null when the view model or its value is
            // missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.comment, vmCommentAvailableValue);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, vmCommentValue);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionValue);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.distance, vmShowDistanceValue);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmDistanceValue);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            // The e-drug adapter receives the raw Boolean, which may be null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.edrugState(this.edrugMark, vmIsEDrugValue);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.error, vmIsErrorValue);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            // The error text is the SingleLiveEvent value read in the section above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, vmShowErrorValue);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            // Sets the include's visibility as a variable on the child binding, using the unboxed
            // value, so null arrives as false.
            this.mboundView01.setIsVisible(vmIsProgressValue);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            // Receives the float derived above, which is 0f when no rating is present.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, vmRatingValueFloat);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsCount, vmReviewCountValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            // Passes the list and its view types, followed by three null arguments. The list is
            // null when the view model or its LiveData is missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.reviewsList, vmItemsValue, itemViewTypes, null, null, null);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleValue);
        }
        // Runs the child binding's pending work after this binding's own, which picks up the
        // visibility just set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor: 1 for close, 2 for
        // the e-drug mark.
        switch(sourceId) {
            case 1: {
                // vm
                ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Clicks that arrive while no view model is set are ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCloseClick();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel vm = mVm;



                // The same null guard as case 1, so an e-drug click without a view model does
                // nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onEDrugClick();
                }
                break;
            }
        }
    }
}
