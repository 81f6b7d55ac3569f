/*
 * Wraps an item view and acts as its LifecycleOwner, so LiveData in the layout is observed only
 * while the row is bound. bind moves the lifecycle to RESUMED, sets the view model and passes the
 * binding to the item's onBind. clear runs on recycle, moves the lifecycle to DESTROYED and
 * detaches the variable and the owner.
 */
package ru.renrevia.base.binding.list

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import ru.renrevia.base.BaseViewModel
import ru.renrevia.utils.hmsgms.Crash

class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), LifecycleOwner {

    /**
     * This is null when the layout was inflated without data binding, and then every binding call
     * below is skipped.
     */
    val binding: ViewDataBinding? = DataBindingUtil.getBinding(itemView)
    override val lifecycle: LifecycleRegistry = LifecycleRegistry(this)

    fun bind(viewModel: Any?) {
        lifecycle.currentState = Lifecycle.State.RESUMED
        // 9 is the generated binding variable id of the bound view model
        binding?.setVariable(9, viewModel)
        binding?.executePendingBindings()
        binding?.lifecycleOwner = this
        // Exceptions from onBind are recorded and do not stop the row from showing. This includes
        // the cast failing for an item that is not a BaseViewModel.
        try {
            binding?.let { (viewModel as BaseViewModel).onBind(it) }
        } catch (e: Exception) {
            Crash.recordException(e, "BaseViewHolder")
        }
    }

    fun clear() {
        lifecycle.currentState = Lifecycle.State.DESTROYED
        binding?.unbind()
        binding?.setVariable(9, null)
        binding?.executePendingBindings()
        binding?.lifecycleOwner = null
    }

}
