/*
 * Binds a carousel banner block by putting the shared carousel adapter into a ViewPager with a tab
 * indicator. Pages then advance on each emission of the model's scroller flow. Each bind replaces
 * the tab mediator and restarts the scroller collection in the scope passed in.
 */
package ru.renrevia.androidApp.presentation.adapters.discounts.holders

import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job

import ru.renrevia.androidApp.databinding.CarouselBannersItemBinding
import ru.renrevia.androidApp.presentation.adapters.core.CarouselBannerRVAdapter
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.discounts.models.AllDiscountsVT
import ru.renrevia.domain.discounts.models.AllDiscountsVT.BannerModel
import ru.renrevia.utils.recycler.BaseHolder

class BannerViewHolder(
    view: View,
    private val adapter: CarouselBannerRVAdapter,
    private val scope: CoroutineScope
) : BaseHolder<AllDiscountsVT>(view) {

    private val binding by viewBinding<CarouselBannersItemBinding>()

    /**
     * Kept between binds so the previous mediator can be detached before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateViewItem(content: AllDiscountsVT) {
        val model = content as BannerModel
        setupBackground()
        binding.bannerPager.adapter = adapter
        // Tab dots appear only with two or more banners, and the whole container is hidden when
        // there are none.
        binding.tabLayout.setVisible(model.model.banners.size > 1)
        binding.itemsContainer.setVisible(model.model.banners.isNotEmpty())
        adapter.updateList(model.model.banners)
        // A recycled holder would otherwise keep an old mediator syncing tabs with the pager.
        tabMediator?.detach()
        // The empty tab configurator leaves tabs without text, so they act only as page
        // indicators.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.bannerPager) { _, _ -> }
            .also { it.attach() }
        subscribePageScroller(model.model)
    }

    private fun subscribePageScroller(model: CarouselBlockModel) {
        // Drop the previous scroller before subscribing to the new one
        scope.coroutineContext.job.cancelChildren()
        model.pagerScrollerFlow
            .onEach {
                onNextPage()
            }
            .launchIn(scope)
    }

    private fun onNextPage() {
        val nextQuestionIndex = binding.bannerPager.currentItem + 1
        // Wraps to the first page at the end; with 3 banners on index 2, next is 3, 3 > 3 is
        // false, so it shows 0.
        if (adapter.itemCount > nextQuestionIndex) {
            binding.bannerPager.setCurrentItem(nextQuestionIndex)
        } else {
            binding.bannerPager.setCurrentItem(0)
        }
    }

    /**
     * Sets top and bottom margins to 16dp and keeps the existing left and right margins.
     */
    private fun setupBackground() {
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = 16.dpToPx()
        layoutParams.setMargins(
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            topMargin,
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            topMargin
        )
        binding.root.layoutParams = layoutParams
    }

}
