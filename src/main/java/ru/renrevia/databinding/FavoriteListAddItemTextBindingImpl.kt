/*
 * Binds one TextView to a FavoriteListsItemViewModel, showing the item's list name and calling
 * select() on tap. No LiveData is observed, so the mask has two bits: bit 0 for a new view model
 * and bit 1 for the initial bind. A name change on the same view model shows only after
 * setVariable or invalidateAll.
 */
package ru.renrevia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ru.renrevia.R
import ru.renrevia.generated.callback.OnClickListener
import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListsItemViewModel

/**
 * The 0 passed up means no observable fields, and the single binding slot holds the root TextView.
 */
class FavoriteListAddItemTextBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FavoriteListAddItemTextBinding(bindingComponent, root, 0), OnClickListener.Listener {

    // region Constructors

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds))

    // endregion

    private var mDirtyFlags: Long = -1L

    // region Private Fields

    private val mboundView0: TextView = bindings[0] as TextView

    private val mCallback431 : View.OnClickListener

    // endregion

    // region ViewDataBinding Methods

    // region Static

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    // endregion

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var favoriteListName: String? = null
        val vm = mVm
        // A null view model, a null item and an empty name all fall back to the all_products
        // string.
        if (dirtyFlags and 0x3L != 0L) {
            favoriteListName = vm?.item?.name
            val context = root.context
            if (favoriteListName.isNullOrEmpty()) {
                favoriteListName = context.getString(R.string.all_products)
            }
        }

        // The listener is attached only on the initial bind, because it reads mVm at tap time.
        if (dirtyFlags and 0x2L != 0L) {
            mboundView0.setOnClickListener(mCallback431)
        }

        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView0, favoriteListName)
        }
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 10 is accepted, and any other id returns false.
        if (10 == variableId) {
            mVm = variable as FavoriteListsItemViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1L shl 0)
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
            // Bit 1 is also inside the text mask 0x3, so the next pass sets both the listener and
            // the text.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    // endregion

    // region OnClickListener.Listener Methods

    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // Taps before a view model is set are ignored.
        val vm = mVm
        if (vm != null) {
            vm.select()
        }
    }

    // endregion

    // region Init Block

    init {
        mboundView0.tag = null
        root.setTag(R.id.dataBinding, this)
        mCallback431 = OnClickListener(this, 1)
        invalidateAll()
    }

    // endregion
}
