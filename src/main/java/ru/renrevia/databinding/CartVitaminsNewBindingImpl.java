/*
 * Binds a CartVitaminsViewModel's nine LiveData values to this layout's views: balance and usage
 * texts, a discount seek bar, one label per discount percent, and the visibility of several
 * containers. Each LiveData is observed under a local field id from 0 to 8. A change sets the
 * matching bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose masks overlap them. Setting a new vm sets bit 0x200,
 * which every mask contains, so all values are read and registered again. Two buttons and the seek
 * bar send user input back to the vm through numbered callbacks.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.base.commonapi.response.VitaminsInfo;
import ru.renrevia.screen.cart.presentation.view.CartViewConverter;
import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel;
import ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert;

public class CartVitaminsNewBindingImpl extends CartVitaminsNewBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get a slot in the bindings array:
        // these four ids go to slots 22 to 25, after the bound views in slots 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_vit_amount_zero, 22);
        sViewsWithIds.put(R.id.label_vit_discount_increase, 23);
        sViewsWithIds.put(R.id.percents_container, 24);
        sViewsWithIds.put(R.id.label_percent_10, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mCallback7;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: maps the inflated root into a 26-slot bindings array, then passes that
     * array to the private constructor.
     */
    public CartVitaminsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used here must match the ones assigned during mapping. The 9 passed to
     * super is the number of observed local fields, one for each LiveData id from 0 to 8.
     */
    private CartVitaminsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.SeekBar) bindings[11]
            );
        // Mapping is finished, so the marker tags that were used to find these views are cleared.
        this.labelPercent0.setTag(null);
        this.labelPercent1.setTag(null);
        this.labelPercent2.setTag(null);
        this.labelPercent3.setTag(null);
        this.labelPercent4.setTag(null);
        this.labelPercent5.setTag(null);
        this.labelPercent6.setTag(null);
        this.labelPercent7.setTag(null);
        this.labelPercent8.setTag(null);
        this.labelPercent9.setTag(null);
        this.labelVitAmount.setTag(null);
        this.labelVitAmountPart.setTag(null);
        this.labelVitAppliedPart.setTag(null);
        this.labelVitaminsPerPercent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.vitsSeekBar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback7 = new ru.renrevia.generated.callback.OnProgressChanged(this, 3);
        // Schedules the first bind, which is also the pass that attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns only the full-rebind bit 0x400 instead of OR-ing it in. This is enough because every
     * refresh mask in executeBindings contains 0x400, so one pass reads every value and sets every
     * view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit means executeBindings still
     * has work to do.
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
     * Only variable id 9, the vm, is handled. Any other id returns false so the caller can tell
     * the value was not applied. A non-null value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm and sets bit 0x200, which every refresh mask includes. The next pass therefore
     * reads all nine LiveData from this instance and moves each observer registration to it. A
     * null vm registers null everywhere and binds default values: null text, 0, or false.
     */
    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the id it was registered under (0 to 8) and selects the handler that marks its dirty bit.
     * Unknown ids return false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanUse1PercentVits((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVitsToDiscount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSeekBarMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmDiscountPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCanUseVits((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmVitaminsPerPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmVitaminsInfo((androidx.lifecycle.MutableLiveData<ru.renrevia.base.commonapi.response.VitaminsInfo>) object, fieldId);
            case 7 :
                return onChangeVmDiscountProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmNotEnoughVits((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All nine handlers follow this pattern. Only fieldId 0, a change of the whole value, sets the
     * bit (here 0x1) and returns true so a rebind is scheduled. Other field ids are ignored.
     */
    private boolean onChangeVmCanUse1PercentVits(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanUse1PercentVits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVitsToDiscount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVitsToDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeekBarMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSeekBarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDiscountPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUseVits(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanUseVits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVitaminsPerPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVitaminsPerPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives three texts and the visibility of mboundView1 in a single refresh.
     */
    private boolean onChangeVmVitaminsInfo(androidx.lifecycle.MutableLiveData<ru.renrevia.base.commonapi.response.VitaminsInfo> VmVitaminsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDiscountProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotEnoughVits(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotEnoughVits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty bit, it fetches the LiveData from vm, registers
     * it again and computes values. Second, it pushes only the values whose masks match into the
     * views. The flags are copied and zeroed under the lock, so a change that arrives during
     * binding sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartVitaminsViewModel vm = mVm;
        // These defaults stay in place when a block is skipped or when vm or a LiveData is null.
        // safeUnbox turns a null Boolean or Integer into false or 0.
        boolean vmCanUse1PercentVitsUnboxed = false;
        String vitsToDiscountText = null;
        int vmSeekBarMaxUnboxed = 0;
        MutableLiveData<Integer> vmDiscountPercent = null;
        Integer vmDiscountPercentValue = null;
        boolean discountPercentIs0 = false;
        boolean discountPercentIs2 = false;
        boolean discountPercentIs3 = false;
        boolean discountPercentIs4 = false;
        boolean discountPercentIs5 = false;
        boolean discountPercentIs6 = false;
        boolean discountPercentIs7 = false;
        boolean discountPercentIs8 = false;
        boolean discountPercentIs9 = false;
        Boolean vmCanUseVitsValue = null;
        String vitaminsPerPercentText = null;
        String vitAmountText = null;
        String vitAmountPartText = null;
        String vitAppliedPartText = null;
        boolean vitBalanceIsZero = false;
        int vmDiscountProgressUnboxed = 0;
        Boolean vmNotEnoughVitsValue = null;

        // 0x7ff covers flags 0 to 10. Each block mask below is 0x600 (the vm bit plus the
        // full-rebind bit) joined with its LiveData bits.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x609 includes discountPercent (0x8) as well as canUse1PercentVits (0x1) because
            // labelPercent1's visibility depends on both values.
            if ((dirtyFlags & 0x609L) != 0) {

                    // read vm.canUse1PercentVits
                    MutableLiveData<Boolean> vmCanUse1PercentVits = null;
                    if (vm != null) {
                        vmCanUse1PercentVits = vm.getCanUse1PercentVits();
                    }
                    // Registering again under id 0 keeps onFieldChange routing this LiveData's
                    // changes to bit 0x1. Passing null drops the previous observer.
                    updateLiveDataRegistration(0, vmCanUse1PercentVits);

                    // read vm.canUse1PercentVits.getValue()
                    vmCanUse1PercentVitsUnboxed = ViewDataBinding.safeUnbox(vmCanUse1PercentVits != null ? vmCanUse1PercentVits.getValue() : null);
                    // Picks the branch for labelPercent1. Bit 0x1000 makes the code further down
                    // check whether discountPercent equals 1. Bit 0x800 leads to GONE.
                    if (vmCanUse1PercentVitsUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read vm.vitsToDiscount
                    MutableLiveData<Integer> vmVitsToDiscount = null;
                    if (vm != null) {
                        vmVitsToDiscount = vm.getVitsToDiscount();
                    }
                    updateLiveDataRegistration(1, vmVitsToDiscount);

                    // read vm.vitsToDiscount.getValue()
                    Integer vmVitsToDiscountValue = vmVitsToDiscount != null ? vmVitsToDiscount.getValue() : null;
                    String vmVitsToDiscountString = vmVitsToDiscountValue != null ? vmVitsToDiscountValue.toString() : null;
                    // The template receives the number as a string, or null when vm, the LiveData
                    // or its value is null.
                    vitsToDiscountText = mboundView5.getResources().getString(R.string.vits_to_discount_template, vmVitsToDiscountString);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read vm.seekBarMax
                    MutableLiveData<Integer> vmSeekBarMax = null;
                    if (vm != null) {
                        vmSeekBarMax = vm.getSeekBarMax();
                    }
                    updateLiveDataRegistration(2, vmSeekBarMax);

                    // read vm.seekBarMax.getValue()
                    vmSeekBarMaxUnboxed = ViewDataBinding.safeUnbox(vmSeekBarMax != null ? vmSeekBarMax.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read vm.discountPercent
                    if (vm != null) {
                        vmDiscountPercent = vm.getDiscountPercent();
                    }
                    updateLiveDataRegistration(3, vmDiscountPercent);

                    // read vm.discountPercent.getValue()
                    vmDiscountPercentValue = vmDiscountPercent != null ? vmDiscountPercent.getValue() : null;
                    // Values 0 and 2 to 9 each get their own flag. For example, a value of 3 sets
                    // only discountPercentIs3, so labelPercent3 is the only one of these labels
                    // shown. A null value unboxes to 0 and selects labelPercent0. The value 1 is
                    // handled separately further down because its label also depends on
                    // canUse1PercentVits.
                    int vmDiscountPercentUnboxed = ViewDataBinding.safeUnbox(vmDiscountPercentValue);
                    discountPercentIs8 = vmDiscountPercentUnboxed == 8;
                    discountPercentIs4 = vmDiscountPercentUnboxed == 4;
                    discountPercentIs0 = vmDiscountPercentUnboxed == 0;
                    discountPercentIs7 = vmDiscountPercentUnboxed == 7;
                    discountPercentIs3 = vmDiscountPercentUnboxed == 3;
                    discountPercentIs6 = vmDiscountPercentUnboxed == 6;
                    discountPercentIs2 = vmDiscountPercentUnboxed == 2;
                    discountPercentIs9 = vmDiscountPercentUnboxed == 9;
                    discountPercentIs5 = vmDiscountPercentUnboxed == 5;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read vm.canUseVits
                    MutableLiveData<Boolean> vmCanUseVits = null;
                    if (vm != null) {
                        vmCanUseVits = vm.getCanUseVits();
                    }
                    updateLiveDataRegistration(4, vmCanUseVits);

                    // read vm.canUseVits.getValue()
                    vmCanUseVitsValue = vmCanUseVits != null ? vmCanUseVits.getValue() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read vm.vitaminsPerPercent
                    MutableLiveData<Integer> vmVitaminsPerPercent = null;
                    if (vm != null) {
                        vmVitaminsPerPercent = vm.getVitaminsPerPercent();
                    }
                    updateLiveDataRegistration(5, vmVitaminsPerPercent);

                    // read VitaminsViewConvert.vitaminAmountInPercent(getRoot().getContext(), vm.vitaminsPerPercent.getValue())
                    int vmVitaminsPerPercentUnboxed = ViewDataBinding.safeUnbox(vmVitaminsPerPercent != null ? vmVitaminsPerPercent.getValue() : null);
                    // The per-percent amount is formatted by VitaminsViewConvert with the root's
                    // context. A null value is converted as 0.
                    vitaminsPerPercentText = VitaminsViewConvert.vitaminAmountInPercent(getRoot().getContext(), vmVitaminsPerPercentUnboxed);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read vm.vitaminsInfo
                    MutableLiveData<VitaminsInfo> vmVitaminsInfo = null;
                    if (vm != null) {
                        vmVitaminsInfo = vm.getVitaminsInfo();
                    }
                    updateLiveDataRegistration(6, vmVitaminsInfo);

                    // read vm.vitaminsInfo.getValue()
                    VitaminsInfo vmVitaminsInfoValue = vmVitaminsInfo != null ? vmVitaminsInfo.getValue() : null;
                    // read CartViewConverter.vitaminAmountConvert(getRoot().getContext(), vm.vitaminsInfo.getValue())
                    vitAmountText = CartViewConverter.vitaminAmountConvert(getRoot().getContext(), vmVitaminsInfoValue);

                    // Balance and used count stay null when the info is null. A null balance
                    // unboxes to 0, which makes vitBalanceIsZero true and builds the balance text
                    // from 0, while the used-count template receives a null argument.
                    Integer vmVitaminsInfoVitBalance = null;
                    Integer vmVitaminsInfoVitaminsUsed = null;
                    if (vmVitaminsInfoValue != null) {
                        vmVitaminsInfoVitBalance = vmVitaminsInfoValue.getVitBalance();
                        vmVitaminsInfoVitaminsUsed = vmVitaminsInfoValue.getVitaminsUsed();
                    }
                    int vmVitaminsInfoVitBalanceUnboxed = ViewDataBinding.safeUnbox(vmVitaminsInfoVitBalance);
                    String vmVitaminsInfoVitaminsUsedString = vmVitaminsInfoVitaminsUsed != null ? vmVitaminsInfoVitaminsUsed.toString() : null;
                    String vitBalanceText = VitaminsViewConvert.vitaminAmountConvertProfile(getRoot().getContext(), vmVitaminsInfoVitBalanceUnboxed);
                    vitBalanceIsZero = vmVitaminsInfoVitBalanceUnboxed == 0;
                    vitAppliedPartText = labelVitAppliedPart.getResources().getString(R.string.vits_used_template, vmVitaminsInfoVitaminsUsedString);
                    vitAmountPartText = labelVitAmountPart.getResources().getString(R.string.vit_balance_template_with_comma, vitBalanceText);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read vm.discountProgress
                    MutableLiveData<Integer> vmDiscountProgress = null;
                    if (vm != null) {
                        vmDiscountProgress = vm.getDiscountProgress();
                    }
                    updateLiveDataRegistration(7, vmDiscountProgress);

                    // read vm.discountProgress.getValue()
                    vmDiscountProgressUnboxed = ViewDataBinding.safeUnbox(vmDiscountProgress != null ? vmDiscountProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read vm.notEnoughVits
                    MutableLiveData<Boolean> vmNotEnoughVits = null;
                    if (vm != null) {
                        vmNotEnoughVits = vm.getNotEnoughVits();
                    }
                    updateLiveDataRegistration(8, vmNotEnoughVits);

                    // read vm.notEnoughVits.getValue()
                    vmNotEnoughVitsValue = vmNotEnoughVits != null ? vmNotEnoughVits.getValue() : null;
            }
        }

        // 0 equals View.VISIBLE. This value is only used when the 0x1000 branch below runs.
        int labelPercent1ShownVisibility = 0;
        // Runs only when canUse1PercentVits was true in this pass. The LiveData is fetched and
        // registered again here because the 0x608 block is skipped when only bit 0x1 is dirty,
        // which would leave vmDiscountPercent null.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read vm.discountPercent
                if (vm != null) {
                    vmDiscountPercent = vm.getDiscountPercent();
                }
                updateLiveDataRegistration(3, vmDiscountPercent);

                // read vm.discountPercent == 1
                boolean discountPercentIs1 = ViewDataBinding.safeUnbox(vmDiscountPercent != null ? vmDiscountPercent.getValue() : vmDiscountPercentValue) == 1;
                if (discountPercentIs1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read vm.discountPercent == 1 ? View.VISIBLE : View.INVISIBLE
                labelPercent1ShownVisibility = discountPercentIs1 ? View.VISIBLE : View.INVISIBLE;
        }
        // read vm.canUse1PercentVits ? (vm.discountPercent == 1 ? View.VISIBLE : View.INVISIBLE) : View.GONE
        int labelPercent1Visibility = (dirtyFlags & 0x609L) != 0 ? (vmCanUse1PercentVitsUnboxed ? labelPercent1ShownVisibility : View.GONE) : 0;

        // The second phase starts here. Each view is touched only when its mask matches, so views
        // with unchanged inputs keep their current state.
        if ((dirtyFlags & 0x608L) != 0) {

                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent0, discountPercentIs0);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent2, discountPercentIs2);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent3, discountPercentIs3);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent4, discountPercentIs4);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent5, discountPercentIs5);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent6, discountPercentIs6);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent7, discountPercentIs7);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent8, discountPercentIs8);
                BaseBindingAdaptersKt.setVisibleOrInvisible(this.labelPercent9, discountPercentIs9);
        }
        if ((dirtyFlags & 0x609L) != 0) {

                this.labelPercent1.setVisibility(labelPercent1Visibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                TextViewBindingAdapter.setText(this.labelVitAmount, vitAmountText);
                TextViewBindingAdapter.setText(this.labelVitAmountPart, vitAmountPartText);
                TextViewBindingAdapter.setText(this.labelVitAppliedPart, vitAppliedPartText);
                // mboundView1's visibility is driven by whether the balance is zero, through the
                // shared helper in BaseBindingAdaptersKt.
                BaseBindingAdaptersKt.setVisibility(this.mboundView1, vitBalanceIsZero);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                TextViewBindingAdapter.setText(this.labelVitaminsPerPercent, vitaminsPerPercentText);
        }
        // Listeners are attached only on a full rebind, that is after construction or
        // invalidateAll, not on data changes. The seek bar gets only the progress callback; the
        // other three seek bar hooks are passed as null.
        if ((dirtyFlags & 0x400L) != 0) {

                this.mboundView2.setOnClickListener(mCallback5);
                this.mboundView6.setOnClickListener(mCallback6);
                SeekBarBindingAdapter.setOnSeekBarChangeListener(this.vitsSeekBar
                    , (SeekBarBindingAdapter.OnStartTrackingTouch)null
                    , (SeekBarBindingAdapter.OnStopTrackingTouch)null
                    , mCallback7
                    , (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // These visibility helpers can receive a null Boolean when vm or its value is
                // null.
                BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmNotEnoughVitsValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, vitsToDiscountText);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                BaseBindingAdaptersKt.setVisibility(this.mboundView7, vmCanUseVitsValue);
        }
        // Within one pass, max is set before progress so that a new progress value is not clamped
        // to an older, smaller max, since SeekBar limits progress to its max.
        if ((dirtyFlags & 0x604L) != 0) {

                this.vitsSeekBar.setMax(vmSeekBarMaxUnboxed);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // A progress change made here also reaches mCallback7, with fromUser false.
                // vm.onProgressChanged can use that flag to tell it apart from a user drag.
                SeekBarBindingAdapter.setProgress(this.vitsSeekBar, vmDiscountProgressUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the mboundView2 button and id 2 is the mboundView6 button. Both call
        // vm.howToGet, and a click does nothing while no vm is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {










                    vm.howToGet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {










                    vm.howToGet();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because 3 is the only progress callback. The seek bar, the progress
     * value and the fromUser flag go straight to the vm, and nothing happens while no vm is set.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {






            vm.onProgressChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.canUse1PercentVits
        flag 1 (0x2L): vm.vitsToDiscount
        flag 2 (0x4L): vm.seekBarMax
        flag 3 (0x8L): vm.discountPercent
        flag 4 (0x10L): vm.canUseVits
        flag 5 (0x20L): vm.vitaminsPerPercent
        flag 6 (0x40L): vm.vitaminsInfo
        flag 7 (0x80L): vm.discountProgress
        flag 8 (0x100L): vm.notEnoughVits
        flag 9 (0x200L): vm
        flag 10 (0x400L): full rebind (listeners)
        flag 11 (0x800L): !vm.canUse1PercentVits.getValue()
        flag 12 (0x1000L): vm.canUse1PercentVits.getValue()
        flag 13 (0x2000L): !(vm.discountPercent == 1)
        flag 14 (0x4000L): vm.discountPercent == 1
    flag mapping end*/
}
