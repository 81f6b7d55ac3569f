/*
 * Contract for placing an ad banner into a host view group and dropping cached banners. The
 * success callback gets the banner height and defaults to no-op.
 */
package ru.renrevia.androidApp.utils.adsbanners

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel

interface IAdsBannerViewCreator {
    fun addBannerViewToViewGroup(
        rootView: ViewGroup,
        model: AdsBannerModel,
        lifecycle: Lifecycle,
        onBannerLoadSuccess: (bannerHeight: Int) -> Unit = {}
    )

    fun releaseAllView()
}
