/*
 * Binds a product badge layout to a ProductBadgesViewModel. Five LiveData values drive three badge
 * containers' visibility and two text views, and the badge clicks go back to the view model. A
 * LiveData change or setVariable sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags under the lock, re-reads only the LiveData whose bits are set,
 * re-registers their observers and writes only the views tied to those bits. Each click listener
 * carries an id that _internalCallbackOnClick uses to pick the view model method to call.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import ru.renrevia.R
import ru.renrevia.base.binding.setVisible
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.screen.product.presentation.viewmodel.ProductBadgesViewModel

open class ProductBadgesItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>
) : ProductBadgesItemBinding(
    bindingComponent, view, 5,
    bindings[6] as Barrier?, bindings[5] as LinearLayout?, bindings[1] as LinearLayout?, bindings[3] as LinearLayout?
), OnClickListener.Listener {
    // bits 0-4: the view model's LiveData fields, bit 5: the view model, bit 6: full rebind
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mboundView2: TextView
    private val mboundView4: TextView
    /**
     * Listener ids map to badges: mCallback57 is id 1 (prescription), mCallback58 is id 2
     * (vitamins), mCallback59 is id 3 (fund).
     */
    private val mCallback58: View.OnClickListener
    private val mCallback59: View.OnClickListener
    private val mCallback57: View.OnClickListener

    /**
     * mapBindings fills seven slots; sViewsWithIds puts the barrier, which has no binding
     * expression, in slot 6.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared on bound views before the binding registers itself on the root, and
     * invalidateAll runs last so the first executeBindings is a full pass over fields that are
     * already assigned.
     */
    init {
        fundBadge.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        prescriptionBadge.setTag(null)
        vitaminsBadge.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback58 = OnClickListener(this, 2)
        mCallback59 = OnClickListener(this, 3)
        mCallback57 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces every pending bit with the full-rebind bit alone, and every mask in executeBindings
     * includes that bit, so every view is rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 to 4).
     * Any other slot returns false and nothing is marked dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmIsShowPrescriptionBadge(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeVmIsRecipeInPharmacy(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeVmIsShowVitaminsBadge(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeVmExtraVitamins(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeVmIsShowFundBadge(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmIsShowPrescriptionBadge(
        VmIsShowPrescriptionBadge: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks the slot dirty; any other fieldId returns false so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsRecipeInPharmacy(
        VmIsRecipeInPharmacy: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsShowVitaminsBadge(
        VmIsShowVitaminsBadge: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmExtraVitamins(VmExtraVitamins: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsShowFundBadge(VmIsShowFundBadge: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variableId 10 is accepted; any other id returns false and leaves mVm and the flags
        // unchanged.
        if (10 == variableId) {
            mVm = variable as ProductBadgesViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var isShowFundBadge: Boolean? = null
        var isShowPrescriptionBadge: Boolean? = null
        var recipeStringInPharmacy: String? = null
        var isShowVitaminsBadge: Boolean? = null
        var extraVitamins: String? = null
        // The flags are read and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and schedules another pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        // Each mask is one LiveData bit plus the view model bit (0x20) and the full-rebind bit
        // (0x40). For example, 0x61 is prescription plus those two. If only vitamins changed
        // (flags 0x4), only the 0x64 blocks run.
        if (dirtyFlags and 0x7fL != 0L) {
            // With a null vm, null is registered, which drops any earlier observer on that slot,
            // and the value stays null.
            if (dirtyFlags and 0x61L != 0L) {
                val isShowPrescriptionBadgeData = vm?.isShowPrescriptionBadge
                updateLiveDataRegistration(0, isShowPrescriptionBadgeData)
                isShowPrescriptionBadge = isShowPrescriptionBadgeData?.value
            }
            if (dirtyFlags and 0x62L != 0L) {
                val isRecipeInPharmacyData = vm?.isRecipeInPharmacy
                updateLiveDataRegistration(1, isRecipeInPharmacyData)
                // A null or false value both select prescription_alert; only true selects
                // pharmacy_prescription_alert.
                val isRecipeInPharmacy = safeUnbox(isRecipeInPharmacyData?.value)
                val context = root.context
                if (isRecipeInPharmacy) {
                    recipeStringInPharmacy = context.getString(R.string.pharmacy_prescription_alert)
                } else {
                    recipeStringInPharmacy = context.getString(R.string.prescription_alert)
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                val isShowVitaminsBadgeData = vm?.isShowVitaminsBadge
                updateLiveDataRegistration(2, isShowVitaminsBadgeData)
                isShowVitaminsBadge = isShowVitaminsBadgeData?.value
            }
            if (dirtyFlags and 0x68L != 0L) {
                val extraVitaminsData = vm?.extraVitamins
                updateLiveDataRegistration(3, extraVitaminsData)
                extraVitamins = extraVitaminsData?.value
            }
            if (dirtyFlags and 0x70L != 0L) {
                val isShowFundBadgeData = vm?.isShowFundBadge
                updateLiveDataRegistration(4, isShowFundBadgeData)
                isShowFundBadge = isShowFundBadgeData?.value
            }
        }
        // safeUnbox turns a null Boolean into false, so setVisible receives false when the view
        // model or value is missing.
        if (dirtyFlags and 0x70L != 0L) {
            setVisible(fundBadge, safeUnbox(isShowFundBadge))
        }
        // Listeners are attached only on a full rebind, since they read mVm when clicked and need
        // no refresh when data changes.
        if (dirtyFlags and 0x40L != 0L) {
            fundBadge.setOnClickListener(mCallback59)
            prescriptionBadge.setOnClickListener(mCallback57)
            vitaminsBadge.setOnClickListener(mCallback58)
        }
        // These masks repeat the ones used for reading, so a view is written only in a pass where
        // its value was computed. A skipped local stays null and is never written.
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, recipeStringInPharmacy)
        }
        if (dirtyFlags and 0x68L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, extraVitamins)
        }
        if (dirtyFlags and 0x61L != 0L) {
            setVisible(prescriptionBadge, safeUnbox(isShowPrescriptionBadge))
        }
        if (dirtyFlags and 0x64L != 0L) {
            setVisible(vitaminsBadge, safeUnbox(isShowVitaminsBadge))
        }
    }

    /**
     * Reads mVm when the click happens; if no view model is set, the click does nothing. Ids
     * outside 1 to 3 also do nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        var vm: ProductBadgesViewModel?
        when (sourceId) {
            1 -> {
                vm = mVm
                if (vm != null) {
                    vm.showPrescriptionInfo()
                }
                return
            }
            2 -> {
                vm = mVm
                if (vm != null) {
                    vm.showVitaminsInfo()
                }
                return
            }
            3 -> {
                vm = mVm
                if (vm != null) {
                    vm.showFundInfo()
                }
                return
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.first_row_bottom_barrier, 6)
        }
    }
}
