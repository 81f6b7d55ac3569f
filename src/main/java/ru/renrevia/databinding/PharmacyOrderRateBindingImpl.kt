/*
 * Binds a PharmacyOrderRateViewModel to the pharmacy order rating layout. It observes thirteen
 * LiveData values of the view model, pushes their values into views, and sends clicks, spinner
 * selection and rating changes back to the view model. Each LiveData owns one bit of mDirtyFlags
 * (0x1 through 0x1000), 0x2000 marks a new view model and 0x4000 marks a full invalidation.
 * onFieldChange and setVm set bits under a lock and request a rebind. executeBindings then takes
 * and clears the flags, re-reads only the values whose own bit, vm bit or full bit is set,
 * re-registers their observers and updates the matching views. An included progress binding is
 * kept in step through the lifecycle owner, invalidation, pending checks and a final
 * executeBindingsOn call.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.renrevia.R
import ru.renrevia.base.binding.SpinnerOrderAdapter
import ru.renrevia.base.binding.enabled
import ru.renrevia.base.binding.setVisibility
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.generated.callback.OnItemSelected
import ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel.PharmacyOrderRateViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.widget.RenreviaRatingBar
import ru.renrevia.widget.RenreviaRatingBar.Companion.setRatingClamped

/**
 * Receives the 24-slot array built by mapBindings and hands the typed views to the base binding.
 * The 13 is the count of local observable field ids, matching ids 0 through 12 in onFieldChange.
 */
class PharmacyOrderRateBindingImpl private constructor(component: DataBindingComponent?, root: View, os: Array<Any?>)
    : ru.renrevia.databinding.PharmacyOrderRateBinding(component, root, 13, os[22] as Barrier?, os[4] as View?, os[14] as ImageView?, os[11] as Button?, os[16] as View?, os[21] as View?, os[8] as LinearLayout?, os[10] as Button?, os[9] as Button?, os[5] as EditText?, os[17] as TextView?, os[18] as View?, os[3] as Spinner?, os[19] as TextView?, os[6] as TextView?, os[20] as View?, os[13] as FrameLayout?, os[7] as EditText?, os[23] as FrameLayout?, os[12] as FrameLayout?, os[2] as RenreviaRatingBar?, os[1] as TextView?),
    OnClickListener.Listener,
    OnItemSelected.Listener {
    /**
     * Starts with every bit set; the init block narrows it to 0x4000 through invalidateAll before
     * the first pass.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    /**
     * Binding of the included progress layout, taken from slot 15 of the mapped array.
     */
    private val mboundView13: ru.renrevia.databinding.ProgressBinding
    /**
     * Forwards every rating change to onRatingChanged with source id 1, built as an inline object.
     */
    private val mCallback435: RenreviaRatingBar.OnRatingBarChangeListener
    /**
     * Click and selection callbacks are created once in init. Each carries a source id (2 for
     * selection, 3 to 7 for clicks) that _internalCallbackOnClick and
     * _internalCallbackOnItemSelected switch on.
     */
    private val mCallback439: View.OnClickListener
    private val mCallback436: AdapterViewBindingAdapter.OnItemSelected
    private val mCallback440: View.OnClickListener
    private val mCallback437: View.OnClickListener
    private val mCallback441: View.OnClickListener
    private val mCallback438: View.OnClickListener

    /**
     * Public entry point: mapBindings walks root and fills a 24-entry array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    constructor(component: DataBindingComponent?, root: View)
        : this(component, root, mapBindings(component, root, 24, sIncludes, sViewsWithIds))

    init {
        // Clearing tags removes the markers mapBindings used to find bound views, so they do not
        // linger on the views.
        clickGuardForSpinner.setTag(null)
        close.setTag(null)
        confirmButton.setTag(null)
        editButtonsContainer.setTag(null)
        editDeleteButton.setTag(null)
        editSaveButton.setTag(null)
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        // Slot 15 holds the include; setContainedBinding links it so it follows this binding.
        mboundView13 = os[15] as ru.renrevia.databinding.ProgressBinding
        setContainedBinding(mboundView13)
        nameInput.setTag(null)
        orderInput.setTag(null)
        orderInputText.setTag(null)
        progressBg.setTag(null)
        reviewText.setTag(null)
        spinnerButtonContainer.setTag(null)
        stars.setTag(null)
        title.setTag(null)
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // instance from its root view.
        root.setTag(R.id.dataBinding, this)
        mCallback435 = object : RenreviaRatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(bar: RenreviaRatingBar, rating: Float, fromUser: Boolean) =
                onRatingChanged(1, bar, rating, fromUser)
        }
        mCallback439 = OnClickListener(this, 5)
        mCallback436 = OnItemSelected(this, 2)
        mCallback440 = OnClickListener(this, 6)
        mCallback437 = OnClickListener(this, 3)
        mCallback441 = OnClickListener(this, 7)
        mCallback438 = OnClickListener(this, 4)
        // Schedules the first full bind; no value or listener reaches the views before it runs.
        invalidateAll()
    }

    /**
     * Dispatch from a LiveData observer. The local field id matches the id given to
     * updateLiveDataRegistration in executeBindings, so 0 is isShowConfirm, 12 is isProgress and
     * so on. An unknown id returns false and nothing is rebound.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmIsShowConfirm(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeVmIsNameInputEnabled(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeVmRatingStars(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeVmOrderNumber(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeVmIsReviewChanged(`object` as LiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeVmIsShowProgressButton(`object` as LiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeVmReviewText(`object` as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeVmUserName(`object` as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeVmSelectedItem(`object` as LiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeVmIsShowEditButtons(`object` as LiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeVmItems(`object` as LiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeVmRatingProgress(`object` as LiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeVmIsProgress(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, the id a whole-value change arrives with, sets bit 0x1. Returning true tells
     * the base class to schedule executeBindings.
     */
    private fun onChangeVmIsShowConfirm(vmIsShowConfirm: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 drives both the enabled state and the alpha of nameInput.
     */
    private fun onChangeVmIsNameInputEnabled(vmIsNameInputEnabled: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 re-picks the title string from the star count.
     */
    private fun onChangeVmRatingStars(vmRatingStars: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmOrderNumber(vmOrderNumber: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsReviewChanged(vmIsReviewChanged: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 toggles spinnerButtonContainer.
     */
    private fun onChangeVmIsShowProgressButton(vmIsShowProgressButton: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeVmReviewText(vmReviewText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeVmUserName(vmUserName: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 re-applies the spinner selection index.
     */
    private fun onChangeVmSelectedItem(vmSelectedItem: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsShowEditButtons(vmIsShowEditButtons: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x400 rebuilds the spinner adapter.
     */
    private fun onChangeVmItems(vmItems: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeVmRatingProgress(vmRatingProgress: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x1000 drives both the included progress view and progressBg.
     */
    private fun onChangeVmIsProgress(vmIsProgress: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Forwarded so the included progress binding observes its LiveData with the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView13.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Pending if any own dirty bit is set or the include still has work; the lock covers only the
     * read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces all flags with 0x4000 rather than adding it. Because every mask below includes
     * 0x4000, one pass then re-reads every value and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        mboundView13.invalidateAll()
        requestRebind()
    }

    /**
     * Only BR.vm is accepted; any other id returns false, so callers know the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when {
            ru.renrevia.BR.vm == variableId -> setVm(variable as PharmacyOrderRateViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x2000, which is in every value mask (for example 0x6008 for the order number). The
     * next pass therefore re-reads all LiveData from the new view model and moves the observers to
     * it. Listeners are not reattached, because 0x4000 stays clear.
     */
    override fun setVm(_vm: PharmacyOrderRateViewModel?) {
        mVm = _vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(ru.renrevia.BR.vm)
        super.requestRebind()
    }

    /**
     * Snapshotting and zeroing the flags under the lock means a change arriving mid-pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var isShowConfirm: Boolean? = null
        var isNameInputEnabled: Boolean? = null
        var nameInputAlpha = 0.0f
        var ratingDescription: String? = null
        var orderNumber: String? = null
        var isReviewChanged: Boolean? = null
        var isShowProgressButton: Boolean? = null
        var reviewTextValue: String? = null
        var userName: String? = null
        var adapterIndex = 0
        var isShowEditButtons: Boolean? = null
        var items: List<OrderInList>? = null
        var ratingProgress: Float? = null
        var isProgress: Boolean? = null
        var isProgressUnboxed = false
        // 0x7fff covers the thirteen field bits plus the vm and full bits.
        if ((dirtyFlags and 0x7fffL) != 0L) {
            if ((dirtyFlags and 0x6001L) != 0L) {
                val vmIsShowConfirm = vm?.isShowConfirm
                // Registering with the same id swaps the observer to the current LiveData, or
                // drops it when vm is null; the value then stays null.
                updateLiveDataRegistration(0, vmIsShowConfirm)
                isShowConfirm = vmIsShowConfirm?.value
            }
            val nameInputFlags = dirtyFlags and 0x6002L
            if (nameInputFlags != 0L) {
                val vmIsNameInputEnabled = vm?.isNameInputEnabled
                updateLiveDataRegistration(1, vmIsNameInputEnabled)
                isNameInputEnabled = vmIsNameInputEnabled?.value
                // safeUnbox turns null into false, so a missing value leaves the field disabled at
                // alpha 0.6.
                val nameInputEnabled = ViewDataBinding.safeUnbox(isNameInputEnabled)
                if (nameInputFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (nameInputEnabled) 0x40000L else 0x20000L
                }
                // The name input is dimmed while it cannot be edited
                nameInputAlpha = if (nameInputEnabled) 1.0f else 0.6f
            }
            val titleFlags = dirtyFlags and 0x6004L
            if (titleFlags != 0L) {
                val vmRatingStars = vm?.ratingStars
                updateLiveDataRegistration(2, vmRatingStars)
                // A null star count unboxes to 0, so with a value of 0 or null the title reads
                // rate_pharmacy. Any count above 0, for example 3, switches it to
                // label_thank_you_for_review.
                val hasRating = ViewDataBinding.safeUnbox(vmRatingStars?.value) > 0
                if (titleFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasRating) 0x10000L else 0x8000L
                }
                ratingDescription = title.resources
                    .getString(if (hasRating) R.string.label_thank_you_for_review else R.string.rate_pharmacy)
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                val vmOrderNumber = vm?.orderNumber
                updateLiveDataRegistration(3, vmOrderNumber)
                orderNumber = vmOrderNumber?.value
            }
            if ((dirtyFlags and 0x6010L) != 0L) {
                val vmIsReviewChanged = vm?.isReviewChanged
                updateLiveDataRegistration(4, vmIsReviewChanged)
                isReviewChanged = vmIsReviewChanged?.value
            }
            if ((dirtyFlags and 0x6020L) != 0L) {
                val vmIsShowProgressButton = vm?.isShowProgressButton
                updateLiveDataRegistration(5, vmIsShowProgressButton)
                isShowProgressButton = vmIsShowProgressButton?.value
            }
            if ((dirtyFlags and 0x6040L) != 0L) {
                val vmReviewText = vm?.reviewText
                updateLiveDataRegistration(6, vmReviewText)
                reviewTextValue = vmReviewText?.value
            }
            if ((dirtyFlags and 0x6080L) != 0L) {
                val vmUserName = vm?.userName
                updateLiveDataRegistration(7, vmUserName)
                userName = vmUserName?.value
            }
            if ((dirtyFlags and 0x6100L) != 0L) {
                val vmSelectedItem = vm?.selectedItem
                updateLiveDataRegistration(8, vmSelectedItem)
                // A null selection unboxes to index 0, so the spinner falls back to its first
                // entry.
                adapterIndex = ViewDataBinding.safeUnbox(vmSelectedItem?.value)
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                val vmIsShowEditButtons = vm?.isShowEditButtons
                updateLiveDataRegistration(9, vmIsShowEditButtons)
                isShowEditButtons = vmIsShowEditButtons?.value
            }
            if ((dirtyFlags and 0x6400L) != 0L) {
                val vmItems = vm?.items
                updateLiveDataRegistration(10, vmItems)
                items = vmItems?.value
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val vmRatingProgress = vm?.ratingProgress
                updateLiveDataRegistration(11, vmRatingProgress)
                ratingProgress = vmRatingProgress?.value
            }
            if ((dirtyFlags and 0x7000L) != 0L) {
                val vmIsProgress = vm?.isProgress
                updateLiveDataRegistration(12, vmIsProgress)
                isProgress = vmIsProgress?.value
                // Both forms are kept: the boxed value for progressBg's visibility helper and the
                // unboxed one for the include's setIsVisible.
                isProgressUnboxed = ViewDataBinding.safeUnbox(isProgress)
            }
        }
        // Listeners are attached only when all bindings are invalidated
        if ((dirtyFlags and 0x4000L) != 0L) {
            // In Android's View, a null listener still makes the guard view clickable, so taps on
            // it are taken by it and do nothing.
            clickGuardForSpinner.setOnClickListener(null)
            close.setOnClickListener(mCallback441)
            confirmButton.setOnClickListener(mCallback440)
            editDeleteButton.setOnClickListener(mCallback439)
            editSaveButton.setOnClickListener(mCallback438)
            val orderInput: AdapterView<*> = this.orderInput
            val mCallback436: AdapterViewBindingAdapter.OnItemSelected? = this.mCallback436
            if (mCallback436 == null) {
                orderInput.setOnItemSelectedListener(null)
            } else {
                // The wrapper adapts AdapterView's listener to the callback; the null arguments
                // mean nothing-selected events and attribute-change notifications are not
                // forwarded.
                orderInput.setOnItemSelectedListener(
                    AdapterViewBindingAdapter.OnItemSelectedComponentListener(mCallback436, null, null)
                )
            }
            reviewText.setOnClickListener(mCallback437)
            stars.listener = mCallback435
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            // This setVisibility is the project binding helper taking a nullable Boolean, not
            // View.setVisibility(int).
            confirmButton.setVisibility(isShowConfirm)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            editButtonsContainer.setVisibility(isShowEditButtons)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            // enabled is a project extension taking a nullable Boolean; its handling of null is
            // defined there.
            editSaveButton.enabled(isReviewChanged)
        }
        if ((dirtyFlags and 0x7000L) != 0L) {
            mboundView13.setIsVisible(isProgressUnboxed)
            progressBg.setVisibility(isProgress)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            nameInput.enabled(isNameInputEnabled)
            // Alpha is applied only on SDK 11 and above, where View.setAlpha exists.
            if (getBuildSdkInt() >= 11) {
                nameInput.alpha = nameInputAlpha
            }
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, userName)
        }
        // The adapter is replaced only when a list is present; a null list keeps the previous
        // adapter. This block runs before setSelection below, so a selection arriving in the same
        // pass applies to the new adapter.
        if ((dirtyFlags and 0x6400L) != 0L) {
            val orderInput = this.orderInput
            if (items != null) {
                val context = orderInput.context
                orderInput.adapter = SpinnerOrderAdapter(context, R.layout.view_product_card_spinner, R.layout.view_order_drop_down_spinner, items)
            }
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            // Changing the selection can fire the item-selected listener, which passes the
            // position back to selectItem on the view model.
            orderInput.setSelection(adapterIndex)
        }
        if ((dirtyFlags and 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(orderInputText, orderNumber)
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(reviewText, reviewTextValue)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            spinnerButtonContainer.setVisibility(isShowProgressButton)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            val stars = this.stars
            stars.setRatingClamped(ratingProgress)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(title, ratingDescription)
        }
        // Runs the included progress binding last, after setIsVisible has queued its change.
        executeBindingsOn(mboundView13)
    }

    /**
     * The source id is not used; each rating value and its fromUser flag go to the view model when
     * one is set.
     */
    fun onRatingChanged(sourceId: Int, ratingBar: RenreviaRatingBar, rating: Float, fromUser: Boolean) {
        val vm_vmViewsViewModel = mVm
        vm_vmViewsViewModel?.onRatingChanged(rating, fromUser)
    }

    /**
     * Only one selection source (id 2) exists, so sourceId is not checked and position goes
     * straight to selectItem.
     */
    override fun _internalCallbackOnItemSelected(sourceId: Int, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val vm_vmViewsViewModel = mVm
        vm_vmViewsViewModel?.selectItem(position)
    }

    /**
     * Source ids follow the OnClickListener instances from init: 3 reviewText, 4 editSaveButton, 5
     * editDeleteButton, 6 confirmButton, 7 close. Every branch does nothing without a view model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, v: View?) {
        val vm_vm = mVm

        when (sourceId) {
            3 -> {
                if (vm_vm != null) {
                    // Tapping the review text only records an analytics event; it does not call
                    // the view model.
                    Analytics.logEvent(Event.DRUGSTORE_RATE_REVIEW_ACTIVATED)
                }
            }
            4 -> vm_vm?.saveReview()
            5 -> vm_vm?.deleteReview()
            6 -> vm_vm?.sendReview()
            7 -> vm_vm?.closeScreen()
        }
    }

    /**
     * Static layout description shared by all instances and passed to mapBindings.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(24)
            // The view in slot 13 contains the include of R.layout.progress, whose binding lands
            // in slot 15.
            sIncludes.setIncludes(13, arrayOf("progress"), intArrayOf(15), intArrayOf(R.layout.progress))
            sViewsWithIds = SparseIntArray()
            // Views that have ids but no binding expressions map to slots 16 to 23, so the base
            // class can expose them as fields.
            sViewsWithIds.put(R.id.divider, 16)
            sViewsWithIds.put(R.id.name_input_label, 17)
            sViewsWithIds.put(R.id.name_input_underline, 18)
            sViewsWithIds.put(R.id.order_input_label, 19)
            sViewsWithIds.put(R.id.order_input_underline, 20)
            sViewsWithIds.put(R.id.divider2, 21)
            sViewsWithIds.put(R.id.buttons_barrier, 22)
            sViewsWithIds.put(R.id.spinner_button, 23)
        }
    }
}
