/*
 * Shows an attribute tag as one clickable view whose text is the model's name and whose click
 * hands the model to the item's onAttributeClick.
 */
package ru.renrevia.androidApp.presentation.adapters.core.viewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FilterAttributeTagItemBinding
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.utils.recycler.BaseHolder

class FilterAttributeTagVH(view: View) : BaseHolder<AttributeVT>(view) {
    val binding by viewBinding(FilterAttributeTagItemBinding::bind)

    override fun bind(content: AttributeVT) {
        content as AttributeVT.AttributeTagVT
        val b = binding

        b.root.apply {
            text = content.model.name
            // The background is reset on every bind, selected when the model is used, so a
            // recycled view never keeps a previous item's state.
            val bgRes = if (content.model.used) R.drawable.button_tag_bg_selected
            else R.drawable.button_tag_bg
            setBackgroundResource(bgRes)
            setOnClickListener {
                content.onAttributeClick.invoke(content.model)
            }
        }
    }
}
