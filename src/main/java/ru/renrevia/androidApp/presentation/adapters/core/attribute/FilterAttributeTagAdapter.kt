/*
 * Shows the tags of one attribute, using two item kinds: plain tags and a more-icon entry.
 * getItemViewType maps each subtype to a code, and getItemLayoutId and createViewHolder use that
 * code to pick the matching layout and holder, so the three when blocks must agree. Any other
 * AttributeVT subtype throws at the first step.
 */
package ru.renrevia.androidApp.presentation.adapters.core.attribute

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.core.viewholders.FilterAttributeMoreIconVH
import ru.renrevia.androidApp.presentation.adapters.core.viewholders.FilterAttributeTagVH
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

internal class FilterAttributeTagAdapter : BaseAdapter<AttributeVT>() {

    companion object {
        const val TAG_TYPE = 1
        const val TAG_MORE_TYPE = 2
    }

    /**
     * Only AttributeTagVT and MoreIconTag are accepted; for example, a RangeVT in this list
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val vt = getItem(position)) {
            is AttributeVT.AttributeTagVT -> TAG_TYPE
            is AttributeVT.MoreIconTag -> TAG_MORE_TYPE
            else -> throw IllegalArgumentException("ViewType for FilterAttributeTagAdapter is not found")
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            TAG_TYPE -> R.layout.attribute_filter_tag_item_view
            TAG_MORE_TYPE -> R.layout.attribute_filter_more_tag_item_view
            else -> throw IllegalArgumentException("Layout for FilterAttributeTagAdapter is not found")
        }
    }

    override fun createViewHolder(view: View, viewType: Int): BaseHolder<AttributeVT> {
        return when (viewType) {
            TAG_TYPE -> FilterAttributeTagVH(view)
            TAG_MORE_TYPE -> FilterAttributeMoreIconVH(view)
            else -> throw IllegalArgumentException("Holder for FilterAttributeTagAdapter is not found")
        }
    }

    override fun areItemsTheSame(
        oldItem: AttributeVT,
        newItem: AttributeVT,
    ): Boolean {
        super.areItemsTheSame(oldItem, newItem)
        // No old item ever matches a new one, so a diff built on this check treats each update as
        // removing every row and inserting the new ones.
        return false
    }

}
