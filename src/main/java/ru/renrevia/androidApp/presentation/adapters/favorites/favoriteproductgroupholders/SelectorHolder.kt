/*
 * Shows a selector row with a subtitle and a title formatted from a string resource. A click runs
 * the item's onClick through setScopedClickListener, using the coroutine scope shared by the
 * adapter.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.favoriteproductgroupholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavoriteProductGroupSelectorBinding
import ru.renrevia.androidApp.utils.setScopedClickListener
import ru.renrevia.domain.favorites.FavoriteProductGroupVT
import ru.renrevia.utils.recycler.BaseHolder

class SelectorHolder(private val view: View, private val scope: CoroutineScope): BaseHolder<FavoriteProductGroupVT>(view) {

    private val binding: FavoriteProductGroupSelectorBinding by viewBinding(FavoriteProductGroupSelectorBinding::bind)

    override fun bind(content: FavoriteProductGroupVT) {
        content as FavoriteProductGroupVT.SelectorItem

        binding.subtitleText.text = content.subtitle
        // titleArgument is substituted into the format of the string resource.
        binding.titleText.text = view.context.getString(R.string.favorite_group_card_title_selector, content.titleArgument)

        // The listener is set again on every bind, so a recycled view reacts for the current item
        // and not a previous one.
        binding.root.setScopedClickListener(scope) { content.onClick() }
    }
}
