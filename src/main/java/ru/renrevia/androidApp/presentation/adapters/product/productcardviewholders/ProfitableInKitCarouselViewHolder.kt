/*
 * Shows a horizontal pager of kit products with tab indicators and advances it one page whenever
 * the item's scroller flow emits. The adapter and coroutine scope come from the constructor. The
 * adapter is attached to the pager once and refilled on every bind. The indicator mediator and the
 * flow subscription are replaced on every bind.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View

import com.google.android.material.tabs.TabLayoutMediator

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job

import ru.renrevia.androidApp.databinding.ProductProfitableTogetherItemBinding
import ru.renrevia.androidApp.presentation.adapters.product.ProductInKitCarouselAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ProfitableInKitCarouselViewHolder(
    view: View,
    private val adapter: ProductInKitCarouselAdapter,
    private val scope: CoroutineScope
) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(ProductProfitableTogetherItemBinding::bind)

    private var mediator: TabLayoutMediator? = null

    init {
        // Attached once here, since the same adapter instance serves every bind.
        binding.viewPager.adapter = adapter
    }

    override fun bind(content: ProductCardVT) {
        val item = content as ProductCardVT.ProfitableInKit
        with(binding) {
            titleText.text = item.amountKitsText
            adapter.onItemClickListener = { item.onProductClick(it.id) }
            adapter.items = item.products
            adapter.notifyDataSetChanged()

            // Indicators are shown only for two or more products.
            indicators.setVisible(adapter.items.size > 1)

            // The previous mediator is detached before a new one is attached to the same tabs and
            // pager; the empty callback leaves the tabs without text.
            mediator?.detach()
            mediator = TabLayoutMediator(indicators, viewPager, { _, _ -> }).also { it.attach() }

            // Отменяем предыдущую подписку на прокрутку
            scope.coroutineContext.job.cancelChildren()
            item.pagerScrollerFlow.onEach {
                val currentItem = viewPager.currentItem

                // Wraps to the first page after the last: with 3 items, page 1 moves to 2 and page
                // 2 goes back to 0.
                if (adapter.items.size > currentItem + 1)
                    viewPager.setCurrentItem(currentItem + 1)
                else viewPager.setCurrentItem(0)

            }.launchIn(scope)
        }
    }

}
