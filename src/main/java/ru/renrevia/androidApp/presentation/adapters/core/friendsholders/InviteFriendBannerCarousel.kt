/*
 * Binds a banner carousel row in the invite-friends list. It puts the shared adapter on the pager,
 * links the tab indicator to it with a TabLayoutMediator and auto-advances pages on each emission
 * of the model's scroller flow. Every bind replaces the mediator and cancels the scope's child
 * jobs before collecting the new flow, so only the latest bound item moves the pager.
 */
package ru.renrevia.androidApp.presentation.adapters.core.friendsholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import ru.renrevia.androidApp.databinding.InviteFriendBannerCarouselBinding
import ru.renrevia.androidApp.presentation.adapters.core.CarouselBannerRVAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.InviteFriendsViewType
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.utils.recycler.BaseHolder

class InviteFriendBannerCarousel(
    view: View,
    private val adapter: CarouselBannerRVAdapter,
    private val scope: CoroutineScope
) : BaseHolder<InviteFriendsViewType>(view) {

    private val binding by viewBinding(InviteFriendBannerCarouselBinding::bind)

    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateViewItem(content: InviteFriendsViewType) = with(binding) {
        // The cast throws if any other view type is bound to this holder.
        content as InviteFriendsViewType.BannerCarousel
        bannerPager.adapter = adapter
        // The indicator appears only with two or more banners, and the whole container is hidden
        // when the list is empty.
        tabLayout.setVisible(content.model.banners.size > 1)
        itemsContainer.setVisible(content.model.banners.isNotEmpty())
        adapter.updateList(content.model.banners)
        // Detaching the old mediator first keeps two mediators from driving the same tabs after a
        // rebind.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.bannerPager) { _, _ -> }.also { it.attach() }
        subscribePageScroller(content.model)
    }

    private fun subscribePageScroller(model: CarouselBlockModel) {
        // Drop the scroller of a previously bound item before starting a new one
        scope.coroutineContext.job.cancelChildren()
        // Every child job of the given scope is cancelled above, including any started on it
        // elsewhere; each emission here advances exactly one page.
        model.pagerScrollerFlow.onEach {
            onNextPage()
        }.launchIn(scope)
    }

    // Advances to the next banner, wrapping around to the first one after the last
    private fun onNextPage() = with(binding.bannerPager) {
        // With 3 banners, currentItem 1 moves to 2 because 3 > 2, while currentItem 2 fails 3 > 3
        // and wraps back to 0.
        if (adapter!!.itemCount > currentItem + 1) setCurrentItem(currentItem + 1)
        else setCurrentItem(0)
    }
}
