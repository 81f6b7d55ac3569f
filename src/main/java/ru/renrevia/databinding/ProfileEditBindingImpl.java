/*
 * Connects the profile-edit screen's views to a ProfileEditViewModel in both directions. Each of
 * eight view-model LiveData fields is observed under a local field id, and a change sets one bit
 * in mDirtyFlags. executeBindings later reads those bits and refreshes only the views tied to the
 * changed fields. Two text watchers push edits from the email and name fields back into the view
 * model, and eight click listeners reach view-model actions through _internalCallbackOnClick by
 * source id. An included progress layout is held as a child binding whose invalidation, pending
 * state, lifecycle owner and execution follow this binding's own.
 */
package ru.renrevia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.profile.domain.model.Prof;
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel;

/**
 * Besides binding views, this class is the click target of every OnClickListener it creates, so
 * each tap comes back into _internalCallbackOnClick with the id that listener was built with.
 */
public class ProfileEditBindingImpl extends ProfileEditBinding implements OnClickListener.Listener {

    /**
     * Layout-inclusion table: in the root container (slot 0) the progress layout fills binding
     * slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; they land in slots 16 to 21 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding of the included progress layout at slot 15; its visibility is driven from
     * vm.isProgress.
     */
    @Nullable
    private final ProgressBinding mboundView15;
    /**
     * Image view at slot 4; it is shown according to whether a profile picture is set, and a tap
     * on it deletes the image (callback 3).
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source ids of the callbacks: 1 toolbar back, 2 profile image, 3 slot-4 image, 4 name row, 5
     * birthday row, 6 email row, 7 gender row, 8 save button.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;

    static {
        // Sized to the 22 binding slots, indices 0 to 21, that the constructor reads from.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"progress"}, new int[]{15}, new int[]{R.layout.progress});


        // Slots 16 to 21 are only looked up here; apart from the birthday, email, gender, name and
        // phone rows passed to the superclass, none of them is updated in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutPhone, 16);
        sViewsWithIds.put(R.id.phone_edit_item, 17);
        sViewsWithIds.put(R.id.name_edit_item, 18);
        sViewsWithIds.put(R.id.birthday_edit_item, 19);
        sViewsWithIds.put(R.id.email_edit_item, 20);
        sViewsWithIds.put(R.id.gender_edit_item, 21);
    }


    /**
     * Two-way path for the email field: on each text change the current text is read with
     * BaseBindingAdaptersKt.getText and written into vm.profileEmail. If no view model or no
     * LiveData is present, the edit stays only in the view.
     */
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.profileEmail.getValue()
            @Nullable
            androidx.lifecycle.MutableLiveData<java.lang.String> vmProfileEmail = null;
            // Inverse of ProfileEditBindingImpl.emailEdit.getText()
            @Nullable
            java.lang.String emailEditandroidTextValue = BaseBindingAdaptersKt.getText(emailEdit);
            // Inverse of ViewModel
            @Nullable
            ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;


            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.profileEmail != null
            boolean vmProfileEmailJavaLangObjectNull = false;


            // mVm is copied to a local once, so a concurrent setVm cannot swap it between the null
            // check and the use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProfileEmail = vm.getProfileEmail();

                vmProfileEmailJavaLangObjectNull = (vmProfileEmail) != (null);
                if (vmProfileEmailJavaLangObjectNull) {




                    // Writing the value makes vm.profileEmail emit, which sets dirty bit 0x2 and
                    // schedules a rebind of the same field. LiveData.setValue must run on the main
                    // thread, where text watchers are called.
                    vmProfileEmail.setValue(((java.lang.String) (emailEditandroidTextValue)));
                }
            }
        }
    };
    /**
     * Same two-way path as the email listener, here from nameEdit into vm.profileName; the write
     * sets dirty bit 0x10 in turn.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.profileName.getValue()
            @Nullable
            androidx.lifecycle.MutableLiveData<java.lang.String> vmProfileName = null;
            // Inverse of ProfileEditBindingImpl.nameEdit.getText()
            @Nullable
            java.lang.String nameEditandroidTextValue = BaseBindingAdaptersKt.getText(nameEdit);
            // Inverse of ViewModel
            @Nullable
            ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;


            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.profileName != null
            boolean vmProfileNameJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProfileName = vm.getProfileName();

                vmProfileNameJavaLangObjectNull = (vmProfileName) != (null);
                if (vmProfileNameJavaLangObjectNull) {




                    vmProfileName.setValue(((java.lang.String) (nameEditandroidTextValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 22-element array using view tags,
     * sViewsWithIds and sIncludes; the private constructor then picks views out by index.
     */
    public ProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching ids 0 to 7 in onFieldChange; the
        // array entries are passed in the superclass's declared field order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags served only to locate views during mapBindings, and clearing them leaves each
        // view's tag free.
        this.birthdayEdit.setTag(null);
        this.constraintLayoutBirthday.setTag(null);
        this.constraintLayoutEmail.setTag(null);
        this.constraintLayoutGender.setTag(null);
        this.constraintLayoutName.setTag(null);
        this.contentScrollview.setTag(null);
        this.emailEdit.setTag(null);
        this.genderEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (ru.renrevia.databinding.ProgressBinding) bindings[15];
        // Registers the progress binding as a child so that the base class treats it as part of
        // this binding.
        setContainedBinding(this.mboundView15);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.profilEditImage.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 8);
        // The listeners exist before the first bind because the 0x200 branch of executeBindings
        // attaches them.
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        // Schedules the first full bind with only the 0x200 bit set.
        invalidateAll();
    }

    /**
     * Bit 0x200 alone forces everything: every group mask in executeBindings (0x301 to 0x380)
     * contains it, and the listener block tests it directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x200 already covers whatever other bits
                // were pending.
                mDirtyFlags = 0x200L;
        }
        // The child binding is invalidated as well, so the included progress layout is fully
        // rebound on the same pass.
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any bit of this binding is set or when the included progress binding still has
     * its own work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9, the view model, is accepted. Any other id returns false so the caller
     * can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is part of every group mask, so each group re-reads its LiveData from the new view
     * model and re-points its observation slot; notifyPropertyChanged(9) tells listeners of the
     * bindable vm property.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwarded to the child so the included layout observes LiveData under the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given in updateLiveDataRegistration. A true result asks the
     * base class for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on each slot only ever being registered with the LiveData type
                // read for it in executeBindings.
                return onChangeVmProfilePicData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmProfileEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProfilePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProfileGender((androidx.lifecycle.MutableLiveData<Prof.GENDER>) object, fieldId);
            case 4 :
                return onChangeVmProfileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmProfileBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsProfileChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change a LiveData reports, and sets
     * its own bit. Example: vm.profilePhone emits, slot 2 reaches onChangeVmProfilePhone, 0x4 is
     * set, and group 0x304 refreshes phoneEdit.
     */
    private boolean onChangeVmProfilePicData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmProfilePicData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfileEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfilePhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileGender(androidx.lifecycle.MutableLiveData<Prof.GENDER> VmProfileGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfileBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * MediatorLiveData is handled like the MutableLiveData slots, with bit 0x80 driving only the
     * save button's visibility.
     */
    private boolean onChangeVmIsProfileChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsProfileChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change arriving while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        ProfileEditViewModel vm = mVm;
        // All values start as null or false, so a missing view model or LiveData binds views to
        // empty text and to false visibility flags.
        MutableLiveData<Drawable> vmProfilePicData = null;
        Drawable vmProfilePicDataGetValue = null;
        boolean vmProfilePicDataGetValueJavaLangObjectNull = false;
        MutableLiveData<String> vmProfileEmail = null;
        String vmProfileEmailGetValue = null;
        MutableLiveData<String> vmProfilePhone = null;
        String vmProfilePhoneGetValue = null;
        MutableLiveData<Prof.GENDER> vmProfileGender = null;
        Prof.GENDER vmProfileGenderGetValue = null;
        String vmProfileGenderGetValueGetTitle = null;
        MutableLiveData<String> vmProfileName = null;
        String vmProfileNameGetValue = null;
        MutableLiveData<String> vmProfileBirthday = null;
        String vmProfileBirthdayGetValue = null;
        MutableLiveData<Boolean> vmIsProgress = null;
        boolean vmIsProgressGetValue = false;
        boolean notVmIsProgressGetValue = false;
        MediatorLiveData<Boolean> vmIsProfileChanged = null;
        Boolean vmIsProfileChangedGetValue = null;

        // 0x3ff covers all ten bits, from 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the picture bit plus the view-model and full-rebind bits. Example: dirty
            // 0x1 gives 0x1 & 0x301 = 0x1, so this group runs; dirty 0x2 gives 0x2 & 0x301 = 0, so
            // it is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.profilePicData
                        vmProfilePicData = vm.getProfilePicData();
                    }
                    // Re-points observation slot 0 at the current LiveData, or at null when there
                    // is no view model, so a replaced view model's LiveData stops driving this
                    // binding.
                    updateLiveDataRegistration(0, vmProfilePicData);


                    if (vmProfilePicData != null) {
                        // read vm.profilePicData.getValue()
                        vmProfilePicDataGetValue = vmProfilePicData.getValue();
                    }


                    // read vm.profilePicData.getValue() != null
                    vmProfilePicDataGetValueJavaLangObjectNull = (vmProfilePicDataGetValue) != (null);
            }
            // Same pattern for the email field on bit 0x2 and slot 1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.profileEmail
                        vmProfileEmail = vm.getProfileEmail();
                    }
                    updateLiveDataRegistration(1, vmProfileEmail);


                    if (vmProfileEmail != null) {
                        // read vm.profileEmail.getValue()
                        vmProfileEmailGetValue = vmProfileEmail.getValue();
                    }
            }
            // Phone field on bit 0x4 and slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.profilePhone
                        vmProfilePhone = vm.getProfilePhone();
                    }
                    updateLiveDataRegistration(2, vmProfilePhone);


                    if (vmProfilePhone != null) {
                        // read vm.profilePhone.getValue()
                        vmProfilePhoneGetValue = vmProfilePhone.getValue();
                    }
            }
            // Gender on bit 0x8 and slot 3; the displayed text is the enum's title, not the enum
            // itself.
            if ((dirtyFlags & 0x308L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.profileGender
                        vmProfileGender = vm.getProfileGender();
                    }
                    updateLiveDataRegistration(3, vmProfileGender);


                    if (vmProfileGender != null) {
                        // read vm.profileGender.getValue()
                        vmProfileGenderGetValue = vmProfileGender.getValue();
                    }


                    // A null gender leaves the title null, so genderEdit is given null text.
                    if (vmProfileGenderGetValue != null) {
                        // read vm.profileGender.getValue().getTitle()
                        vmProfileGenderGetValueGetTitle = vmProfileGenderGetValue.getTitle();
                    }
            }
            // Name field on bit 0x10 and slot 4.
            if ((dirtyFlags & 0x310L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.profileName
                        vmProfileName = vm.getProfileName();
                    }
                    updateLiveDataRegistration(4, vmProfileName);


                    if (vmProfileName != null) {
                        // read vm.profileName.getValue()
                        vmProfileNameGetValue = vmProfileName.getValue();
                    }
            }
            // Birthday on bit 0x20 and slot 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.profileBirthday
                        vmProfileBirthday = vm.getProfileBirthday();
                    }
                    updateLiveDataRegistration(5, vmProfileBirthday);


                    if (vmProfileBirthday != null) {
                        // read vm.profileBirthday.getValue()
                        vmProfileBirthdayGetValue = vmProfileBirthday.getValue();
                    }
            }
            // Progress flag on bit 0x40 and slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(6, vmIsProgress);


                    // read vm.isProgress.getValue(), a missing value counts as false
                    vmIsProgressGetValue = ViewDataBinding.safeUnbox(vmIsProgress != null ? vmIsProgress.getValue() : null);
                    // The content and the progress indicator take opposite values. Example: a null
                    // isProgress unboxes to false, so the content is passed true and the indicator
                    // false.
                    notVmIsProgressGetValue = !vmIsProgressGetValue;
            }
            // Profile-changed flag on bit 0x80 and slot 7; it stays boxed and may be null when
            // passed on.
            if ((dirtyFlags & 0x380L) != 0) {

                    if ((vm) != (null)) {
                        // read vm.isProfileChanged
                        vmIsProfileChanged = vm.isProfileChanged();
                    }
                    updateLiveDataRegistration(7, vmIsProfileChanged);


                    if (vmIsProfileChanged != null) {
                        // read vm.isProfileChanged.getValue()
                        vmIsProfileChangedGetValue = vmIsProfileChanged.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.constraintLayoutBirthday.setOnClickListener(mCallback5);
            // The listeners and watchers here depend on no data, so only the full-rebind bit
            // attaches them. The callbacks read mVm at click time, so a later setVm needs no
            // reattachment.
            this.constraintLayoutEmail.setOnClickListener(mCallback6);
            this.constraintLayoutGender.setOnClickListener(mCallback7);
            this.constraintLayoutName.setOnClickListener(mCallback4);
            // Only the after-change stage of the watcher reports to the inverse listener; the
            // other stages are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            // The empty-picture drawable is the background and the bound picture is drawn as the
            // image on top, so the placeholder shows through when no picture is set.
            ViewBindingAdapter.setBackground(this.profilEditImage, AppCompatResources.getDrawable(profilEditImage.getContext(), R.drawable.ic_profile_empty_pic));
            this.profilEditImage.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback8);
            // Toolbar navigation taps go through callback 1 to vm.back().
            BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback1);
        }
        // Scroll content and progress indicator are updated together from one value, so they
        // always switch in the same pass.
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            BaseBindingAdaptersKt.setVisibility(this.contentScrollview, notVmIsProgressGetValue);
            // The child only stores this value here; it is applied when executeBindingsOn runs the
            // child at the end.
            this.mboundView15.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.emailEdit, vmProfileEmailGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.genderEdit, vmProfileGenderGetValueGetTitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmProfilePicDataGetValueJavaLangObjectNull);
            // A null picture clears the image, leaving the placeholder background.
            ImageViewBindingAdapter.setImageDrawable(this.profilEditImage, vmProfilePicDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.nameEdit, vmProfileNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.birthdayEdit, vmProfileBirthdayGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.phoneEdit, vmProfilePhoneGetValue);
        }
        // The save button's visibility follows vm.isProfileChanged.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            BaseBindingAdaptersKt.setVisibility(this.saveButton, vmIsProfileChangedGetValue);
        }
        // The child is executed after this binding's own updates, so the visibility set just above
        // takes effect in the same pass.
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with. Every case reads mVm once and does
        // nothing while no view model is set.
        switch(sourceId) {
            // Save button.
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSaveClick();
                }
                break;
            }
            // Name row.
            case 4: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNameClick();
                }
                break;
            }
            // Toolbar navigation.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
            // Birthday row.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.profileEditDate();
                }
                break;
            }
            // Profile image.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.profilePicDialog();
                }
                break;
            }
            // Email row.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.profileEmailEdit();
                }
                break;
            }
            // Image at slot 4, shown when a picture is present.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.deleteProfileImage();
                }
                break;
            }
            // Gender row.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.profileEditEventGender();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.profilePicData
        flag 1 (0x2L): vm.profileEmail
        flag 2 (0x4L): vm.profilePhone
        flag 3 (0x8L): vm.profileGender
        flag 4 (0x10L): vm.profileName
        flag 5 (0x20L): vm.profileBirthday
        flag 6 (0x40L): vm.isProgress
        flag 7 (0x80L): vm.isProfileChanged
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
