/*
 * Keeps the bonus-selection layout in step with a NewOrderBonusViewModel. The eight views found by
 * mapBindings are wired to five LiveData fields of mVm, and edits to the card-number field flow
 * back into cardNumber. Each LiveData change, a new mVm or invalidateAll sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected LiveData, re-registers them under slots 0 to 4 and pushes the values into the views.
 * Clicks on the two bonus items return through _internalCallbackOnClick with ids 2 and 1 and call
 * bonusSelect or vitaminSelect.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

/**
 * Implements the click Listener interface so that both bonus-item click wrappers route into
 * _internalCallbackOnClick, each with its own source id.
 */
public class NewOrderBonusBindingImpl extends NewOrderBonusBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bonus_title gets an id entry, and it maps to binding index 7. The constructor
        // passes bindings[7] as the first TextView to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bonus_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card-number error text view taken from bindings[6]. Its text comes from cardNumberErrorText
     * and its visibility from showCardNumberError, both set only in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback222;
    // InverseBindingListener
    private androidx.databinding.InverseBindingListener mnogoRuInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardNumber.value
            //         is vm.cardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(mnogoRuInput);
            // localize variables for thread safety
            // vm != null, then vm.cardNumber != null
            boolean vmCardNumberJavaLangObjectNull = false;
            // vm.cardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCardNumber = null;
            // vm
            ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderBonusViewModel vm = mVm;

            vmCardNumberJavaLangObjectNull = (vm) != (null);
            if (vmCardNumberJavaLangObjectNull) {

                vmCardNumber = vm.getCardNumber();

                vmCardNumberJavaLangObjectNull = (vmCardNumber) != (null);
                if (vmCardNumberJavaLangObjectNull) {




                    // Setting the value makes onChangeVmCardNumber set bit 0x1, so the next pass
                    // rewrites mnogoRuInput and the error text from this same string.
                    vmCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // Constants
    private static final int VM_CARD_NUMBER = 0;
    /**
     * Each constant is a LiveData slot for updateLiveDataRegistration. Slot n maps to dirty bit 1
     * << n; for example, VM_IS_CARD_NUMBER_CORRECT = 2 sets 0x4.
     */
    private static final int VM_MNOGO_RU_CHECKED = 1;
    private static final int VM_IS_CARD_NUMBER_CORRECT = 2;
    private static final int VM_VITAMIN_CHECKED = 3;
    private static final int VM_EXTRA_VITAMINS = 4;

    /**
     * Asks mapBindings for 8 slots, indexes 0 to 7, which covers every bindings[] index the
     * private constructor reads.
     */
    public NewOrderBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewOrderBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, VM_CARD_NUMBER through VM_EXTRA_VITAMINS. The casts
        // must follow the parameter order of the NewOrderBonusBinding constructor.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings matched, once each view reference is stored.
        this.labelHintMnogoru.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mnogoRuInput.setTag(null);
        this.mnogoruBonusItem.setTag(null);
        this.monogoRuCardCorrectMark.setTag(null);
        this.vitaminsBonusItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback222 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first executeBindings also installs the text watcher,
        // drawables and click listeners that later passes skip.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 instead of OR-ing. That is enough because every section mask
     * in executeBindings (0x7f, 0x61, 0x66, 0x64, 0x68, 0x70, 0x62) includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, base or derived, is still set. executeBindings zeroes the field
     * at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9, the same id setVm reports through notifyPropertyChanged. Any
     * other id returns false and changes nothing, while a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderBonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object before setting bit 0x20, which every LiveData section mask includes. The
     * next pass therefore re-reads all five LiveData from the new object and moves their
     * registrations off the old one. A null Vm leaves every value null or false.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderBonusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called by the observers that executeBindings registers. localFieldId is the slot given to
     * updateLiveDataRegistration, true asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VM_CARD_NUMBER :
                return onChangeVmCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case VM_MNOGO_RU_CHECKED :
                return onChangeVmMnogoRuChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case VM_IS_CARD_NUMBER_CORRECT :
                return onChangeVmIsCardNumberCorrect((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case VM_VITAMIN_CHECKED :
                return onChangeVmVitaminChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case VM_EXTRA_VITAMINS :
                return onChangeVmExtraVitamins((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeVm handler below follows one rule: only fieldId 0 sets its bit (0x1 here), and
     * any other field id is ignored.
     */
    private boolean onChangeVmCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMnogoRuChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMnogoRuChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also falls inside mask 0x66. A change in isCardNumberCorrect therefore recomputes
     * the visibility of the error text and the correct mark, not only the input styling.
     */
    private boolean onChangeVmIsCardNumberCorrect(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsCardNumberCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVitaminChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVitaminChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExtraVitamins(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmExtraVitamins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one rebind pass. Base bits are 0x1 cardNumber, 0x2 mnogoRuChecked, 0x4
     * isCardNumberCorrect, 0x8 vitaminChecked, 0x10 extraVitamins, 0x20 new mVm and 0x40 full
     * refresh. Bits 0x80 to 0x1000 are added during the pass from values just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderBonusViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCardNumber = null;
        java.lang.String vmCardNumberValue = null;
        java.lang.String cardNumberErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMnogoRuChecked = null;
        java.lang.Boolean vmMnogoRuCheckedValue = null;
        boolean safeUnboxVmMnogoRuChecked = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsCardNumberCorrect = null;
        java.lang.Boolean vmIsCardNumberCorrectValue = null;
        boolean safeUnboxVmIsCardNumberCorrect = false;
        boolean showCardNumberError = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVitaminChecked1 = null;
        boolean vmVitaminChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmExtraVitamins = null;
        java.lang.Integer vmExtraVitaminsValue = null;
        java.lang.String vitaminAmountText = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means a full refresh, a new mVm or a cardNumber change.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.cardNumber
                        vmCardNumber = vm.getCardNumber();
                    }
                // Registering slot 0 even with null unhooks any observer still attached to a
                // previous cardNumber LiveData.
                updateLiveDataRegistration(0, vmCardNumber);

                if (vmCardNumber != null) {
                    // read vm.cardNumber.value
                    vmCardNumberValue = vmCardNumber.getValue();
                }


                // read vm.cardNumber.value is null or empty
                boolean vmCardNumberEmpty = (vmCardNumberValue != null ? vmCardNumberValue.length() : 0) == 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmCardNumberEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                android.content.res.Resources mboundView6AndroidResources = mboundView6.getResources();
                // A null or empty number picks empty_card_number, and any other string picks
                // wrong_card_number. Null gives length 0 and so the empty message, while "12"
                // gives the wrong-number message. The text is set even for a valid card;
                // visibility decides whether it shows.
                if(vmCardNumberEmpty) {
                        cardNumberErrorText = mboundView6AndroidResources.getString(R.string.empty_card_number);
                }
                else {
                        cardNumberErrorText = mboundView6AndroidResources.getString(R.string.wrong_card_number);
                }
            }


            // Mask 0x66 means a full refresh, a new mVm, or a change in mnogoRuChecked or
            // isCardNumberCorrect.
            if ((dirtyFlags & 0x66L) != 0) {
                    if (vm != null) {
                        // read vm.mnogoRuChecked
                        vmMnogoRuChecked = vm.getMnogoRuChecked();
                    }
                updateLiveDataRegistration(1, vmMnogoRuChecked);

                if (vmMnogoRuChecked != null) {
                    // read vm.mnogoRuChecked.value
                    vmMnogoRuCheckedValue = vmMnogoRuChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mnogoRuChecked.value)
                safeUnboxVmMnogoRuChecked = androidx.databinding.ViewDataBinding.safeUnbox(vmMnogoRuCheckedValue);
                // When checked, bits 0x100 and 0x400 route the pass into the 0x500 block below.
                // When unchecked, 0x80 and 0x200 are set instead, that block is skipped and both
                // indicators stay false.
                if((dirtyFlags & 0x66L) != 0) {
                    if(safeUnboxVmMnogoRuChecked) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            // This value stays boxed and is handed to mnogoruCorrect as is, null included.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.isCardNumberCorrect
                        vmIsCardNumberCorrect = vm.isCardNumberCorrect();
                    }
                updateLiveDataRegistration(2, vmIsCardNumberCorrect);

                if (vmIsCardNumberCorrect != null) {
                    // read vm.isCardNumberCorrect.value
                    vmIsCardNumberCorrectValue = vmIsCardNumberCorrect.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        // read vm.vitaminChecked
                        vmVitaminChecked1 = vm.getVitaminChecked();
                    }
                updateLiveDataRegistration(3, vmVitaminChecked1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.vitaminChecked.value)
                vmVitaminChecked = androidx.databinding.ViewDataBinding.safeUnbox(vmVitaminChecked1 != null ? vmVitaminChecked1.getValue() : null);
            }

            // vitaminAmount receives the root Context and the raw Integer, which is null when mVm,
            // the LiveData or its value is null.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        // read vm.extraVitamins
                        vmExtraVitamins = vm.getExtraVitamins();
                    }
                updateLiveDataRegistration(4, vmExtraVitamins);

                if (vmExtraVitamins != null) {
                    // read vm.extraVitamins.value
                    vmExtraVitaminsValue = vmExtraVitamins.getValue();
                }
                // read ru.renrevia.screen.neworder.presentation.view.NewOrderConverters.vitaminAmount(context, vm.extraVitamins.value)
                vitaminAmountText = ru.renrevia.screen.neworder.presentation.view.NewOrderConverters.vitaminAmount(getRoot().getContext(), vmExtraVitaminsValue);
            }
        }

        // Entered only when mnogoRuChecked was true in this pass. isCardNumberCorrect is read
        // again and unboxed with null counting as false. So checked with a null value shows the
        // error and hides the mark.
        if ((dirtyFlags & 0x500L) != 0) {
                if (vm != null) {
                    // read vm.isCardNumberCorrect
                    vmIsCardNumberCorrect = vm.isCardNumberCorrect();
                }
                updateLiveDataRegistration(2, vmIsCardNumberCorrect);

                if (vmIsCardNumberCorrect != null) {
                    // read vm.isCardNumberCorrect.value
                    vmIsCardNumberCorrectValue = vmIsCardNumberCorrect.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCardNumberCorrect.value)
                safeUnboxVmIsCardNumberCorrect = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCardNumberCorrectValue);
                // Bits 0x100 and 0x400 are always set together, so this test holds whenever the
                // enclosing block runs.
                if ((dirtyFlags & 0x100L) != 0) {
                    // read !vm.isCardNumberCorrect.value
                    showCardNumberError = !safeUnboxVmIsCardNumberCorrect;
                }
        }

        if ((dirtyFlags & 0x66L) != 0) {
                // the error text and the correct mark are shown only while mnogo.ru is selected
                if (!safeUnboxVmMnogoRuChecked) {
                    showCardNumberError = false;
                    safeUnboxVmIsCardNumberCorrect = false;
                }
        }
        else {
                // With 0x66 clear, the visibility section below is skipped, so these defaults
                // never reach the views.
                showCardNumberError = false;
                safeUnboxVmIsCardNumberCorrect = false;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The hint and input visibility use the boxed Boolean, while the item's selected state
            // uses the unboxed one, where null counts as false.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.labelHintMnogoru, vmMnogoRuCheckedValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mnogoRuInput, vmMnogoRuCheckedValue);
            this.mnogoruBonusItem.setSelected(safeUnboxVmMnogoRuChecked);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // For example, checked and incorrect shows the error text and hides the mark; checked
            // and correct does the reverse.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView6, showCardNumberError);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.monogoRuCardCorrectMark, safeUnboxVmIsCardNumberCorrect);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cardNumberErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mnogoRuInput, vmCardNumberValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.mnogoruCorrect(this.mnogoRuInput, vmIsCardNumberCorrectValue);
        }
        // Runs only on a full refresh (0x40), never on setVm or LiveData changes. It installs the
        // inverse text listener that feeds cardNumber, both radio drawables and the two click
        // wrappers.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mnogoRuInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnogoRuInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mnogoruBonusItem, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mnogoruBonusItem.getContext(), R.drawable.ic_radio_button));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mnogoruBonusItem, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mnogoruBonusItem.getContext(), R.drawable.ic_radio_button));
            this.mnogoruBonusItem.setOnClickListener(mCallback223);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.vitaminsBonusItem, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vitaminsBonusItem.getContext(), R.drawable.ic_radio_button));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.vitaminsBonusItem, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vitaminsBonusItem.getContext(), R.drawable.ic_radio_button));
            this.vitaminsBonusItem.setOnClickListener(mCallback222);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.vitaminsBonusItem.setSelected(vmVitaminChecked);
        }
        // The vitamins item's text and selected state each update on their own bit, 0x10 and 0x8.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vitaminsBonusItem, vitaminAmountText);
        }
    }
    /**
     * Handles clicks from both wrappers: sourceId 2 calls bonusSelect and sourceId 1 calls
     * vitaminSelect. A null mVm or any other id does nothing, and the clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null (mnogo.ru bonus item)
        boolean vmMnogoruBonusItemJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderBonusViewModel vm = mVm;
        // vm != null (vitamins bonus item)
        boolean vmVitaminsBonusItemJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmMnogoruBonusItemJavaLangObjectNull = (vm) != (null);
                if (vmMnogoruBonusItemJavaLangObjectNull) {


                    // vm.bonusSelect()
                    vm.bonusSelect();
                }
                break;
            }
            case 1: {
                // vm != null
                vmVitaminsBonusItemJavaLangObjectNull = (vm) != (null);
                if (vmVitaminsBonusItemJavaLangObjectNull) {


                    // vm.vitaminSelect()
                    vm.vitaminSelect();
                }
                break;
            }
        }
    }
}
