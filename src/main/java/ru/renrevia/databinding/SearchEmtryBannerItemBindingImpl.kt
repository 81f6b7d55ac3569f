/*
 * Binds a banner item layout to a BannerViewModel: a card shows the banner image, gets a minimum
 * height from the banner's size and forwards clicks to the view model. Setting the vm, a LiveData
 * change or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views that depend on them. The two LiveData
 * fields are watched through registration slots 0 and 1, and their changes come back through
 * onFieldChange.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import ru.renrevia.R.id as ViewIds
import ru.renrevia.base.binding.loadImage
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerViewModel
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel

class SearchEmtryBannerItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : SearchEmtryBannerItemBinding(bindingComponent, view, 2), OnClickListener.Listener {
    /**
     * Dirty bits: 0x1 is the image URL LiveData, 0x2 the clickable LiveData, 0x4 the vm variable
     * and 0x8 a full invalidation. The -1 start value is replaced by 0x8 when init calls
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: CardView
    private val mboundView2: ImageView
    /**
     * Routes clicks on the card to _internalCallbackOnClick with source id 1.
     */
    private val mCallback46: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as CardView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        // Lets the binding be found again from its root view.
        view.setTag(ViewIds.dataBinding, this)
        mCallback46 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Stays true until executeBindings has taken every dirty bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only variable id 10, the vm, is accepted; other ids return false so the caller knows the
     * variable does not belong here. Marking 0x4 makes the next pass re-read every value taken
     * from the vm.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            10 -> {
                mVm = variable as BannerViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(10)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is imageUrl
     * and 1 is isClickable.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmImageUrl(`object` as LiveData<String>?, fieldId)
            1 -> return onChangeVmIsClickable(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeVmImageUrl(ViewModelImageUrl: LiveData<String>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the LiveData value itself, marks the image dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsClickable(ViewModelIsClickable: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var vmBannerGetURL: String? = null

        var vmIsClickableGet = false

        var vmImageUrlGet: String? = null

        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock, so changes that arrive while binding
        // runs set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val vm = mVm
        if (dirtyFlags and 0xfL != 0L) {
            var vmIsClickable: LiveData<Boolean>? = null
            var vmBanner: BannerInfoModel? = null
            var vmImageUrl: LiveData<String>? = null


            // 0xd covers the image LiveData bit, the vm bit and full invalidation. For example, a
            // new image URL (0x1) reloads only the image, while a new vm (0x4) re-reads all three
            // values. Registering slot 0 again moves the observer to the new vm's LiveData, or
            // drops it when vm is null.
            if (dirtyFlags and 0xdL != 0L) {

                vmImageUrl = if (vm != null) vm!!.imageUrl else null
                updateLiveDataRegistration(0, vmImageUrl)

                vmImageUrlGet = if (vmImageUrl != null) vmImageUrl!!.value else null
            }
            if (dirtyFlags and 0xeL != 0L) {

                vmIsClickable = if (vm != null) vm!!.isClickable else null
                updateLiveDataRegistration(1, vmIsClickable)

                // A missing vm, LiveData or value unboxes to false, which leaves the card not
                // clickable.
                vmIsClickableGet = safeUnbox(if (vmIsClickable != null) vmIsClickable!!.value else null)
            }
            // banner is not LiveData, so it is re-read only when the vm is set or everything is
            // invalidated (0xc).
            if (dirtyFlags and 0xcL != 0L) {

                vmBanner = if (vm != null) vm!!.banner else null

                if (vmBanner != null) {
                    // A missing imageSize leaves the string null and skips the height step below.
                    vmBannerGetURL = vmBanner!!.imageSize?.let { "${it.width}:${it.height}" }
                }
            }
        }
        if (dirtyFlags and 0xeL != 0L) {

            this.mboundView1.setOnClickListener(mCallback46)
            // setClickable comes after setOnClickListener because attaching a listener makes the
            // view clickable; this line then applies the vm's value.
            this.mboundView1.setClickable(vmIsClickableGet)
        }
        if (dirtyFlags and 0xcL != 0L) {
            if (vmBannerGetURL != null) {
                val imagePixelDensity = mboundView2.context.resources.displayMetrics.density
                val imageLayoutParams = this.mboundView2.layoutParams
                // The height is applied only when the image sits in a ConstraintLayout. For
                // example, size 16:9 on a density-2.0 screen gives 9 dp times 2.0, a minimum
                // height of 18 px; a non-numeric height gives 0.
                if (imageLayoutParams is ConstraintLayout.LayoutParams) {
                    // The minimum height in dp is the part after ':'
                    val height = vmBannerGetURL!!.substringAfter(":").toIntOrNull()
                    val im = this.mboundView2
                    im.minimumHeight = (height?.times(imagePixelDensity) ?: 0).toInt()
                }
            }
        }
        if (dirtyFlags and 0xdL != 0L) {

            val view = mboundView2
            loadImage(view, vmImageUrlGet, null)
        }
    }

    /**
     * sourceId is ignored because this binding has one callback; a click before any vm is set does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {

        val vm = mVm
        if (vm != null) {
            vm!!.triggerClick()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
