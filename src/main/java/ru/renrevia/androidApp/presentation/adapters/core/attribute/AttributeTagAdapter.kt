/*
 * Lists attribute filter tags as chips whose background shows whether each tag is in use. The
 * adapter holds the current list, inflates tag_item rows and binds each position through
 * AttributeTagFilterVH. Callers push new data with updateList.
 */
package ru.renrevia.androidApp.presentation.adapters.core.attribute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.TagItemBinding
import ru.renrevia.domain.core.models.attributes.AttributeVT

class AttributeTagAdapter : RecyclerView.Adapter<AttributeTagAdapter.AttributeTagFilterVH>() {

    private var listItems: List<AttributeVT> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeTagFilterVH {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.tag_item, parent, false)
        return AttributeTagFilterVH(view)
    }

    override fun onBindViewHolder(holder: AttributeTagFilterVH, position: Int) {
        holder.onCreateViewItem(listItems[position])
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Swaps in the new list and redraws every row, since no diff is computed.
     */
    fun updateList(items: List<AttributeVT>) {
        listItems = items
        notifyDataSetChanged()
    }

    inner class AttributeTagFilterVH(val view: View) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { TagItemBinding.bind(itemView) }

        fun onCreateViewItem(content: AttributeVT) {
            // Every item must be an AttributeTagVT, because any other AttributeVT subtype makes
            // this cast throw.
            val vt = content as AttributeVT.AttributeTagVT
            binding.chip.text = vt.model.name

            // The background follows the used flag: a used tag gets the selected drawable and an
            // unused one gets the deselected drawable.
            binding.chip.setBackgroundResource(
                if (vt.model.used) ru.renrevia.R.drawable.filter_tag_selected
                else ru.renrevia.R.drawable.filter_tag_deselected
            )

            // A tap only passes the tag model to the item's own callback. The background changes
            // only after updated items come back through updateList.
            binding.chip.setOnClickListener {
                (content as AttributeVT.AttributeTagVT).onAttributeClick(vt.model)
            }
        }
    }
}
