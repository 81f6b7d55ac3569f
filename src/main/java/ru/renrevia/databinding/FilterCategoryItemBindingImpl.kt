/*
 * Binds a filter category row to a FilterCategoryViewModel: a name header, a RecyclerView of
 * filter values, a show-all label and a chevron. LiveData items, name and isShowItems own dirty
 * bits 0-2, bit 3 marks a new view model and bit 4 the initial bind. executeBindings also ORs in
 * bits 5-8 to record which branch the plain isMultiLine flag chose. Multi-line mode shows the
 * show-all label, adds side margins and uses the flex chip decoration, while single-line mode
 * shows the chevron and the plain chip decoration.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.renrevia.R
import ru.renrevia.base.binding.list.DiffVmCallback
import ru.renrevia.base.binding.setRecyclerItems
import ru.renrevia.base.binding.setDimmed
import ru.renrevia.base.binding.setSelectedState
import ru.renrevia.base.binding.setVisibleIf
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.screen.filter.presentation.view.FilterItemViewTypes
import ru.renrevia.screen.filter.presentation.viewmodel.FilterCategoryViewModel
import ru.renrevia.utils.MarginItemDecoration
import ru.renrevia.utils.getFilterChipFlexItemDecoration
import ru.renrevia.utils.getFilterChipItemDecoration

/**
 * The 6 binding slots hold the root, the name, the show-all label, the chevron, the list and, from
 * sViewsWithIds, the top divider. The 3 passed up is the count of observed fields.
 */
class FilterCategoryItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FilterCategoryItemBinding(bindingComponent, root, 3,
    bindings[5] as View?,
    bindings[1] as TextView?,
    bindings[4] as RecyclerView?
), OnClickListener.Listener {

    // region Constructors

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds
    ))

    // endregion

    // region ViewDataBinding Methods

    // region Static

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.divider_top, 5)
        }
    }

    // endregion

    public override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm

        // Start/end margin of the value list, applied only in multi-line mode
        var sideMargin = 0.0f
        var isMultiLine = false
        var name: String? = null
        var valueVisible /*showItemsValue*/: Boolean? = null
        var items: List<*>? = null
        var chevronButtonVisible = false

        // isMultiLine is a plain property, so it is re-read only when items, the view model or the
        // initial bind is dirty.
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val itemsData = vm?.items
                isMultiLine = vm?.isMultiLine ?: false
                updateLiveDataRegistration(0, itemsData)

                if ((dirtyFlags and 0x18L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isMultiLine) 64L else 32L
                }
                if ((dirtyFlags and 0x19L) != 0L) {
                    // 0x80 selects the plain chip decoration and 0x100 the flex one. For example,
                    // a new view model with isMultiLine true adds 0x100, so only flexDeco is built
                    // below.
                    dirtyFlags = dirtyFlags or if (isMultiLine) 256L else 128L
                }

                items = itemsData?.value

                if (dirtyFlags and 0x18L != 0L) {
                    chevronButtonVisible = !isMultiLine
                    if (isMultiLine) {
                        // 12dp resolved to pixels; single-line mode keeps 0.
                        sideMargin =
                            filterValues.resources.getDimension(R.dimen.margin_12dp)
                    }
                }
            }

            if (dirtyFlags and 0x1aL != 0L) {
                val nameData = vm?.name
                updateLiveDataRegistration(1, nameData)
                name = nameData?.value
            }

            if (dirtyFlags and 0x1cL != 0L) {
                val showItemsData = vm?.isShowItems
                updateLiveDataRegistration(2, showItemsData)
                valueVisible = showItemsData?.value
            }
        }

        // A change to the items, the view model or the initial bind rebuilds the list, with new
        // view types from FilterItemViewTypes.create().
        val itemsFlags = dirtyFlags and 0x19L
        var viewTypes: FilterItemViewTypes ?= null
        var diff: DiffVmCallback ?= null
        if (itemsFlags != 0L) {
            diff = DiffVmCallback.instance()
            viewTypes = FilterItemViewTypes.create()
        }

        val flexDeco: MarginItemDecoration? =
            if (dirtyFlags and 0x100L != 0L) getFilterChipFlexItemDecoration() else null
        var itemDeco: MarginItemDecoration? =
            if (dirtyFlags and 0x80L != 0L) getFilterChipItemDecoration() else null
        // In multi-line mode the flex decoration replaces the plain one, and when the list is not
        // rebuilt no decoration is passed.
        if (itemsFlags != 0L) {
            if (isMultiLine) {
                itemDeco = flexDeco
            }
        } else {
            itemDeco = null
        }

        // These run on the initial bind only; the click listeners read mVm at tap time.
        if (dirtyFlags and 0x10L != 0L) {
            filterName.setOnClickListener(mCallback100)
            setDimmed(filterValues, false)
            mboundView2.setOnClickListener(mCallback101)
            mboundView3.setOnClickListener(mCallback102)
        }

        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(filterName, name)
        }

        // This block runs only for a new view model or the initial bind. The left and right
        // margins are written in two steps that keep top and bottom: both get the 12dp value in
        // multi-line mode and 0 otherwise.
        if (dirtyFlags and 0x18L != 0L) {
            setSelectedState(filterValues, isMultiLine)

            val layoutParams = filterValues.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(sideMargin.roundToInt(), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
            filterValues.layoutParams = layoutParams

            val marginLayoutParams = filterValues.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, sideMargin.roundToInt(), marginLayoutParams.bottomMargin)
            filterValues.layoutParams = marginLayoutParams

            // chevronButtonVisible is the negation of isMultiLine, so exactly one of these two
            // views is shown.
            mboundView2.setVisibleIf(isMultiLine)
            mboundView3.setVisibleIf(chevronButtonVisible)
        }

        if (dirtyFlags and 0x1cL != 0L) {
            filterValues.setVisibleIf(valueVisible)
        }

        if (itemsFlags != 0L) {
            setRecyclerItems(filterValues, items, viewTypes, itemDeco, diff, null)
        }
    }

    /**
     * Only variable id 10 is accepted. Bit 3 lies in the items, name and show-items masks, so a
     * new view model re-reads all three fields and redoes the layout mode.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            mVm = variable as FilterCategoryViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1L shl 3)
            }
            notifyPropertyChanged(10)
            requestRebind()
            return true
        }
        return false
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
            // Bit 4 is inside every field mask, so the next pass rebuilds the whole row.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    // endregion

    // Bits 0-2: observed LiveData fields, bit 3: view model, bit 4: initial bind
    private var mDirtyFlags: Long = -1L

    // region Private Fields

    private val mboundView0: ConstraintLayout
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mCallback101 : View.OnClickListener
    private val mCallback100 : View.OnClickListener
    private val mCallback102 : View.OnClickListener

    // endregion

    // region Init Block

    init {
        this.filterName.tag = null
        this.filterValues.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
        root.setTag(R.id.dataBinding, this)
        mCallback101 = OnClickListener(this, 2)
        mCallback100 = OnClickListener(this, 1)
        mCallback102 = OnClickListener(this, 3)
        invalidateAll()
    }

    // endregion

    // region OnClickListener.Listener Methods

    override fun onClick(sourceId: Int, view: View) {
        // The header (id 1) and the chevron (id 3) share onClick, and the show-all label (id 2)
        // calls onShowAllClick. Nothing happens without a view model.
        val vm = mVm
        when (sourceId) {
            1 -> vm?.onClick()
            2 -> vm?.onShowAllClick()
            3 -> vm?.onClick()
        }
    }

    // endregion

    // region Virtual Methods

    public override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChildFieldChange(0, observable as MutableLiveData<*>, fieldId)
            1 -> return onChildFieldChange(1, observable as MutableLiveData<*>, fieldId)
            2 -> return onChildFieldChange(2, observable as MutableLiveData<*>, fieldId)
        }
        return false
    }

    // endregion

    // region Private Methods

    private fun onChildFieldChange(localFieldId: Int, observable: MutableLiveData<*>, fieldId: Int): Boolean {
        // Only whole-object changes (fieldId 0) set the field's bit. For example, a new items
        // value ORs in 0x1, which rebuilds the list but leaves the margins and visibility alone,
        // because 0x18 stays clear.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
            }
            return true
        }
        return false
    }

    // endregion
}
