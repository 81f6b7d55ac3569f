/*
 * Binds a banner carousel row by giving the pager the shared adapter and linking a TabLayout
 * indicator to it through TabLayoutMediator. Each emission of the model's pagerScrollerFlow,
 * collected in the supplied scope, turns the pager one page forward. Each rebind detaches the old
 * mediator and cancels earlier scope children before making new ones.
 */
package ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job

import ru.renrevia.androidApp.databinding.CharityBannerCarouselBinding
import ru.renrevia.androidApp.presentation.adapters.core.CarouselBannerRVAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.vitamins.viewtype.CharityFundViewType
import ru.renrevia.utils.recycler.BaseHolder

class CharityBannerCarouselVH(
    view: View,
    private val adapter: CarouselBannerRVAdapter,
    private val scope: CoroutineScope
) :
    BaseHolder<CharityFundViewType>(view) {

    private val binding by viewBinding(CharityBannerCarouselBinding::bind)

    private var mediator: TabLayoutMediator? = null

    override fun onCreateViewItem(content: CharityFundViewType) {
        content as CharityFundViewType.BannerCarousel
        with(binding) {
            bannerPager.adapter = adapter
            // Tabs appear only with two or more banners, and the whole container is hidden when
            // there are none.
            tabLayout.setVisible(content.model.banners.size > 1)
            itemsContainer.setVisible(content.model.banners.isNotEmpty())
            adapter.updateList(content.model.banners)

            // The earlier mediator is detached before a new one is attached; the empty tab lambda
            // leaves tabs without text.
            mediator?.detach()
            mediator = TabLayoutMediator(binding.tabLayout, binding.bannerPager) { tab, position ->

            }.also { it.attach() }
            subscribePageScroller(content.model)
        }
    }

    private fun subscribePageScroller(model: CarouselBlockModel) {
        // Every child job of the scope is cancelled, not only earlier scroller flows, and job
        // throws IllegalStateException if the scope's context has no Job.
        scope.coroutineContext.job.cancelChildren()
        model
            .pagerScrollerFlow
            .onEach {
                onNextPage()
            }.launchIn(scope)
    }

    // Advances to the next banner, wrapping back to the first one after the last
    private fun onNextPage() {
        // Example with 3 banners: position 1 goes to 2, while position 2 fails 3 > 3 and goes back
        // to 0.
        val currentPosition = binding.bannerPager.currentItem
        if (adapter.itemCount > (currentPosition + 1)) {
            binding.bannerPager.setCurrentItem((currentPosition + 1))
        } else {
            binding.bannerPager.setCurrentItem(0)
        }
    }

}
