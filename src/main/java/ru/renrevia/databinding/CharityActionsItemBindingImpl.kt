/*
 * Binds one charity item layout to a CharityActionsItemViewModel: a seek bar picks a vitamins
 * amount, labels show the selection, the maximum and its rouble text, and the confirm button swaps
 * with a spinner container. Six LiveData fields of the view model each own one bit of a shared
 * dirty mask. setVariable, onFieldChange and invalidateAll set bits under a lock and request a
 * rebind, and executeBindings clears the mask and refreshes only the views whose bits were set.
 * The name field and the checkbox write back into the view model, and seek and click events are
 * forwarded to it.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import ru.renrevia.R
import ru.renrevia.base.binding.setVisibleIf
import ru.renrevia.base.binding.textOf
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.generated.callback.OnProgressChanged
import ru.renrevia.screen.cart.presentation.view.CartViewConverter
import ru.renrevia.screen.charity.presentation.viewmodel.CharityActionsItemViewModel

/**
 * The bindings array has 14 slots: the root layout at 0, bound views at 1-8 and the views from
 * sViewsWithIds at 9-13. The 6 passed up is the count of observable local fields, matching dirty
 * bits 0-5.
 */
class CharityActionsItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : CharityActionsItemBinding(
    bindingComponent,
    root,
    6,
    bindings[7] as Button?,
    bindings[3] as TextView?,
    bindings[5] as EditText?,
    bindings[11] as TextView?,
    bindings[12] as View?,
    bindings[4] as TextView?,
    bindings[6] as CheckBox?,
    bindings[13] as FrameLayout?,
    bindings[8] as FrameLayout?,
    bindings[9] as TextView?,
    bindings[1] as TextView?,
    bindings[10] as TextView?,
    bindings[2] as SeekBar?
), OnProgressChanged.Listener, OnClickListener.Listener {

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds))

    /**
     * Two-way path for the name field: each text change is copied into vm.userName, which, while
     * observed, sets dirty bit 1 so the next pass writes the text back. Nothing is stored while no
     * view model is set.
     */
    private var nameInputandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = textOf(nameInput)
            val vm = mVm

            if (vm != null) {
                val field = vm.userName
                field?.value = value
            }
        }
    }

    /**
     * Same two-way path for the checkbox: the checked state goes into vm.hideInRatingChecked,
     * observed as dirty bit 2.
     */
    private var showNameCheckandroidCheckedAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = showNameCheck.isChecked
            val vm = mVm

            if (vm != null) {
                val field = vm.hideInRatingChecked
                field?.value = value
            }
        }
    }

    // Bits 0-5: observed LiveData fields, bit 6: view model, bit 7: initial bind
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout
    private val mCallback304 : SeekBarBindingAdapter.OnProgressChanged
    private val mCallback305 : View.OnClickListener

    /**
     * invalidateAll runs last, after every callback field is assigned. It replaces the initial -1
     * mask with bit 7 alone, and every mask in executeBindings includes that bit.
     */
    init {
        confirm.tag = null
        maxVitamins.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        nameInput.tag = null
        selectedVitamins.tag = null
        showNameCheck.tag = null
        spinnerButtonContainer.tag = null
        vitaminsAmount.tag = null
        vitsSeekBar.tag = null
        root.setTag(R.id.dataBinding, this)
        mCallback304 = OnProgressChanged(this, 1)
        mCallback305 = OnClickListener(this, 2)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps views that have ids but no expressions to their slots in the bindings array.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.title, 9)
            put(R.id.vitamins_to_roubles_hint, 10)
            put(R.id.name_input_label, 11)
            put(R.id.name_input_underline, 12)
            put(R.id.spinner_button, 13)
        }
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChildFieldChange(0, observable as MutableLiveData<*>, fieldId)
            }
            1 -> {
                return onChildFieldChange(1, observable as MutableLiveData<*>, fieldId)
            }
            2 -> {
                return onChildFieldChange(2, observable as MutableLiveData<*>, fieldId)
            }
            3 -> {
                return onChildFieldChange(3, observable as MutableLiveData<*>, fieldId)
            }
            4 -> {
                return onChildFieldChange(4, observable as MutableLiveData<*>, fieldId)
            }
            5 -> {
                return onChildFieldChange(5, observable as MutableLiveData<*>, fieldId)
            }
        }
        return false
    }

    /**
     * Only a whole-object change (fieldId 0) marks the field dirty, and true asks for a rebind.
     * For example, a new vitaminsAmount value on local id 3 ORs in 0x8, so the next pass refreshes
     * the seek bar maximum and both amount labels.
     */
    private fun onChildFieldChange(localFieldId: Int, observable: MutableLiveData<*>, fieldId: Int): Boolean  {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 10 is accepted. Bit 6 is part of every field mask, so a new view model
     * re-reads and re-registers all six LiveData fields.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            mVm = variable as CharityActionsItemViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1L shl 6)
            }
            notifyPropertyChanged(10)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Forwards every progress change, including ones set from code, with fromUser telling them
     * apart; the change is dropped while no view model is set.
     */
    override fun onProgressChanged(sourceId: Int, seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val vm = mVm
        if (vm != null) {
            vm.onVitaminsSeek(seekBar, progress, fromUser)
        }
    }

    /**
     * Confirm is the only click source, so sourceId is not checked.
     */
    override fun onClick(sourceId: Int, view: View) {
        val vm = mVm;
        if (vm != null) {
            vm.submitCharity();
        }
    }

    /**
     * The mask is taken and cleared under the lock, so a change that arrives during this pass sets
     * bits for the next one. Each mask joins one field bit with bits 6 and 7, e.g. 0xc8 for
     * vitaminsAmount.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        var translationX = 0.0f
        var progressVisible: Boolean? = null
        var confirmVisible = false
        var inRatingCheckUnboxed = false
        var maxAmount = 0
        var maxAmountString: String? = null
        var amountText: String? = null
        var selectedString: String? = null
        var selectedUnboxed = 0
        var confirmEnabled = false
        var userNameString: String? = null

        // With no view model the values keep their defaults. confirmVisible becomes true because
        // safeUnbox turns null into false, confirmEnabled stays false and the number labels read
        // "0". A null source passed to updateLiveDataRegistration drops the earlier observer.
        if (dirtyFlags and 0xffL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val progressVisibleData = vm?.showProgressButton
                updateLiveDataRegistration(0, progressVisibleData)
                progressVisible = progressVisibleData?.value
                confirmVisible = !ViewDataBinding.safeUnbox(progressVisible)
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val userNameData = vm?.userName
                updateLiveDataRegistration(1, userNameData)
                userNameString = userNameData?.value
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val inRatingCheckData = vm?.hideInRatingChecked
                updateLiveDataRegistration(2, inRatingCheckData)
                inRatingCheckUnboxed = ViewDataBinding.safeUnbox(inRatingCheckData?.value)
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val amountData = vm?.vitaminsAmount
                updateLiveDataRegistration(3, amountData)
                maxAmount = ViewDataBinding.safeUnbox(amountData?.value)
                maxAmountString = maxAmount.toString()
                amountText = CartViewConverter.toRoublesText(root.context, maxAmount)
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val selectedData = vm?.selectedVitamins
                updateLiveDataRegistration(4, selectedData)
                selectedUnboxed = ViewDataBinding.safeUnbox(selectedData?.value)
                selectedString = selectedUnboxed.toString()
                // A selection of 0 disables confirm, and any selection of 1 or more enables it.
                confirmEnabled = selectedUnboxed > 0
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val translationData = vm?.selectedVitsTranslationX
                updateLiveDataRegistration(5, translationData)
                val selectedTransitionV = translationData?.value
                // A null translation leaves the default 0.
                if (selectedTransitionV != null) {
                    translationX = selectedTransitionV
                }
            }
        }

        // The maximum is set before the progress below. SeekBar clamps progress to max, so when
        // both change in one pass with an old max of 10, a new selection of 25 would otherwise
        // land on 10.
        if (dirtyFlags and 0xc8L != 0L) {
            setMax(vitsSeekBarMax = maxAmount)
        }

        if (dirtyFlags and 0xd0L != 0L) {
            confirm.isEnabled = confirmEnabled
            TextViewBindingAdapter.setText(selectedVitamins, selectedString)
            setProgress(vitsSeekBarProgress = selectedUnboxed)
        }

        if (dirtyFlags and 0xc1L != 0L) {
            // Confirm and the spinner container follow the same flag, so confirm is shown whenever
            // that flag is false or null.
            confirm.setVisibleIf(confirmVisible)
            spinnerButtonContainer.setVisibleIf(progressVisible)
        }

        // Listeners are attached only on the initial-bind pass, because they read mVm when an
        // event fires.
        if (dirtyFlags and 0x80L != 0L) {
            confirm.setOnClickListener(mCallback305)
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputandroidTextAttrChanged)
            CompoundButtonBindingAdapter.setListeners(showNameCheck, null, showNameCheckandroidCheckedAttrChanged)
            SeekBarBindingAdapter.setOnSeekBarChangeListener(vitsSeekBar, null, null, mCallback304, null)
        }

        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(maxVitamins, maxAmountString)
            TextViewBindingAdapter.setText(vitaminsAmount, amountText)
        }

        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(nameInput, userNameString)
        }

        if (dirtyFlags and 0xe0L != 0L) {
            selectedVitamins.translationX = translationX
        }

        if (dirtyFlags and 0xc4L != 0L) {
            CompoundButtonBindingAdapter.setChecked(showNameCheck, inRatingCheckUnboxed)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }
}

/**
 * Writes only when the value differs, so a rebind after the user's own drag leaves the bar alone.
 */
fun CharityActionsItemBinding.setProgress(vitsSeekBarProgress : Int) {
    if (vitsSeekBarProgress != vitsSeekBar.progress) {
        vitsSeekBar.progress = vitsSeekBarProgress
    }
}

fun CharityActionsItemBinding.setMax(vitsSeekBarMax : Int) {
    vitsSeekBar.max = vitsSeekBarMax
}
