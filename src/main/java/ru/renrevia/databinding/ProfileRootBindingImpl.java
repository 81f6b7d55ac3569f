/*
 * Connects a profile screen layout to a ProfileViewModel. The constructor maps the inflated views
 * into fields, and each bind pass reads eleven MutableLiveData properties of the view model and
 * writes them into view visibility, text and images. A LiveData change sets one bit in mDirtyFlags
 * through onFieldChange and asks for a rebind. executeBindings then takes and clears those bits
 * under the object lock, re-reads only the dirty properties and updates only the views that depend
 * on them. Seventeen click listeners report back to _internalCallbackOnClick with a numeric source
 * id, which calls the matching view-model action when one is set. The included error and progress
 * layouts are child bindings; invalidation, the lifecycle owner and execution are all forwarded to
 * them.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

/**
 * Implements the click-callback listener interface so that every OnClickListener built in the
 * constructor reports to _internalCallbackOnClick, carrying the source id it was created with.
 */
public class ProfileRootBindingImpl extends ProfileRootBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts pulled in by include tags. The binding array has 48 slots in all, and
     * the view at slot 1 hosts both included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression. Each is keyed by its resource id and
     * mapped to a slot from 27 to 47, so mapBindings can place it in the array passed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The name, slot and layout arrays pair up in order: error goes to slot 25 and progress to
        // slot 26. The constructor later casts these slots to ErrorBinding and ProgressBinding.
        sIncludes.setIncludes(1, 
            new String[] {"error", "progress"},
            new int[] {25, 26},
            new int[] {R.layout.error,
                R.layout.progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierProfileCity, 27);
        sViewsWithIds.put(R.id.ordersTextV, 28);
        sViewsWithIds.put(R.id.ordersImageV, 29);
        sViewsWithIds.put(R.id.pushesTextV, 30);
        sViewsWithIds.put(R.id.pushesImageV, 31);
        sViewsWithIds.put(R.id.vitaminsImageV, 32);
        sViewsWithIds.put(R.id.reminder_text, 33);
        sViewsWithIds.put(R.id.reminder_image, 34);
        sViewsWithIds.put(R.id.notesTextV, 35);
        sViewsWithIds.put(R.id.notesImageV, 36);
        sViewsWithIds.put(R.id.inviteFriendTextV, 37);
        sViewsWithIds.put(R.id.inviteFriendImageV, 38);
        sViewsWithIds.put(R.id.feedbackTextV, 39);
        sViewsWithIds.put(R.id.feedbackImageV, 40);
        sViewsWithIds.put(R.id.callusTextV, 41);
        sViewsWithIds.put(R.id.callusImageV, 42);
        sViewsWithIds.put(R.id.interfaceColorTextV, 43);
        sViewsWithIds.put(R.id.interfaceColorImageV, 44);
        sViewsWithIds.put(R.id.aboutusTextV, 45);
        sViewsWithIds.put(R.id.aboutusImageV, 46);
        sViewsWithIds.put(R.id.exitTextV, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * FrameLayout at slot 1 that holds the included error and progress layouts; beyond having its
     * tag cleared, nothing is bound on it directly.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Child binding for the included progress layout at slot 26. Its visibility variable follows
     * vm.isProgress.
     */
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView11;
    /**
     * Child binding for the included error layout at slot 25. Its visibility variable follows
     * vm.isError.
     */
    @Nullable
    private final ru.renrevia.databinding.ErrorBinding mboundView12;
    /**
     * Image at slot 24. Its visibility follows vm.isAuthed, and a click on it opens profile
     * editing through source id 17.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    // callbacks
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each callback's number minus 83 gives the source id it is built with; for example,
     * mCallback94 carries id 11 and mCallback100 carries id 17. The listeners are created once and
     * attached to views only on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the inflated root and fills a 48-slot array, using sIncludes for the
     * included layouts and sViewsWithIds for id-only views. The private constructor then casts
     * those slots into typed fields.
     */
    public ProfileRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the type the superclass expects. If a view in the layout has a
     * different type than its cast, construction fails here with a ClassCastException.
     */
    private ProfileRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first value, 11, is the number of LiveData observer slots. It matches localFieldId 0
        // to 10 in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[15]
            );
        // Bound views found through layout tags have those tags cleared once they are mapped.
        this.renreviaRuLogo.setTag(null);
        this.authButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayoutAboutus.setTag(null);
        this.constraintLayoutCallus.setTag(null);
        this.constraintLayoutExit.setTag(null);
        this.constraintLayoutFeedback.setTag(null);
        this.constraintLayoutInterfaceColor.setTag(null);
        this.constraintLayoutInviteFriend.setTag(null);
        this.constraintLayoutNotes.setTag(null);
        this.constraintLayoutPushHistory.setTag(null);
        this.constraintLayoutVitamins.setTag(null);
        this.labelAuthHint.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding registers the progress and error bindings as children of this one,
        // so their lifecycle follows this binding.
        this.mboundView11 = (ru.renrevia.databinding.ProgressBinding) bindings[26];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.renrevia.databinding.ErrorBinding) bindings[25];
        setContainedBinding(this.mboundView12);
        // Slot 24 is kept as a private field because the superclass receives no typed field for
        // it.
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.profInitialTextV.setTag(null);
        this.profilNameTextV.setTag(null);
        this.profileAuthedCityTextV.setTag(null);
        this.profileCityTextV.setTag(null);
        this.profileImageV.setTag(null);
        this.profilePhoneNameTextV.setTag(null);
        this.profilePicLayout.setTag(null);
        this.reminder.setTag(null);
        this.vitaminsTextV.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback100 = new ru.renrevia.generated.callback.OnClickListener(this, 17);
        mCallback94 = new ru.renrevia.generated.callback.OnClickListener(this, 11);
        mCallback95 = new ru.renrevia.generated.callback.OnClickListener(this, 12);
        mCallback89 = new ru.renrevia.generated.callback.OnClickListener(this, 6);
        mCallback92 = new ru.renrevia.generated.callback.OnClickListener(this, 9);
        mCallback93 = new ru.renrevia.generated.callback.OnClickListener(this, 10);
        mCallback87 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback99 = new ru.renrevia.generated.callback.OnClickListener(this, 16);
        mCallback86 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback90 = new ru.renrevia.generated.callback.OnClickListener(this, 7);
        mCallback88 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        mCallback91 = new ru.renrevia.generated.callback.OnClickListener(this, 8);
        mCallback96 = new ru.renrevia.generated.callback.OnClickListener(this, 13);
        mCallback84 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback98 = new ru.renrevia.generated.callback.OnClickListener(this, 15);
        mCallback85 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback97 = new ru.renrevia.generated.callback.OnClickListener(this, 14);
        // Marks everything dirty so that the first bind pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them. The initial all-ones value becomes just
        // 0x1000, the full-invalidation bit that every check in executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Invalidation is forwarded so the included error and progress layouts also rebind
        // completely on the next pass.
        mboundView12.invalidateAll();
        mboundView11.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that the dirty-bit writers use, so a bit set
        // concurrently is either seen now or on the next call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding is enough to report true, even when this binding has nothing
        // dirty of its own.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9, the view model, is accepted; any other id returns false and changes
        // nothing. The argument is cast without a check, so passing a wrong type for id 9 throws
        // ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel Vm) {
        // Setting a view model sets bit 0x800, even if it is the same one or null. Every property
        // check in executeBindings includes 0x800, so all eleven LiveData properties are re-read
        // and their observers re-pointed. With null, every property resolves to null and the views
        // receive defaults such as false or a count of 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that vm changed, before requestRebind schedules the pass
        // that applies it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * LiveData registrations only deliver changes while a lifecycle owner is set, so the owner is
     * also handed to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each
     * slot routes to the handler for its property. An id outside 0 to 10 returns false. Returning
     * true marks the binding dirty so that a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVitaminsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmProfilePicDataImageView((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmIsProfPicSpecified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmProfilePhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsShowCallus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmProfInitialPic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmProfileCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmProfileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsAuthed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own single bit when fieldId is 0, which is what a LiveData change
     * reports; any other fieldId returns false and schedules nothing. Slot n sets bit 1 << n, from
     * 0x1 for slot 0 up to 0x400 for slot 10. The LiveData argument itself is not used.
     */
    private boolean onChangeVmVitaminsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVitaminsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass fetch the drawable again and reset the avatar image, without
     * touching any other view.
     */
    private boolean onChangeVmProfilePicDataImageView(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmProfilePicDataImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProfPicSpecified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProfPicSpecified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfilePhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfilePhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowCallus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowCallus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfInitialPic(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfInitialPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfileCity, int fieldId) {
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
    private boolean onChangeVmProfileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the largest group of updates: the sign-in dependent visibility of fifteen
     * views.
     */
    private boolean onChangeVmIsAuthed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAuthed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 affects only the visibility of the included progress layout.
     */
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock. A LiveData change that arrives while views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
        // vm.isShowCallus
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowCallus = null;
        // vm.vitaminsCount
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVitaminsCount = null;
        // vm.profileCity
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProfileCity = null;
        // vm.profileName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProfileName = null;
        // !vm.isProfPicSpecified.getValue()
        boolean vmProfPicNotSpecified = false;
        // vm.isError
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        // Boxed values read from LiveData stay null when the view model or the LiveData is null.
        // safeUnbox later turns a null Integer into 0 and a null Boolean into false.
        java.lang.Integer vmVitaminsCountGetValue = null;
        // !vm.isAuthed.getValue()
        boolean vmProfileNotAuthed = false;
        // vm.isProfPicSpecified
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProfPicSpecified = null;
        java.lang.Boolean vmIsProfPicSpecifiedGetValue = null;
        // A name ending in 1 holds the boxed value read from LiveData; the same name without the
        // suffix holds its unboxed primitive.
        java.lang.Boolean vmIsErrorGetValue1 = null;
        // vm.isError.getValue()
        boolean vmIsErrorGetValue = false;
        java.lang.String vmProfInitialPicGetValue = null;
        // vm.profileName.getValue()
        java.lang.String vmProfileNameGetValue = null;
        // vm.isShowCallus.getValue()
        java.lang.Boolean vmIsShowCallusGetValue = null;
        java.lang.String vmProfileCityGetValue = null;
        java.lang.String vmProfilePhoneTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProfInitialPic = null;
        // vm.profilePhoneText
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProfilePhoneText = null;
        // vm.isProgress
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Boolean vmIsProgressGetValue1 = null;
        // vm.isProgress.getValue()
        boolean vmIsProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmProfilePicDataImageView = null;
        android.graphics.drawable.Drawable vmProfilePicDataImageViewGetValue = null;
        // vm.isAuthed
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAuthed = null;
        // vm.isAuthed.getValue()
        java.lang.Boolean vmIsAuthedGetValue = null;
        // text for the vitamins counter
        java.lang.String vmVitaminsCountText = null;

        // 0x1fff covers all thirteen bits from 0x1 to 0x1000. When none is set, no property is
        // read, but the child bindings still execute at the end.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 combines full invalidation, a new view model and a vitaminsCount change. For
            // example, a LiveData change sets 0x1; 0x1801 & 0x1 is nonzero, so only this block and
            // the vitamins text update at the end run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.vitaminsCount
                        vmVitaminsCount = vm.getVitaminsCount();
                    }
                    // Re-points observer slot 0 at the current LiveData. When vm is null this
                    // passes null and the slot stops observing, so the observer always follows
                    // whichever view model is set.
                    updateLiveDataRegistration(0, vmVitaminsCount);


                    // If there is no value, the count unboxes to 0, and
                    // vitaminAmountConvertProfile receives 0 along with the root's context to
                    // build the counter text.
                    if (vmVitaminsCount != null) {
                        // read vm.vitaminsCount.getValue()
                        vmVitaminsCountGetValue = vmVitaminsCount.getValue();
                    }


                    // read VitaminsViewConvert.vitaminAmountConvertProfile(context, androidx.databinding.ViewDataBinding.safeUnbox(vm.vitaminsCount.getValue()))
                    vmVitaminsCountText = ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert.vitaminAmountConvertProfile(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vmVitaminsCountGetValue));
            }
            // 0x1802 adds the profile-picture bit 0x2. The drawable stays null when the view model
            // or its value is missing.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.profilePicDataImageView
                        vmProfilePicDataImageView = vm.getProfilePicDataImageView();
                    }
                    updateLiveDataRegistration(1, vmProfilePicDataImageView);


                    if (vmProfilePicDataImageView != null) {
                        // read vm.profilePicDataImageView.getValue()
                        vmProfilePicDataImageViewGetValue = vmProfilePicDataImageView.getValue();
                    }
            }
            // A null or false isProfPicSpecified unboxes to false, so vmProfPicNotSpecified
            // becomes true and the initials are made visible. The picture counts as specified only
            // when the value is true.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.isProfPicSpecified
                        vmIsProfPicSpecified = vm.isProfPicSpecified();
                    }
                    updateLiveDataRegistration(2, vmIsProfPicSpecified);


                    if (vmIsProfPicSpecified != null) {
                        // read vm.isProfPicSpecified.getValue()
                        vmIsProfPicSpecifiedGetValue = vmIsProfPicSpecified.getValue();
                    }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isProfPicSpecified.getValue())
                vmProfPicNotSpecified = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsProfPicSpecifiedGetValue);
            }
            // The phone text uses bit 0x8, and its value goes only to profilePhoneNameTextV.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.profilePhoneText
                        vmProfilePhoneText = vm.getProfilePhoneText();
                    }
                    updateLiveDataRegistration(3, vmProfilePhoneText);


                    if (vmProfilePhoneText != null) {
                        // read vm.profilePhoneText.getValue()
                        vmProfilePhoneTextGetValue = vmProfilePhoneText.getValue();
                    }
            }
            // The boxed isShowCallus value is passed unchanged to the call-us row's visibility
            // adapter, so a null is not converted here.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.isShowCallus
                        vmIsShowCallus = vm.isShowCallus();
                    }
                    updateLiveDataRegistration(4, vmIsShowCallus);


                    if (vmIsShowCallus != null) {
                        // read vm.isShowCallus.getValue()
                        vmIsShowCallusGetValue = vmIsShowCallus.getValue();
                    }
            }
            // Initials text uses bit 0x20, separate from the 0x4 that drives their visibility, so
            // the two update independently.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.profInitialPic
                        vmProfInitialPic = vm.getProfInitialPic();
                    }
                    updateLiveDataRegistration(5, vmProfInitialPic);


                    if (vmProfInitialPic != null) {
                        // read vm.profInitialPic.getValue()
                        vmProfInitialPicGetValue = vmProfInitialPic.getValue();
                    }
            }
            // City uses bit 0x40, and the one value feeds both city text views.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.profileCity
                        vmProfileCity = vm.getProfileCity();
                    }
                    updateLiveDataRegistration(6, vmProfileCity);


                    if (vmProfileCity != null) {
                        // read vm.profileCity.getValue()
                        vmProfileCityGetValue = vmProfileCity.getValue();
                    }
            }
            // isError is unboxed here, so a null value becomes false and the error layout receives
            // false.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(7, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue1 = vmIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.getValue())
                    vmIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue1);
            }
            // Name uses bit 0x100 and feeds only profilNameTextV.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.profileName
                        vmProfileName = vm.getProfileName();
                    }
                    updateLiveDataRegistration(8, vmProfileName);


                    if (vmProfileName != null) {
                        // read vm.profileName.getValue()
                        vmProfileNameGetValue = vmProfileName.getValue();
                    }
            }
            // isAuthed yields two values. The boxed value goes to views meant for a signed-in
            // user. vmProfileNotAuthed, which is true for null or false, goes to views meant for a
            // signed-out user.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.isAuthed
                        vmIsAuthed = vm.isAuthed();
                    }
                    updateLiveDataRegistration(9, vmIsAuthed);


                    if (vmIsAuthed != null) {
                        // read vm.isAuthed.getValue()
                        vmIsAuthedGetValue = vmIsAuthed.getValue();
                    }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isAuthed.getValue())
                vmProfileNotAuthed = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsAuthedGetValue);
            }
            // isProgress is unboxed here, so a null value gives false to the progress layout.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(10, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.getValue()
                        vmIsProgressGetValue1 = vmIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                    vmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue1);
            }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
                dirtyFlags |= 0x2000L;
        }
        // Applies sign-in dependent visibility. The logo view, auth button, auth hint and
        // signed-out city text take vmProfileNotAuthed. The order-list row, exit, invite,
        // push-history, vitamins and reminder rows, avatar layout, name, signed-in city and slot
        // 24 image take the raw value. For example, isAuthed true gives the first group false and
        // the second group true.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.renreviaRuLogo, vmProfileNotAuthed);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.authButton, vmProfileNotAuthed);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.constraintLayout, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.constraintLayoutExit, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.constraintLayoutInviteFriend, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.constraintLayoutPushHistory, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.constraintLayoutVitamins, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.labelAuthHint, vmProfileNotAuthed);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView24, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.profilNameTextV, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.profileAuthedCityTextV, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.profileCityTextV, vmProfileNotAuthed);
            // The phone text view receives a constant false regardless of sign-in state, while its
            // text is still updated from profilePhoneText further down.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.profilePhoneNameTextV, false);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.profilePicLayout, vmIsAuthedGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.reminder, vmIsAuthedGetValue);
        }
        // Bit 0x1000 comes only from invalidateAll or the initial all-ones value. Listeners and
        // fixed drawables are therefore attached once per full invalidation, not when a new view
        // model is set; the listeners read mVm at click time instead.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.authButton.setOnClickListener(mCallback87);
            this.constraintLayout.setOnClickListener(mCallback89);
            this.constraintLayoutAboutus.setOnClickListener(mCallback98);
            this.constraintLayoutCallus.setOnClickListener(mCallback96);
            this.constraintLayoutExit.setOnClickListener(mCallback99);
            this.constraintLayoutFeedback.setOnClickListener(mCallback95);
            this.constraintLayoutInterfaceColor.setOnClickListener(mCallback97);
            this.constraintLayoutInviteFriend.setOnClickListener(mCallback94);
            this.constraintLayoutNotes.setOnClickListener(mCallback93);
            this.constraintLayoutPushHistory.setOnClickListener(mCallback90);
            this.constraintLayoutVitamins.setOnClickListener(mCallback91);
            this.mboundView24.setOnClickListener(mCallback100);
            this.profilNameTextV.setOnClickListener(mCallback85);
            // The same drop-down icon is set as both the end and the right drawable on each city
            // text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.profileAuthedCityTextV, androidx.appcompat.content.res.AppCompatResources.getDrawable(profileAuthedCityTextV.getContext(), R.drawable.ic_drop_down_blue));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.profileAuthedCityTextV, androidx.appcompat.content.res.AppCompatResources.getDrawable(profileAuthedCityTextV.getContext(), R.drawable.ic_drop_down_blue));
            this.profileAuthedCityTextV.setOnClickListener(mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.profileCityTextV, androidx.appcompat.content.res.AppCompatResources.getDrawable(profileCityTextV.getContext(), R.drawable.ic_drop_down_blue));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.profileCityTextV, androidx.appcompat.content.res.AppCompatResources.getDrawable(profileCityTextV.getContext(), R.drawable.ic_drop_down_blue));
            this.profileCityTextV.setOnClickListener(mCallback88);
            // The avatar gets the round_prof_circle background once, independent of the view-model
            // picture set further down.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileImageV, androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageV.getContext(), R.drawable.round_prof_circle));
            this.profileImageV.setOnClickListener(mCallback84);
            this.reminder.setOnClickListener(mCallback92);
        }
        // Only bits 0x10, 0x800 and 0x1000 reach the call-us row's visibility.
        if ((dirtyFlags & 0x1810L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.constraintLayoutCallus, vmIsShowCallusGetValue);
        }
        // These calls set variables on the child bindings; executeBindingsOn at the end applies
        // them in this same pass.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView11.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView12.setIsVisible(vmIsErrorGetValue);
        }
        // Initials visibility depends on bit 0x4 and their text on bit 0x20, so each can update
        // without the other.
        if ((dirtyFlags & 0x1804L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.profInitialTextV, vmProfPicNotSpecified);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profInitialTextV, vmProfInitialPicGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilNameTextV, vmProfileNameGetValue);
        }
        // Both city views get the same text; which one shows depends on the isAuthed visibility
        // applied above.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAuthedCityTextV, vmProfileCityGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCityTextV, vmProfileCityGetValue);
        }
        // A null drawable, from a missing LiveData or value, clears the avatar image.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profileImageV, vmProfilePicDataImageViewGetValue);
        }
        // The text is written even though the visibility above always passes false for this view.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhoneNameTextV, vmProfilePhoneTextGetValue);
        }
        // Vitamins text uses the string built from the count at the top of the pass, so it changes
        // only when bit 0x1, 0x800 or 0x1000 was set.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vitaminsTextV, vmVitaminsCountText);
        }
            // Runs both child bindings after this one has set their variables, so error and
            // progress changes land in the same pass. This step runs on every pass.
            executeBindingsOn(mboundView12);
            executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The flag is shared across cases but reassigned in each one. For every id, the view model
        // is read once into a local variable, and the click is dropped if none is set.
        boolean vmJavaLangObjectNull = false;
        switch(sourceId) {
            // Id 11 comes from the invite-friend row, through mCallback94.
            case 11: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.profileInviteFriend();
                }
                break;
            }
            // Id 12 comes from the feedback row, through mCallback95.
            case 12: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.profileFeedback();
                }
                break;
            }
            // Id 6 comes from the row held in constraintLayout, through mCallback89, and opens the
            // order list.
            case 6: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openOrderList();
                }
                break;
            }
            // Id 9 comes from the reminder view, through mCallback92.
            case 9: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.reminder();
                }
                break;
            }
            // Id 10 comes from the notes row, through mCallback93, and calls profileNotifications.
            case 10: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.profileNotifications();
                }
                break;
            }
            // Id 4 comes from the auth button, through mCallback87.
            case 4: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.authCall();
                }
                break;
            }
            // Id 16 comes from the exit row, through mCallback99.
            case 16: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.profileExit();
                }
                break;
            }
            // Id 3 comes from the signed-in city text, through mCallback86. Id 5, from the
            // signed-out city text, calls the same onCityClick.
            case 3: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCityClick();
                }
                break;
            }
            // Id 7 comes from the push-history row, through mCallback90.
            case 7: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.pushHistoryClicked();
                }
                break;
            }
            // Id 5 comes from the signed-out city text, through mCallback88.
            case 5: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCityClick();
                }
                break;
            }
            // Id 8 comes from the vitamins row, through mCallback91.
            case 8: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.vitaminsHistory();
                }
                break;
            }
            // Id 1 comes from the avatar image, through mCallback84. Ids 2 and 17 also call
            // editProfile.
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editProfile();
                }
                break;
            }
            // Id 15 comes from the about-us row, through mCallback98.
            case 15: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.profileAboutUs();
                }
                break;
            }
            // Id 2 comes from the name text, through mCallback85.
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editProfile();
                }
                break;
            }
            // Id 14 comes from the interface-colour row, through mCallback97.
            case 14: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.profileInterfaceColor();
                }
                break;
            }
            // Id 13 comes from the call-us row, through mCallback96, whose visibility follows
            // isShowCallus.
            case 13: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.profileCallUs();
                }
                break;
            }
            // Id 17 comes from the slot 24 image, through mCallback100.
            case 17: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
