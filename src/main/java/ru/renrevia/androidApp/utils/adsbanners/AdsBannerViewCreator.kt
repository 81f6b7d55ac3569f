/*
 * Places ad banners from the advertising SDK into host view groups and caches each successfully
 * loaded banner view, so a later request for the same host reuses it without loading again.
 * initAdsBannerViewCreator must run first to store the context; until then
 * addBannerViewToViewGroup only hides the host. A new view is loaded through BannerCreative, tied
 * to the given lifecycle, and its listener either attaches, sizes and shows the banner or clears
 * the host. The banner size comes from the window width minus the host's horizontal margins,
 * scaled by the model size's aspect ratio.
 */
package ru.renrevia.androidApp.utils.adsbanners

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Lifecycle

import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.factory.AdsBannerFactory
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.utils.adsbannerutils.mapToAdsBannerSize

import tech.belbedex.advertisingsdk.api.CloseButtonType
import tech.belbedex.advertisingsdk.api.common.BannerCreative
import tech.belbedex.advertisingsdk.api.common.BannerCreativeEvent
import tech.belbedex.advertisingsdk.api.common.BannerLoadDataFail
import tech.belbedex.advertisingsdk.api.common.BannerLoadDataSuccess
import tech.belbedex.advertisingsdk.api.common.NoAdContent
import tech.belbedex.advertisingsdk.api.common.Size
import tech.belbedex.advertisingsdk.api.common.TechAdvertisingListener
import tech.belbedex.advertisingsdk.api.feature.banner.BannerCreativeQuery
import tech.belbedex.advertisingsdk.api.feature.banner.BannerView

object AdsBannerViewCreator : IAdsBannerViewCreator {

    /**
     * Set by initAdsBannerViewCreator and used afterwards to create views, reach the window
     * service and post work to the UI thread.
     */
    private lateinit var context: Context

    // Loaded banner views, keyed by the hash code of the root view that hosts them
    private val viewPullMap = mutableMapOf<Int, BannerView>()

    fun initAdsBannerViewCreator(context: Context) {
        this.context = context
    }

    /**
     * A cached view is detached first, because an Android view can have only one parent; this
     * clears every child of its old parent. If no view is cached, a fresh BannerView is marked as
     * new.
     */
    private fun createBannerView(key : Int) : BannerViewContainer {
        return viewPullMap[key]?.let {
            (it.parent as? ViewGroup)?.removeAllViews()
            BannerViewContainer(it, false)
        } ?: kotlin.run {
            val view = BannerView(context)
            BannerViewContainer(view, true)
        }
    }

    override fun addBannerViewToViewGroup(
        rootView: ViewGroup,
        model: AdsBannerModel,
        lifecycle: Lifecycle,
        onBannerLoadSuccess: (Int) -> Unit
    ) {

        // The host stays hidden until a banner is actually attached, and on every early exit.
        rootView.setVisible(false)

        if (!::context.isInitialized) return

        // The same root view object maps to the same cache entry, so repeated calls for that host
        // reuse its banner.
        val rootViewHashCode = rootView.hashCode()

        val bannerViewContainer = createBannerView(rootViewHashCode)

        val bannerViewSize = getBannerSize(model.size, rootView)

        if (bannerViewContainer.isNewView) {

            // All UI work goes through runOnUiThread, so nothing happens here unless the stored
            // context is an Activity.
            val eventListener = TechAdvertisingListener<BannerCreativeEvent> { event ->
                if (event is BannerLoadDataSuccess) {
                    (context as? Activity)?.runOnUiThread {
                        // The view is cached only on success, so a failed load is never reused.
                        viewPullMap[rootViewHashCode] = bannerViewContainer.view
                        bannerViewContainer.view.layoutParams = ViewGroup.LayoutParams(
                            bannerViewSize.width,
                            bannerViewSize.height
                        )
                        rootView.addView(bannerViewContainer.view)
                        rootView.setVisible(true)
                        onBannerLoadSuccess(bannerViewSize.height)
                    }
                } else if (event is BannerLoadDataFail || event is NoAdContent) {
                    (context as? Activity)?.runOnUiThread {
                        // Dropping the entry makes the next call for this host create and load a
                        // new view.
                        viewPullMap.remove(rootViewHashCode)
                        rootView.setVisible(false)
                        rootView.removeAllViews()

                        (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            // Margins and padding are zeroed only when the host has
                            // MarginLayoutParams, so the empty host leaves no gap.
                            setMargins(0,0,0,0)
                            rootView.layoutParams = this
                            rootView.setPadding(0,0,0,0)
                        }

                    }
                }
            }

            // The query asks for the placement model.id in the one size mapped from the model,
            // with its custom params and no close button.
            bannerViewContainer.view.query = BannerCreativeQuery(
                placementId = model.id,
                sizes = listOf(model.size.mapToAdsBannerSize()),
                customParams = model.getCustomParams(),
                closeButtonType = CloseButtonType.None
            )

            BannerCreative(
                lifecycle = lifecycle,
                banner = bannerViewContainer.view,
                listener = eventListener
            ).load()
        } else {
            (context as? Activity)?.runOnUiThread {
                // The reuse path only re-sizes and re-attaches the cached view; nothing is loaded
                // and onBannerLoadSuccess is not called.
                bannerViewContainer.view.layoutParams = ViewGroup.LayoutParams(
                    bannerViewSize.width,
                    bannerViewSize.height
                )
                rootView.addView(bannerViewContainer.view)
                rootView.setVisible(true)
            }
        }
    }

    /**
     * Only the cache is emptied; views already inside hosts stay attached.
     */
    override fun releaseAllView() {
        viewPullMap.clear()
    }

    private fun getBannerSize(size: android.util.Size, rootView: ViewGroup) : Size {
        // Example: model 300x150, window 1080 px, margins 20 and 20 give delta 0.5 and a visual
        // width of 1040. If the size matches neither factory constant, the result is 1040x520.
        val delta = (size.height.toDouble() / size.width)

        // API 30+ reads the current window bounds, and older versions read the default display.
        // Without a WindowManager, the model width is used as the window width.
        val windowWidth =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                    ?.currentWindowMetrics
                    ?.bounds
                    ?.width()
                    ?: size.width
            } else {
                @Suppress("DEPRECATION")
                (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                    ?.defaultDisplay
                    ?.width
                    ?: size.width
            }

        // Margins count only for MarginLayoutParams; otherwise they are 0.
        val leftMargin = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val rightMargin =
            (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

        var bannerVisualWidth = windowWidth - leftMargin - rightMargin
        bannerVisualWidth = widthDependOnBannerType(size, bannerVisualWidth)

        return Size(
            bannerVisualWidth,
            (bannerVisualWidth * delta).toInt(),
        )
    }

    // Smaller banner formats take only a fraction of the available width
    private fun widthDependOnBannerType(size: android.util.Size, bannerVisualWidth: Int): Int {
        // Example: with SIZE_492_316, 1040 becomes (1040 / 2.1).toInt() = 495. The height is then
        // derived from that reduced width.
        return when (size) {
            AdsBannerFactory.SIZE_288_140 -> (bannerVisualWidth / 1.3).toInt()
            AdsBannerFactory.SIZE_492_316 -> (bannerVisualWidth / 2.1).toInt()
            else -> bannerVisualWidth
        }
    }
}
