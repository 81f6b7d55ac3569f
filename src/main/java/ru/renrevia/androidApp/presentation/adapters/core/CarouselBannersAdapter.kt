/*
 * Feeds a ViewPager2 banner carousel with one BannerPageFragment per banner in the stored list.
 * The page count follows the list size.
 */
package ru.renrevia.androidApp.presentation.adapters.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.renrevia.androidApp.presentation.screens.core.BannerPageFragment
import ru.renrevia.domain.core.models.banners.BaseBannerModel

class CarouselBannersAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private var bannerList: List<BaseBannerModel> = listOf()

    override fun getItemCount(): Int = bannerList.size

    override fun createFragment(position: Int): Fragment =
        BannerPageFragment.newInstance(bannerList.getOrNull(position))

    fun updateList(listBanners: List<BaseBannerModel>) {
        // Only the reference is swapped; no change notification is sent from here.
        bannerList = listBanners
    }
}
