/*
 * Binds one product row layout to a RowProductItemViewModel held in mVm. Pending work is kept as
 * bits in mDirtyFlags. setVariable sets a bit for a new vm, invalidateAll sets a bit for a full
 * refresh, and each of the twelve observed fields sets its own bit through onFieldChange.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose bits
 * are set, re-registers their observers and pushes the values to the views. Clicks on the nine
 * views that get callbacks come back through onClick, which calls the matching view-model handler.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.s_2
import r0.g_2
import ru.renrevia.R
import ru.renrevia.base.binding.setImageUrl
import ru.renrevia.base.binding.setVisible
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.sales.presentation.viewmodel.RowProductItemViewModel
import ru.renrevia.screen.sales.presentation.viewmodel.SalesProductPriceViewModel

/**
 * Receives the views found by mapBindings as an array indexed by binding slot. The 12 passed to
 * the base class is the number of observed field ids, 0 to 11, used in executeBindings. Slots 18
 * to 20 are views that have only an id and are listed in sViewsWithIds. Slots 0 and 11 are kept as
 * private fields here rather than passed to the base class.
 */
class RowProductItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    view: View,
    bindings: Array<Any?>,
) : RowProductItemBinding(
    bindingComponent, view, 12,
    bindings[18] as LinearLayout?,
    bindings[19] as LinearLayout?,
    bindings[16] as Button?,
    bindings[20] as Barrier?,
    bindings[10] as TextView?,
    bindings[3] as ImageView?,
    bindings[8] as TextView?,
    bindings[9] as TextView?,
    bindings[14] as ConstraintLayout?,
    bindings[6] as TextView?,
    bindings[4] as ImageView?,
    bindings[7] as ConstraintLayout?,
    bindings[1] as ImageView?,
    bindings[12] as Button?,
    bindings[13] as Button?,
    bindings[17] as Button?,
    bindings[5] as TextView?,
    bindings[15] as Button?,
    bindings[2] as ImageView?
), OnClickListener.Listener {
    /**
     * Bits 0x1 to 0x800 mark observed fields 0 to 11 (0x1 shl id), 0x1000 marks a new vm and
     * 0x2000 marks invalidateAll. The 0x8000 and 0x4000 bits are only ever set on the local copy
     * inside executeBindings. The field starts at -1 (every bit set), and init then replaces it
     * with 0x2000 through invalidateAll. It is only read or written inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    /**
     * Root view from binding slot 0; init gives it the callback with source id 1, which ends in
     * onItemClick.
     */
    private val mboundView0: ConstraintLayout
    /**
     * View from slot 11. It shows the old price, and executeBindings switches it between VISIBLE
     * and INVISIBLE.
     */
    private val mboundView11: TextView
    /**
     * Each callback gets a source id from 1 to 9 in init, and onClick switches on that id. The
     * numeric suffix does not equal the id: mCallback378 carries 9 and is attached to
     * selectButton.
     */
    private val mCallback378: View.OnClickListener
    private val mCallback374: View.OnClickListener
    private val mCallback370: View.OnClickListener
    private val mCallback375: View.OnClickListener
    private val mCallback371: View.OnClickListener
    private val mCallback376: View.OnClickListener
    private val mCallback372: View.OnClickListener
    private val mCallback377: View.OnClickListener
    private val mCallback373: View.OnClickListener

    /**
     * The id here is the first argument that executeBindings passed to updateLiveDataRegistration,
     * so 7 means salesPrice.decimalPrice and 11 means title. A true result records a dirty bit and
     * lets the base class request a rebind. Unknown ids return false and change nothing.
     */
    override fun onFieldChange(id: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (id) {
            0 -> {
                onChangeVmPrescriptionBadgeVisible(`object` as s_2<*>?, fieldId)
            }
            1 -> {
                onChangeVmVitaminsBadgeVisible(`object` as s_2<*>?, fieldId)
            }
            2 -> {
                onChangeVmPutToCartVisible(`object` as s_2<*>?, fieldId)
            }
            3 -> {
                onChangeVmSelectLabel(`object` as s_2<*>?, fieldId)
            }
            4 -> {
                onChangeVmPricesVisible(`object` as s_2<*>?, fieldId)
            }
            5 -> {
                onChangeVmFundBadgeVisible(`object` as s_2<*>?, fieldId)
            }
            6 -> {
                onChangeVmRemoveFromCartVisible(`object` as s_2<*>?, fieldId)
            }
            7 -> {
                onChangeVmSalesPriceDecimalPrice(`object` as s_2<*>?, fieldId)
            }
            8 -> {
                onChangeVmSalesPriceIntegerPrice(`object` as s_2<*>?, fieldId)
            }
            9 -> {
                onChangeVmGroupPriceTitleVisible(`object` as s_2<*>?, fieldId)
            }
            10 -> {
                onChangeVmMoveToCartVisible(`object` as s_2<*>?, fieldId)
            }
            11 -> {
                onChangeVmTitle(`object` as s_2<*>?, fieldId)
            }
            else -> false
        }
    }

    // Field id 0 stands for a change of the whole observed value
    private fun onChangeVmPrescriptionBadgeVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        // Any other fieldId returns false without marking anything. The cast object is not used;
        // the handler alone decides which bit is set.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Field 1 maps to bit 0x2, following the same pattern as every handler below (bit = 0x1 shl
     * field id).
     */
    private fun onChangeVmVitaminsBadgeVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeVmPutToCartVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeVmSelectLabel(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeVmPricesVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeVmFundBadgeVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeVmRemoveFromCartVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Field 7 maps to bit 0x80. Of all the bindings, only the 0x3180 and 0x3080 blocks of
     * executeBindings react to it.
     */
    private fun onChangeVmSalesPriceDecimalPrice(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeVmSalesPriceIntegerPrice(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeVmGroupPriceTitleVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    private fun onChangeVmMoveToCartVisible(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Field 11 maps to bit 0x800, the highest observed-field bit. Only the title text depends on
     * it.
     */
    private fun onChangeVmTitle(
        `object`: s_2<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Only variable 10 is accepted. A null vm is allowed: executeBindings then passes null to
     * every updateLiveDataRegistration and reads every value as null or false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 10 is the id of the "vm" variable
        if (variableId == 10) {
            mVm = variable as RowProductItemViewModel?
            synchronized(this) {
                // Every mask in executeBindings includes 0x1000, so a new vm re-reads all values.
                // The click listeners are not reattached, because they only need 0x2000.
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else {
            // Any other id is reported as not handled, and mVm is left unchanged.
            variableSet = false
        }
        return variableSet
    }

    protected override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0
        }
        // mVm is read once, so the whole pass works against the same model even if setVariable
        // runs concurrently.
        val model = mVm
        var prescriptionBadgeVisible: Boolean? = null
        var vitaminsBadgeVisible: Boolean? = null
        var notAvailableVisible = false
        var imageUrl: String? = null
        var putToCartVisible: Boolean? = null
        var selectLabel: String? = null
        var oldPriceVisible = false
        var oldPrice: String? = null
        var decimalPrice: String? = null
        var integerPrice: String? = null
        var pricesVisibleData: LiveData<*>? = null
        var pricesVisible: Boolean? = null
        var fundBadgeVisible: Boolean? = null
        var removeFromCartVisible: Boolean? = null
        var groupPriceTitleVisible: Boolean? = null
        var groupPriceTitleVisibleValue = false
        var moveToCartVisible: Boolean? = null
        var titleValue: String? = null
        // 0x3fff covers the fourteen bits 0x1 to 0x2000. When none of them is set, every value
        // stays at its default. Only the 0x8000 branch and the 0x3210 override below still
        // evaluate, and no view is touched.
        if (dirtyFlags and 0x3fffL != 0L) {
            if (dirtyFlags and 0x3001L != 0L) {
                val prescriptionBadgeVisibleData = model?.prescriptionBadgeVisible
                updateLiveDataRegistration(0, prescriptionBadgeVisibleData)
                prescriptionBadgeVisible = prescriptionBadgeVisibleData?.value as Boolean?
            }
            if (dirtyFlags and 0x3002L != 0L) {
                val vitaminsBadgeVisibleData = model?.vitaminsBadgeVisible
                updateLiveDataRegistration(1, vitaminsBadgeVisibleData)
                vitaminsBadgeVisible = vitaminsBadgeVisibleData?.value as Boolean?
            }
            // Image url, product availability and the old price are not observed, so they refresh
            // only on a new vm or invalidateAll. A null product gives isAvailable false, so
            // notAvailable is shown.
            if (dirtyFlags and 0x3000L != 0L) {
                val product: ProductSlim? = model?.product
                imageUrl = model?.imageUrl
                notAvailableVisible = !(product?.isAvailable ?: false)
            }
            if (dirtyFlags and 0x3004L != 0L) {
                val putToCartVisibleData = model?.putToCartVisible
                updateLiveDataRegistration(2, putToCartVisibleData)
                putToCartVisible = putToCartVisibleData?.value as Boolean?
            }
            if (dirtyFlags and 0x3008L != 0L) {
                val selectLabelData = model?.selectLabel
                updateLiveDataRegistration(3, selectLabelData)
                // The label comes from the observed selectLabel and is formatted into the
                // product_select string, using selectButton's resources.
                val label = selectLabelData?.value as String?
                selectLabel = String.format(
                    selectButton.resources.getString(R.string.product_select),
                    label
                )
            }
            // Trace for a lone decimalPrice change: the flags are 0x80, so this block runs. The
            // 0x3000 test fails, so the old price is skipped. 0x3080 matches and re-reads
            // decimalPrice. 0x3100 fails, so integerPrice stays null and its view is not touched
            // later.
            if (dirtyFlags and 0x3180L != 0L) {
                val salesPrice: SalesProductPriceViewModel? = model?.salesPrice
                if (dirtyFlags and 0x3000L != 0L && salesPrice != null) {
                    oldPriceVisible = salesPrice.isOldPriceVisible
                    oldPrice = salesPrice.oldPrice
                }
                if (dirtyFlags and 0x3080L != 0L) {
                    val decimalPriceData = salesPrice?.decimalPrice
                    updateLiveDataRegistration(7, decimalPriceData)
                    decimalPrice = decimalPriceData?.value as String?
                }
                if (dirtyFlags and 0x3100L != 0L) {
                    val integerPriceData = salesPrice?.integerPrice
                    updateLiveDataRegistration(8, integerPriceData)
                    integerPrice = integerPriceData?.value as String?
                }
            }
            // The value is kept in a variable declared outside this block so that the 0x8000
            // branch can reuse it when the model is null.
            if (dirtyFlags and 0x3010L != 0L) {
                pricesVisibleData = model?.pricesVisible
                updateLiveDataRegistration(4, pricesVisibleData)
                pricesVisible = pricesVisibleData?.value as Boolean?
            }
            if (dirtyFlags and 0x3020L != 0L) {
                val fundBadgeVisibleData = model?.fundBadgeVisible
                updateLiveDataRegistration(5, fundBadgeVisibleData)
                fundBadgeVisible = fundBadgeVisibleData?.value as Boolean?
            }
            if (dirtyFlags and 0x3040L != 0L) {
                val removeFromCartVisibleData = model?.removeFromCartVisible
                updateLiveDataRegistration(6, removeFromCartVisibleData)
                removeFromCartVisible = removeFromCartVisibleData?.value as Boolean?
            }
            // Mask 0x3210 includes the pricesVisible bit 0x10, so a change to either visibility
            // re-reads groupPriceTitleVisible. safeUnbox turns a null value into false.
            if (dirtyFlags and 0x3210L != 0L) {
                val groupPriceTitleVisibleData = model?.groupPriceTitleVisible
                updateLiveDataRegistration(9, groupPriceTitleVisibleData)
                groupPriceTitleVisible = groupPriceTitleVisibleData?.value as Boolean?
                groupPriceTitleVisibleValue = ViewDataBinding.safeUnbox(groupPriceTitleVisible)
                // Selects whether the prices visibility is needed for the select button
                if (dirtyFlags and 0x3210L != 0L) {
                    // If the group price title is visible, 0x8000 is set so that pricesVisible is
                    // consulted. Otherwise 0x4000 is set, and the select button stays hidden.
                    dirtyFlags = if (groupPriceTitleVisibleValue) {
                        dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags or 0x4000L
                    }
                }
            }
            if (dirtyFlags and 0x3400L != 0L) {
                val moveToCartVisibleData = model?.moveToCartVisible
                updateLiveDataRegistration(10, moveToCartVisibleData)
                moveToCartVisible = moveToCartVisibleData?.value as Boolean?
            }
            if (dirtyFlags and 0x3800L != 0L) {
                val titleData = model?.title
                updateLiveDataRegistration(11, titleData)
                titleValue = titleData?.value as String?
            }
        }
        var selectButtonVisible = false
        // Trace: groupPriceTitleVisible becomes true (flags 0x200). The flags then gain 0x8000,
        // pricesVisible is re-registered and read, and the select button's visibility equals
        // pricesVisible, with null read as false.
        if (dirtyFlags and 0x8000L != 0L) {
            val pricesVisibleData1 = if (model != null) model.pricesVisible else pricesVisibleData
            updateLiveDataRegistration(4, pricesVisibleData1)
            if (pricesVisibleData1 != null) {
                pricesVisible = pricesVisibleData1.value as Boolean?
            }
            selectButtonVisible = ViewDataBinding.safeUnbox(pricesVisible)
        }
        // Forces false when the group title is hidden or this pass did not touch either
        // visibility. In the second case the select button's visibility is not applied anyway.
        if (dirtyFlags and 0x3210L == 0L || !groupPriceTitleVisibleValue) {
            selectButtonVisible = false
        }
        // Only invalidateAll sets 0x2000, and invalidateAll is called from init. The listeners are
        // therefore attached in that first pass and survive later vm swaps.
        if (dirtyFlags and 0x2000L != 0L) {
            button3.setOnClickListener(mCallback377)
            fundBadge.setOnClickListener(mCallback372)
            mboundView0.setOnClickListener(mCallback370)
            prescriptionBadge.setOnClickListener(mCallback373)
            putToCartButton.setOnClickListener(mCallback374)
            removeFromCartButton.setOnClickListener(mCallback375)
            selectButton.setOnClickListener(mCallback378)
            toCartButton.setOnClickListener(mCallback376)
            vitaminsBadge.setOnClickListener(mCallback371)
        }
        // Each view below is updated only when its field bit or 0x3000 is set. This keeps a single
        // LiveData change from touching unrelated views.
        if (dirtyFlags and 0x3080L != 0L) {
            g_2.a(decimalPricePath, decimalPrice)
        }
        if (dirtyFlags and 0x3020L != 0L) {
            setVisible(fundBadge, fundBadgeVisible)
        }
        if (dirtyFlags and 0x3200L != 0L) {
            setVisible(groupPriceTitle, groupPriceTitleVisible)
        }
        if (dirtyFlags and 0x3100L != 0L) {
            g_2.a(integerPricePath, integerPrice)
        }
        if (dirtyFlags and 0x3000L != 0L) {
            // INVISIBLE rather than GONE keeps the old price's space in the layout when it is
            // hidden.
            mboundView11.visibility = if (oldPriceVisible) View.VISIBLE else View.INVISIBLE
            g_2.a(mboundView11, oldPrice)
            setVisible(notAvailable, notAvailableVisible)
            setImageUrl(productImage, imageUrl, null)
        }
        if (dirtyFlags and 0x3400L != 0L) {
            setVisible(moveToAddToCartButtonContainer, moveToCartVisible)
        }
        if (dirtyFlags and 0x3001L != 0L) {
            setVisible(prescriptionBadge, prescriptionBadgeVisible)
        }
        if (dirtyFlags and 0x3010L != 0L) {
            setVisible(prices, pricesVisible)
        }
        if (dirtyFlags and 0x3004L != 0L) {
            setVisible(putToCartButton, putToCartVisible)
        }
        if (dirtyFlags and 0x3040L != 0L) {
            setVisible(removeFromCartButton, removeFromCartVisible)
        }
        // The select button is updated under the combined mask. Its visibility needs both
        // pricesVisible and groupPriceTitleVisible, computed above.
        if (dirtyFlags and 0x3210L != 0L) {
            setVisible(selectButton, selectButtonVisible)
        }
        if (dirtyFlags and 0x3008L != 0L) {
            g_2.a(selectButton, selectLabel)
        }
        if (dirtyFlags and 0x3800L != 0L) {
            g_2.a(title, titleValue)
        }
        if (dirtyFlags and 0x3002L != 0L) {
            setVisible(vitaminsBadge, vitaminsBadgeVisible)
        }
    }

    /**
     * Reports true while any bit is pending, including the initial -1 before init runs
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns rather than ORs, which drops other pending bits. Nothing is lost, because every mask
     * in executeBindings includes 0x2000, so the next pass refreshes all values and also attaches
     * the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000
        }
        requestRebind()
    }

    /**
     * sourceId is the id given to the OnClickListener in init, for example 9 for selectButton and
     * 1 for the root. With no vm bound, a click does nothing.
     */
    override fun onClick(sourceId: Int, callbackArg: View) {
        val vm = mVm
        when (sourceId) {
            2 -> {
                if (vm != null) {
                    vm.onVitaminsBadgeClick()
                }
            }
            9 -> {
                if (vm != null) {
                    vm.onSelectClick()
                }
            }
            5 -> {
                if (vm != null) {
                    vm.onPutToCartClick()
                }
            }
            8 -> {
                if (vm != null) {
                    vm.onButton3Click()
                }
            }
            1 -> {
                if (vm != null) {
                    vm.onItemClick()
                }
            }
            3 -> {
                if (vm != null) {
                    vm.onFundBadgeClick()
                }
            }
            6 -> {
                if (vm != null) {
                    vm.onRemoveFromCartClick()
                }
            }
            4 -> {
                if (vm != null) {
                    vm.onPrescriptionBadgeClick()
                }
            }
            7 -> {
                if (vm != null) {
                    vm.onToCartClick()
                }
            }
            else -> Unit
        }
    }

    /**
     * No included layouts are declared. sViewsWithIds gives the three id-only views slots 18 to
     * 20, which the constructor passes as the two LinearLayouts and the Barrier.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.badges_and_title, 18)
            sViewsWithIds.put(R.id.badges_container, 19)
            sViewsWithIds.put(R.id.buttons_top_barrier, 20)
        }
    }

    /**
     * The 21 slots cover indices 0 to 20. This is the size of the array that the private
     * constructor indexes.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds)
    )

    /**
     * The bound views' tags are cleared to null, including the root.
     */
    init {
        button3.setTag(null)
        decimalPricePath.setTag(null)
        fundBadge.setTag(null)
        groupPriceTitle.setTag(null)
        integerPricePath.setTag(null)
        val binding0 = bindings[0] as ConstraintLayout
        mboundView0 = binding0
        mboundView0.setTag(null)
        val binding11 = bindings[11] as TextView
        mboundView11 = binding11
        mboundView11.setTag(null)
        moveToAddToCartButtonContainer.setTag(null)
        notAvailable.setTag(null)
        prescriptionBadge.setTag(null)
        prices.setTag(null)
        productImage.setTag(null)
        putToCartButton.setTag(null)
        removeFromCartButton.setTag(null)
        selectButton.setTag(null)
        title.setTag(null)
        toCartButton.setTag(null)
        vitaminsBadge.setTag(null)
        // The binding is stored on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        // listeners
        mCallback378 = OnClickListener(this, 9)
        mCallback374 = OnClickListener(this, 5)
        mCallback370 = OnClickListener(this, 1)
        mCallback375 = OnClickListener(this, 6)
        mCallback371 = OnClickListener(this, 2)
        mCallback376 = OnClickListener(this, 7)
        mCallback372 = OnClickListener(this, 3)
        mCallback377 = OnClickListener(this, 8)
        mCallback373 = OnClickListener(this, 4)
        // Runs last, because the first executeBindings pass attaches the callbacks and they must
        // already exist by then.
        invalidateAll()
    }
}
