/*
 * Binds a product row section (title, "more" button, product list) to a ProductsRowViewModel.
 * Changes to the products LiveData or to the view model set dirty bits, and executeBindings clears
 * the bits and updates the affected views. On any pass it re-reads the products and hands them to
 * bindItems with the default view types and a divider decorator. A view model change or full
 * rebind also picks the title from the view model's type. The button's click listener is attached
 * only on a full rebind and calls onSelectAllPress.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.RecyclerView
import r0.g_2
import ru.renrevia.R
import ru.renrevia.base.binding.bindItems
import ru.renrevia.base.view.BaseDividerDecorator
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.screen.sales.presentation.view.ProductsRowViewTypes
import ru.renrevia.screen.sales.presentation.viewmodel.ProductsRowViewModel

open class ProductsRowSectionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>
) : ProductsRowSectionBinding(
    bindingComponent, view, 1,
    bindings[2] as Button?, bindings[3] as RecyclerView?, bindings[1] as TextView?
), OnClickListener.Listener {
    // bit 0: the products LiveData, bit 1: the view model, bit 2: full rebind
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mCallback80: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        moreProducts.setTag(null)
        productsList.setTag(null)
        title.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback80 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The full-rebind bit (4) is included in both masks used by executeBindings, so one pass
     * updates the list, title and listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmProducts(`object` as s_2<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks the products as dirty; other fieldIds return false.
     */
    private fun onChangeVmProducts(VmProducts: s_2<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variableId 10 is accepted; other ids return false and leave mVm and the flags
        // unchanged.
        if (10 == variableId) {
            mVm = variable as ProductsRowViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        // rowFlags is nonzero whenever any of the three bits is set, so the product list is
        // re-read and rebound on every pass that has work.
        val rowFlags = dirtyFlags and 0x7L
        var titleName: String? = null
        var types: ProductsRowViewTypes? = null
        val products = if (rowFlags != 0L) {
            types = ProductsRowViewTypes.defaultTypes()
            val productsData = vm?.products
            updateLiveDataRegistration(0, productsData)
            val productsValue = productsData?.value
            // The title depends on vm.type, not on the products. A products-only change (flags
            // 0x1) skips it, and titleName then stays null and is not used.
            if (dirtyFlags and 0x6L != 0L) {
                val context = root.context
                // A null vm or an unknown type falls to product_title. For example, "type_analogs"
                // gives similar_products.
                titleName = when (vm?.type) {
                    "type_extra_vitamins" -> context.getString(R.string.label_promo_vits)
                    "type_discounts" -> context.getString(R.string.label_sales_items_title)
                    "type_analogs" -> context.getString(R.string.similar_products)
                    else -> context.getString(R.string.product_title)
                }
            }
            productsValue
        } else {
            null
        }
        if (dirtyFlags and 0x4L != 0L) {
            moreProducts.setOnClickListener(mCallback80)
        }
        if (rowFlags != 0L) {
            // A new divider decorator is created on every pass that rebinds the list.
            bindItems(productsList, products, types, BaseDividerDecorator.create(root.context), null, null)
        }
        if (dirtyFlags and 0x6L != 0L) {
            g_2.a(title, titleName)
        }
    }

    /**
     * sourceId is ignored, so any click routed here calls onSelectAllPress; nothing happens while
     * mVm is null.
     */
    final override fun onCallbackClick(sourceId: Int, callbackArg_0: View?) {
        val vm = mVm
        if (vm != null) {
            vm.onSelectAllPress()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
