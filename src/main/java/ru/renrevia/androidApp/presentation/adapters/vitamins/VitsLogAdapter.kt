/*
 * Shows a list of vitamins log entries that all use one row layout. Binding copies each entry's
 * description, amount text, amount color and date into the row.
 */
package ru.renrevia.androidApp.presentation.adapters.vitamins

import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.VitaminsHistoryItemBinding
import ru.renrevia.domain.core.models.VitaminsLogModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class VitsLogAdapter : BaseAdapter<VitaminsLogModel>() {
    override fun isItemsTheSame(oldItem: VitaminsLogModel, newItem: VitaminsLogModel): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Rows count as the same item when their eventTime matches, so two entries sharing an
        // eventTime are treated as one identity.
        return oldItem.eventTime == newItem.eventTime
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.vitamins_history_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<VitaminsLogModel> {
        return VitsLogViewHolder(view)
    }

    class VitsLogViewHolder(private val view: View) : BaseHolder<VitaminsLogModel>(view) {

        private val binding: VitaminsHistoryItemBinding by viewBinding(VitaminsHistoryItemBinding::bind)

        override fun onCreateViewItem(content: VitaminsLogModel) {
            with(binding) {
                cause.text = content.description
                amountVitamTv.text = content.amountText
                // vitAmountColor is a color resource id, resolved against the row's context before
                // it is applied.
                amountVitamTv.setTextColor(ContextCompat.getColor(view.context, content.vitAmountColor))
                dateTv.text = content.date
            }

        }
    }
}
