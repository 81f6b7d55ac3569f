/*
 * Binds an AttributeVT.MoreIconTag item: clicking the root view hands the item's model to that
 * item's own onClick callback.
 */
package ru.renrevia.androidApp.presentation.adapters.core.viewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.FilterAttributeMoreIconBinding
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.utils.recycler.BaseHolder

class FilterAttributeMoreIconVH(view: View) : BaseHolder<AttributeVT>(view) {
    val binding by viewBinding(FilterAttributeMoreIconBinding::bind)

    override fun bind(content: AttributeVT) {
        // Precondition: the adapter must only pass MoreIconTag items here, since any other subtype
        // fails this cast.
        content as AttributeVT.MoreIconTag

        binding.root.setOnClickListener {
            content.onClick.invoke(content.model)
        }
    }
}
