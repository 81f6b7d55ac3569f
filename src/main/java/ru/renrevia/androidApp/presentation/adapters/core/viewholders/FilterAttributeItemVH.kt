/*
 * Binds an attribute filter header together with a collapsible, wrapping list of its tag items.
 * The tag list's adapter and flexbox layout are set up once per holder in init. Each bind sets the
 * title, resets the list to expanded and loads tags from the tagsOf function supplied by the
 * caller.
 */
package ru.renrevia.androidApp.presentation.adapters.core.viewholders

import android.view.View
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import ru.renrevia.androidApp.databinding.FilterAtrributeAttributeItemBinding
import ru.renrevia.androidApp.presentation.adapters.core.attribute.FilterAttributeTagAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.utils.recycler.BaseHolder

/**
 * tagsOf is called on every bind to get the tag items for the bound attribute. The holder keeps no
 * tag state of its own.
 */
class FilterAttributeItemVH(
    view:View,
    private val tagsOf: (AttributeVT.AttributeFilterVT) -> List<AttributeVT>
) : BaseHolder<AttributeVT>(view) {

    private val binding by viewBinding(FilterAtrributeAttributeItemBinding::bind)
    /**
     * The holder creates one tag adapter and reuses it for every attribute it is bound to; each
     * bind only swaps the adapter's items.
     */
    private val tagAdapter by lazy { FilterAttributeTagAdapter() }

    init {
        binding.run {
            filterValues.itemAnimator = null
            filterValues.adapter = tagAdapter
            // A row direction with wrapping lets tags flow left to right and move onto a new line
            // when the width runs out, instead of scrolling.
            filterValues.layoutManager = FlexboxLayoutManager(view.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
        }
    }

    override fun bind(content: AttributeVT) {
        content as AttributeVT.AttributeFilterVT

        with(binding) {
            titleView.text = content.model.name
            // Each bind forces the expanded state with the arrow at 180°. A collapse made by the
            // user does not survive rebinding or recycling.
            filterValues.setVisible(true)
            iconView.rotation = 180f
            // The header shows or hides the attribute's tags.
            container.setOnClickListener {
                filterValues.setVisible(!filterValues.isVisible)
                // The arrow follows the visibility just set: 180° when the list is shown and 0°
                // when it is hidden.
                iconView.rotation = if (filterValues.isVisible) 180f else 0f
            }
        }

        // Replaces the shared adapter's items with this attribute's tags, so a recycled holder
        // drops the previous attribute's tags.
        tagAdapter.setItems(tagsOf(content))
    }
}
