/*
 * Binds a row of banners to its view model. The pager receives the view model's items through its
 * adapter, and the indicator container is shown only when there is more than one item. The pager's
 * aspect ratio follows a ratio LiveData, and the container's bottom margin comes from a plain dp
 * value. LiveData changes and setVariable set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and updates only the matching views.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import ru.renrevia.BR
import ru.renrevia.R
import ru.renrevia.base.binding.setPagerRatio
import ru.renrevia.base.binding.setVisible
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.BaseViewModelPagerAdapter
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannersRowViewModel

open class BannersRowItemBindingImpl : BannersRowItemBinding {
    /**
     * Bit layout: 0x1 items changed, 0x2 ratio changed, 0x4 view model replaced, 0x8 full rebind
     * set by invalidateAll().
     */
    private var mDirtyFlags: Long = -1L;
    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds)) {
    }
    /**
     * Array order from mapBindings: 0 is itemsContainer, 1 the pager and 2 the indicator
     * container; the 2 passed to the base constructor is the number of observed LiveData fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View?, os: Array<Any?>) : super(bindingComponent, view, 2
        , os[2] as LinearLayout?, os[0] as ConstraintLayout?, os[1] as ViewPager?) {
        // The tags were only needed to locate views during mapBindings, so they are cleared.
        this.indicatorCont.tag = null;
        this.itemsContainer.tag = null;
        this.pager.tag = null;
        // Storing the binding on the root view lets it be looked up from that view later.
        view!!.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // local field 0 is the item list, local field 1 the ratio
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmItems((observable as MutableLiveData<*>), fieldId)
            }
            1 -> {
                return onChangeVmRatio((observable as MutableLiveData<*>), fieldId)
            }
        }
        return false;
    }
    /**
     * LiveData reports its changes with fieldId 0, which sets bit 0x1; returning true lets the
     * base class request a rebind.
     */
    private fun onChangeVmItems(VmItems: MutableLiveData<*>?, fieldId: Int): Boolean {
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
     * Same as onChangeVmItems, but for the ratio and bit 0x2.
     */
    private fun onChangeVmRatio(VmRatio: MutableLiveData<*>?, fieldId: Int): Boolean {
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
    // variable BR.vm is the view model
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            // Bit 0x4 is in every mask of executeBindings, so a new view model rebinds the items,
            // the margin and the ratio.
            BR.vm -> {
                this.mVm = value as BannersRowViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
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
     * Copies and clears the bits under the lock. Mask 0xd drives the items, 0xc the bottom margin
     * and 0xe the ratio; each includes 0x4 and 0x8, so a new view model or a full rebind updates
     * all three.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmItemsGetIntObservableField: Int = 0
        var vmItemsGet: List<*>? = null
        var vmItemsListSize: Int = 0
        var vmBottomMarginInt: Int = 0
        var vmRatioGet: String? = null
        val mVm: BannersRowViewModel? = this.mVm
        var vmItems: LiveData<*>? = null
        var vmRatio: LiveData<*>? = null
        if (dirtyFlags and 0xfL != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                if ((mVm != null)) {
                    vmItems = mVm.items
                }
                updateLiveDataRegistration(0, vmItems)
                if (vmItems != null) {
                    vmItemsGet = vmItems.value as List<*>?
                }
                if ((vmItemsGet != null)) {
                    vmItemsListSize = vmItemsGet.size
                }
                // More than one item turns the indicator on: a null list counts as 0 items, and 1
                // item hides the indicator while 3 items show it.
                vmItemsGetIntObservableField = if (vmItemsListSize > 1) 1 else 0
            }
            if ((dirtyFlags and 0xcL) != 0L) {
                if ((mVm != null)) {
                    // bottomMarginDp is a plain value, not LiveData, so it is read again only when
                    // the view model is replaced or everything is invalidated.
                    vmBottomMarginInt = mVm.bottomMarginDp
                }
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                if ((mVm != null)) {
                    vmRatio = mVm.ratio
                }
                updateLiveDataRegistration(1, vmRatio)
                if (vmRatio != null) {
                    vmRatioGet = vmRatio.value as String?
                }
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            setVisible(this.indicatorCont, vmItemsGetIntObservableField != 0)
            // Items are handed over only when the pager's adapter is a BaseViewModelPagerAdapter;
            // a null list is passed as an empty list.
            val bVDpager: BaseViewModelPagerAdapter? = this.pager.getAdapter() as? BaseViewModelPagerAdapter
            if (bVDpager != null) {
                // the adapter's item type is not known here
                @Suppress("UNCHECKED_CAST")
                bVDpager.setItems((vmItemsGet ?: emptyList<Any?>()) as List<BaseViewModel>)
            }
        }
        // For example, densityDpi 480 and bottomMarginDp 8 give 480 / 160 × 8 = 24 px; only the
        // bottom margin changes and the other three are kept.
        if ((dirtyFlags and 0xcL) != 0L) {
            // bottom margin from dp to px
            val bottomMarginPx = Math.round(this.itemsContainer.getContext().getResources().getDisplayMetrics().densityDpi / 160f * vmBottomMarginInt)
            val itemsContainerParams = this.itemsContainer.getLayoutParams() as ViewGroup.MarginLayoutParams
            itemsContainerParams.setMargins(itemsContainerParams.leftMargin, itemsContainerParams.topMargin, itemsContainerParams.rightMargin, bottomMarginPx)
            this.itemsContainer.setLayoutParams(itemsContainerParams)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // With no view model or no value, null is passed as the ratio.
            setPagerRatio(this.pager, vmRatioGet)
        }
    }
    /**
     * Any bit, including 0x8 from invalidateAll, means bindings are still pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    /**
     * Replaces any partial bits with 0x8, which every mask includes, then asks for a pass.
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
