/*
 * Binds one banner tile layout to its view model. The image view follows an image-URL LiveData,
 * and a click area follows a clickable LiveData and passes taps to the view model. The card's side
 * margins depend on whether the tile sits in the first column. Changes arrive through
 * onFieldChange or setVariable, which set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.math.roundToInt
import ru.renrevia.BR
import ru.renrevia.R
import ru.renrevia.base.binding.loadImage
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerTileItemViewModel
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerViewModel

open class BannerTileItemBindingImpl : BannerTileItemBinding, OnClickListener.Listener {
    /**
     * These views come from the array that mapBindings fills: index 0 is the root, 1 the card, 2
     * the image and 3 the click area.
     */
    private val rootLayout: ConstraintLayout
	private val cardView: CardView
	private val clickArea: View
	/**
	 * Created once in the constructor and reattached in each pass that touches clickability; every
	 * tap it receives is routed to _internalCallbackOnClick.
	 */
	private val mCallback1: View.OnClickListener
    /**
     * Bit layout: 0x1 image url changed, 0x2 clickable changed, 0x4 view model replaced, 0x8 full
     * rebind. The constructor's call to invalidateAll() replaces this start value with 0x8.
     */
    private var mDirtyFlags: Long = -1L;
    /**
     * Finds the layout's four views and hands them to the private constructor as an array.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)) {
    }
    /**
     * The 2 passed to the base constructor is the number of observed local fields, matching ids 0
     * and 1 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View?, os: Array<Any?>) : super(bindingComponent, view, 2
        , os[2] as ImageView?) {
        // The tags were only needed to locate views during mapBindings, so they are cleared once
        // the views are held.
        this.imageView.tag = null;
        this.rootLayout = os[0] as ConstraintLayout;
        this.rootLayout.tag = null;
        this.cardView = os[1] as CardView;
        this.cardView.tag = null;
        this.clickArea = os[3] as View;
        this.clickArea.tag = null;
        // Storing the binding on the root view lets it be looked up from that view later.
        view!!.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this binding has
        // only one callback.
        mCallback1 = OnClickListener(this, 1);
        invalidateAll();
    }
    // local field 0 is the image url, local field 1 the clickable state
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmImageUrl((observable as MutableLiveData<*>), fieldId)
            }
            1 -> {
                return onChangeVmIsClickable((observable as MutableLiveData<*>), fieldId)
            }
        }
        // Unknown local fields return false, so no rebind is requested for them.
        return false;
    }
    /**
     * LiveData reports its changes with fieldId 0, which sets bit 0x1; returning true lets the
     * base class request a rebind.
     */
    private fun onChangeVmImageUrl(VmImageUrl: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same as onChangeVmImageUrl, but for the clickable state and bit 0x2.
     */
    private fun onChangeVmIsClickable(VmIsClickable: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    // variable id 10 is the view model
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet: Boolean = true
        // Only BR.vm is accepted; any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        when (variableId) {
            BR.vm -> {
                this.mVm = value as BannerTileItemViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                // Bit 0x4 is in every mask of executeBindings, so a new view model rebinds the
                // image, the margins and the click area.
                notifyPropertyChanged(BR.vm)
                super.requestRebind()
            }
            else -> {
                    variableSet = false
            }
        }
        return variableSet
    }
    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during binding
     * sets fresh bits for another pass instead of being lost. Mask 0xc (view model or full rebind)
     * drives the margins, 0xd adds the image-URL bit and 0xe adds the clickable bit. For example,
     * an image-URL change alone (0x1) reloads only the image.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmImageUrlGet: String? = null
        var vmIsClickableGet: Boolean = false
        var vmIsBannerTileItemViewModelFirstColumn: Boolean = false
        var vmIsBannerTileItemViewModelFirstColumn0f1600f: Float = 0.0f
        var vmIsBannerTileItemViewModelFirstColumn0f1600f1: Float = 0.0f
        val mVm: BannerTileItemViewModel? = this.mVm
        var vmImageUrl: LiveData<*>? = null
        var vmIsClickable: LiveData<*>? = null
        if (dirtyFlags and 0xfL != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                // A null view model counts as not in the first column.
                vmIsBannerTileItemViewModelFirstColumn = if ((mVm != null)) {
                        mVm.isFirstColumn
                } else {
                        false
                }
                if ((dirtyFlags and 0xcL) != 0L) {
                    if (vmIsBannerTileItemViewModelFirstColumn) {
                        dirtyFlags = dirtyFlags or 0x20L
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x10L
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
                // end margin
                if (vmIsBannerTileItemViewModelFirstColumn) {
                            vmIsBannerTileItemViewModelFirstColumn0f1600f = cardView.getResources().getDimension(R.dimen.margin_4dp)
                }
                else {
                            vmIsBannerTileItemViewModelFirstColumn0f1600f = cardView.getResources().getDimension(R.dimen.margin_16dp)
                }
                // start margin
                if (vmIsBannerTileItemViewModelFirstColumn) {
                        vmIsBannerTileItemViewModelFirstColumn0f1600f1 = cardView.getResources().getDimension(R.dimen.margin_16dp)
                }
                else {
                        vmIsBannerTileItemViewModelFirstColumn0f1600f1 = cardView.getResources().getDimension(R.dimen.margin_4dp)
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if ((mVm != null)) {
                    vmImageUrl = mVm.imageUrl
                }
                // Moves the observer on local field 0 to the new LiveData, or drops it when there
                // is none, so later URL changes come back through onFieldChange.
                updateLiveDataRegistration(0, vmImageUrl)
                if (vmImageUrl != null) {
                    // With no view model or no value, the URL stays null and is still passed to
                    // loadImage.
                    vmImageUrlGet = vmImageUrl.value as String?
                }
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                if ((mVm != null)) {
                    vmIsClickable = mVm.isClickable
                }
                updateLiveDataRegistration(1, vmIsClickable)
                // safeUnbox turns a missing value into false, so the area stays unclickable until
                // the LiveData holds true.
                vmIsClickableGet = ViewDataBinding.safeUnbox(if (vmIsClickable != null) vmIsClickable.value as Boolean? else null)
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            loadImage(this.imageView, vmImageUrlGet, null)
        }
        // A first-column tile gets its left margin from margin_16dp and its right margin from
        // margin_4dp; any other tile gets the reverse. Dimensions are pixel floats rounded to the
        // nearest int.
        if ((dirtyFlags and 0xcL) != 0L) {
            val cardViewParams = this.cardView.getLayoutParams() as ViewGroup.MarginLayoutParams
            cardViewParams.setMargins(vmIsBannerTileItemViewModelFirstColumn0f1600f1.roundToInt(), cardViewParams.topMargin, cardViewParams.rightMargin, cardViewParams.bottomMargin)
            this.cardView.setLayoutParams(cardViewParams)
            // The params are read again so the left margin just set is kept while the right margin
            // changes.
            val cardViewParams1 = this.cardView.getLayoutParams() as ViewGroup.MarginLayoutParams
            cardViewParams1.setMargins(cardViewParams1.leftMargin, cardViewParams1.topMargin, vmIsBannerTileItemViewModelFirstColumn0f1600f.roundToInt(), cardViewParams1.bottomMargin)
            this.cardView.setLayoutParams(cardViewParams1)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The listener is attached before setClickable because setOnClickListener makes a view
            // clickable; the next call then applies the real state.
            this.clickArea.setOnClickListener(mCallback1)
            this.clickArea.setClickable(vmIsClickableGet)
        }
    }
    /**
     * A tap with no view model does nothing; otherwise it reaches triggerClick on whatever view
     * model is set at tap time.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val vmTriggerClick: BannerViewModel? = mVm
        if (vmTriggerClick != null) {
            vmTriggerClick.triggerClick()
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any pending bit, including 0x8 from invalidateAll(), counts as work still to bind.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    /**
     * Replaces any partial bits with 0x8, which every mask in executeBindings includes, then asks
     * for a pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null;
        private val sViewsWithIds: SparseIntArray? = null;
    }
}
