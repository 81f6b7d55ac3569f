/*
 * Renders a filter screen's attribute list with three row kinds: switch filters, a price range and
 * attribute rows with tags. getItemViewType maps each AttributeVT subtype to a type code, and
 * getItemLayoutId and createViewHolder turn that code into a layout and a holder, so the three
 * when blocks must stay in step. Only the price holder gets onAttributeClick and only the
 * attribute holder gets tagsOf. Diff matching uses the model name for attribute and range rows and
 * the switch states for filter rows.
 */
package ru.renrevia.androidApp.presentation.adapters.core.attribute

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.core.viewholders.FilterAttributeCommonFilterVH
import ru.renrevia.androidApp.presentation.adapters.core.viewholders.FilterAttributeItemVH
import ru.renrevia.androidApp.presentation.adapters.core.viewholders.FilterAttributePriceVH
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

/**
 * [onAttributeClick] sends a changed range or tag selection to the manager; [tagsOf] gives an
 * attribute's tag rows.
 */
internal class FilterAttributeAdapter(
    private val onAttributeClick: (AttributeModel) -> Unit,
    private val tagsOf: (AttributeVT.AttributeFilterVT) -> List<AttributeVT>,
) : BaseAdapter<AttributeVT>() {

    /**
     * Codes only need to differ from each other within this adapter; they link an item's subtype
     * to its layout and holder.
     */
    companion object {
        const val FILTER_TYPE = 1
        const val PRICE_TYPE = 2
        const val COMMON_TYPE = 3
    }

    /**
     * Any other AttributeVT subtype, such as the tag items handled by FilterAttributeTagAdapter,
     * throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val vt = getItem(position)) {
            is AttributeVT.FilterVT -> FILTER_TYPE
            is AttributeVT.RangeVT -> PRICE_TYPE
            is AttributeVT.AttributeFilterVT -> COMMON_TYPE
            else -> throw IllegalArgumentException("ViewType for FilterAttributeAdapter is not found")
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            FILTER_TYPE -> R.layout.attribute_filter_filters_item_view
            PRICE_TYPE -> R.layout.attribute_filter_price_item_view
            COMMON_TYPE -> R.layout.attribute_filter_item_view
            else -> throw IllegalArgumentException("Layout for FilterAttributeAdapter is not found")
        }
    }

    override fun createViewHolder(view: View, viewType: Int): BaseHolder<AttributeVT> {
        return when (viewType) {
            FILTER_TYPE -> FilterAttributeCommonFilterVH(view)
            PRICE_TYPE -> FilterAttributePriceVH(view, onAttributeClick)
            COMMON_TYPE -> FilterAttributeItemVH(view, tagsOf)
            else -> throw IllegalArgumentException("Holder for FilterAttributeAdapter is not found")
        }
    }

    override fun areItemsTheSame(
        oldItem: AttributeVT,
        newItem: AttributeVT,
    ): Boolean {
        super.areItemsTheSame(oldItem, newItem)
        return when {
            // Rows are matched by model name, so a row whose selection changes counts as the same
            // item.
            oldItem is AttributeVT.AttributeFilterVT && newItem is AttributeVT.AttributeFilterVT -> {
                oldItem.model.name == newItem.model.name
            }

            oldItem is AttributeVT.FilterVT && newItem is AttributeVT.FilterVT -> {
                // Filter rows match only when every switch's isTurnedOn state is equal, in order.
                // For example, [true, false] against [true, true] does not match, and lists of
                // different length never match.
                oldItem.filters.map { it.isTurnedOn() } == newItem.filters.map { it.isTurnedOn() }
            }

            oldItem is AttributeVT.RangeVT && newItem is AttributeVT.RangeVT -> {
                oldItem.model.name == newItem.model.name
            }

            else -> {
                // Items of different subtypes never match.
                false
            }
        }
    }

}
